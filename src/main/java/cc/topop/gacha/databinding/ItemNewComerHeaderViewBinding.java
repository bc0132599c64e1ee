/*
 * Binds the item_new_comer_header_view layout: bind looks up eight descendants under the root in a
 * fixed order and throws NullPointerException with the resource name of the first missing id. The
 * eight are a ConstraintLayout, a FrameLayout, two background ImageViews, two RecyclerViews and
 * two plain guide views. inflate expands the layout, optionally attaches it, and then defers to
 * bind. bind only finds the two RecyclerViews and does not configure them; callers set them up
 * through the rvCardData and rvCouponData fields.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemNewComerHeaderViewBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout couponContainer;
  public final FrameLayout topLayout;
  public final ImageView ivListCardBg;
  public final ImageView ivListCouponBg;
  public final RecyclerView rvCardData;
  public final RecyclerView rvCouponData;
  public final View cardStartGuideView;
  public final View startGuideView;

  /**
   * The constructor parameter names differ from the field names: listCardBgImage goes into
   * ivListCardBg, listCouponBgImage into ivListCouponBg, cardDataList into rvCardData and
   * couponDataList into rvCouponData. Keep this mapping in mind when changing the argument order.
   */
  public ItemNewComerHeaderViewBinding(ConstraintLayout rootLayout,
      ConstraintLayout couponContainer, FrameLayout topLayout, ImageView listCardBgImage,
      ImageView listCouponBgImage, RecyclerView cardDataList, RecyclerView couponDataList,
      View cardStartGuideView, View startGuideView) {
    this.rootLayout = rootLayout;
    this.couponContainer = couponContainer;
    this.topLayout = topLayout;
    this.ivListCardBg = listCardBgImage;
    this.ivListCouponBg = listCouponBgImage;
    this.rvCardData = cardDataList;
    this.rvCouponData = couponDataList;
    this.cardStartGuideView = cardStartGuideView;
    this.startGuideView = startGuideView;
  }

  /**
   * The first lookup is cl_coupon_container, so a layout missing several ids reports this one
   * first if it is among them.
   */
  public static ItemNewComerHeaderViewBinding bind(View view) {
    int id = R.id.cl_coupon_container;
    ConstraintLayout couponContainer = ViewBindings.findChildViewById(view, id);
    if (couponContainer == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.fl_top_layout;
    FrameLayout topLayout = ViewBindings.findChildViewById(view, id);
    if (topLayout == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.iv_list_card_bg;
    ImageView listCardBgImage = ViewBindings.findChildViewById(view, id);
    if (listCardBgImage == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.iv_list_coupon_bg;
    ImageView listCouponBgImage = ViewBindings.findChildViewById(view, id);
    if (listCouponBgImage == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The declared RecyclerView type forces the cast here. A different widget class under
    // rv_card_data fails with ClassCastException instead of the missing-view message.
    id = R.id.rv_card_data;
    RecyclerView cardDataList = ViewBindings.findChildViewById(view, id);
    if (cardDataList == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.rv_coupon_data;
    RecyclerView couponDataList = ViewBindings.findChildViewById(view, id);
    if (couponDataList == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The two guide views are typed as plain View, so any view class under v_card_start_guide or
    // v_start_guide satisfies these lookups.
    id = R.id.v_card_start_guide;
    View cardStartGuideView = ViewBindings.findChildViewById(view, id);
    if (cardStartGuideView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.v_start_guide;
    View startGuideView = ViewBindings.findChildViewById(view, id);
    if (startGuideView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root is cast to ConstraintLayout only after all eight children are found.
    return new ItemNewComerHeaderViewBinding((ConstraintLayout) view, couponContainer, topLayout,
        listCardBgImage, listCouponBgImage, cardDataList, couponDataList, cardStartGuideView,
        startGuideView);
  }

  /**
   * With no parent, the root returns detached and has no parent-derived layout params.
   */
  public static ItemNewComerHeaderViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemNewComerHeaderViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; addView requires it to be
    // non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.item_new_comer_header_view, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
