/*
 * Binds the two text views of R.layout.item_coupon_hsitory_head_view. inflate builds the tree and
 * passes its root to bind, which finds both by id, throws naming the first absent one, and wraps
 * them with the root cast to ConstraintLayout.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCouponHsitoryHeadViewBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Filled from the constructor's platformCoupon parameter; bind finds it under
   * R.id.tv_52toys_coupon.
   */
  public final TextView tv52toysCoupon;

  public final TextView tvStoreCoupon;

  public ItemCouponHsitoryHeadViewBinding(ConstraintLayout root,
      TextView platformCoupon, TextView storeCoupon) {
    this.root = root;
    this.tv52toysCoupon = platformCoupon;
    this.tvStoreCoupon = storeCoupon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemCouponHsitoryHeadViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCouponHsitoryHeadViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false: attaching happens below only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_hsitory_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponHsitoryHeadViewBinding bind(View rootView) {
    int id;
    missingId: {
      // If this first lookup fails, storeCoupon is never searched and the message names
      // tv_52toys_coupon.
      id = R.id.tv_52toys_coupon;
      TextView platformCoupon = ViewBindings.findChildViewById(rootView, id);
      if (platformCoupon == null) {
        break missingId;
      }

      id = R.id.tv_store_coupon;
      TextView storeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (storeCoupon == null) {
        break missingId;
      }

      return new ItemCouponHsitoryHeadViewBinding((ConstraintLayout) rootView, platformCoupon,
          storeCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
