/*
 * Maps one layout to its root and six typed descendants, among them a content container, a
 * navigation view and a refresh view. inflate creates the tree and defers to bind. bind casts the
 * root, then finds the children in a fixed order. If one is absent, it throws a
 * NullPointerException naming the first missing ID instead of returning a partial binding.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendNewItemParentLayoutView;
import cc.topop.gacha.ui.widget.RefreshView;
import cc.topop.gacha.ui.widget.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @See R.layout.item_recommend_rank_list
 */
public final class ItemRecommendRankListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When bind builds the binding, this is the same object as rootView, both taken from one cast of
   * the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A nested ConstraintLayout found by ID, distinct from the two root fields.
   */
  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final RecommendNewItemParentLayoutView contentLayout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RefreshView refreshView;

  @NonNull
  public final TextView moreText;

  public ItemRecommendRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout moreLayout,
      @NonNull RecommendNewItemParentLayoutView contentLayout, @NonNull ImageView moreImage,
      @NonNull NavigationView navigationView, @NonNull RefreshView refreshView,
      @NonNull TextView moreText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.moreLayout = moreLayout;
    this.contentLayout = contentLayout;
    this.moreImage = moreImage;
    this.navigationView = navigationView;
    this.refreshView = refreshView;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_recommend_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendRankListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    missingId: {
      // Casting before the lookups means a root of the wrong type surfaces as ClassCastException
      // ahead of any missing child.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.cl_more;
      ConstraintLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      // Each lookup searches all depths below the root and assigns the result straight to its
      // custom type.
      id = R.id.content;
      RecommendNewItemParentLayoutView contentLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      // navigation_view and refresh are both required; if either is absent, the layout cannot be
      // bound even when all other children are present.
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is passed as both rootView and
      // rootLayout.
      return new ItemRecommendRankListBinding((ConstraintLayout) rootView, rootLayout, moreLayout,
          contentLayout, moreImage, navigationView, refreshView, moreText);
    }
    // Only the first missing ID is reported. For example, if iv_more and tv_more are both absent,
    // id still holds R.id.iv_more when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
