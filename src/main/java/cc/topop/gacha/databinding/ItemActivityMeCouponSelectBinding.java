/*
 * Binds the item_activity_me_coupon_select layout: a ConstraintLayout root holding an included
 * title block, a RecyclerView and a GachaSwipeRefreshLayout. bind finds the included view by id
 * and wraps it in an ItemCommonTitleBinding before finding the other two. The title's children are
 * therefore reached through titleBinding, not through fields here. A missing id ends binding with
 * a NullPointerException naming it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActivityMeCouponSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding over the view found under i_title; its children are reached through this
   * object.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  public ItemActivityMeCouponSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding titleBinding, @NonNull RecyclerView dataRecycler,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.dataRecycler = dataRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityMeCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityMeCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so bind always gets the
    // inflated root.
    View root = inflater.inflate(R.layout.item_activity_me_coupon_select, parent, false);
    // true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityMeCouponSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i_title;
      View iTitle = ViewBindings.findChildViewById(rootView, id);
      if (iTitle == null) {
        break missingId;
      }
      // Runs before recy_data is looked up, so any exception from the nested bind surfaces ahead
      // of a missing recycler or refresh layout.
      ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(iTitle);

      id = R.id.recy_data;
      RecyclerView dataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dataRecycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; any other type throws ClassCastException.
      return new ItemActivityMeCouponSelectBinding((ConstraintLayout) rootView, titleBinding,
          dataRecycler, swipeRefreshLayout);
    }
    // Reports whichever of i_title, recy_data or swipe_refresh_layout was last assigned to id,
    // which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
