/*
 * Inflates or wraps the item_home_rank_list_view layout and exposes its root and six required
 * children, including a custom content layout and a navigation view, as final fields. Both inflate
 * overloads lead to bind, which looks each child up by ID in a fixed order and throws on the first
 * one missing. Fields are set once in the constructor, and root and rootLayout hold the same view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendNewItemParentLayoutView;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Helper class can inflate item_home_rank_list_view view
 */
public final class ItemHomeRankListViewBinding implements ViewBinding {

  /**
   * Root view
   */
  public final ConstraintLayout root;

  /**
   * Root layout
   */
  public final ConstraintLayout rootLayout;

  /**
   * Inner layout
   */
  public final ConstraintLayout layout;

  /**
   * Content
   */
  public final RecommendNewItemParentLayoutView contentLayout;

  /**
   * Background image
   */
  public final RoundImageView ivBg;

  /**
   * More
   */
  public final ImageView moreImage;

  /**
   * Top
   */
  public final ImageView ivTop;

  /**
   * Navigation view
   */
  public final NavigationView navigationView;

  /**
   * Two parameter names differ from their fields: bgImage is stored in ivBg and topImage in ivTop,
   * so keep that mapping when adding or reordering arguments.
   */
  public ItemHomeRankListViewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout layout,
      @NonNull RecommendNewItemParentLayoutView contentLayout, @NonNull RoundImageView bgImage,
      @NonNull ImageView moreImage, @NonNull ImageView topImage,
      @NonNull NavigationView navigationView) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.layout = layout;
    this.contentLayout = contentLayout;
    this.ivBg = bgImage;
    this.moreImage = moreImage;
    this.ivTop = topImage;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeRankListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent-derived layout parameters; the caller must add
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRankListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the item's own root, which bind needs; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_rank_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRankListViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Only a break leaves this block without returning, and id then holds the last ID tried, which
    // is the one not found.
    missingId:
    {
      // The root is cast rather than looked up, so it is never reported as missing; a root of
      // another class throws ClassCastException instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.cl_layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.content;
      // The type comes from the generic return of findChildViewById, so a view with this ID but of
      // another class throws ClassCastException at the assignment, not the missing-view message.
      RecommendNewItemParentLayoutView contentLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RoundImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new ItemHomeRankListViewBinding((ConstraintLayout) rootView, rootLayout, layout,
          contentLayout, bgImage, moreImage, topImage, navigationView);
    }
    // Converts the failing ID to its full resource name, e.g. one ending in :id/navigation_view
    // when only that last child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
