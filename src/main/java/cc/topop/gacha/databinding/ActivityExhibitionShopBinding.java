/*
 * Produces typed handles for the activity_exhibition_shop layout. inflate creates the tree, and
 * bind searches below its root for iv_left, swipe_refresh_layout and recyclerView, in that order.
 * Every lookup must succeed before the constructor runs. The first absent id ends the labeled
 * block and is put into the error message.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The exhibition shop screen. iv_left is a direct child of the root, because its top margin is set
 * through ConstraintLayout.LayoutParams.
 */
public final class ActivityExhibitionShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by ViewBindings.findChildViewById, which searches the root's children and their subtrees
   * but never the root view itself.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityExhibitionShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added with addView afterwards,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exhibition_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_left;
      // findChildViewById is generic, so if the view under iv_left is not an ImageView, this
      // assignment throws ClassCastException instead of yielding null.
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityExhibitionShopBinding((ConstraintLayout) rootView, ivLeft,
          swipeRefreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
