/*
 * Binds the coupon label layout R.layout.item_coupon_machine_box_v2_coupon_label_view to typed
 * fields. inflate builds the view tree and passes its root to bind, which finds five required
 * children by id and fails on the first absent one; getRoot returns the ConstraintLayout root.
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

public final class ItemCouponBraleLiaV2CouponLabelViewBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Found under iv_coupon_bg but typed as plain View, so image-specific calls need a cast.
   */
  public final View couponBg;

  public final TextView couponDesc;

  public final TextView couponMaxDiscountDesc;

  public final TextView couponTypeDesc;

  public final TextView deductPrice;

  public ItemCouponBraleLiaV2CouponLabelViewBinding(ConstraintLayout root,
      View couponBg, TextView couponDesc,
      TextView couponMaxDiscountDesc, TextView couponTypeDesc,
      TextView deductPrice) {
    this.root = root;
    this.couponBg = couponBg;
    this.couponDesc = couponDesc;
    this.couponMaxDiscountDesc = couponMaxDiscountDesc;
    this.couponTypeDesc = couponTypeDesc;
    this.deductPrice = deductPrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemCouponBraleLiaV2CouponLabelViewBinding inflate(
      LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static ItemCouponBraleLiaV2CouponLabelViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while attaching stays
    // under attachToParent's control; parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_coupon_machine_box_v2_coupon_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponBraleLiaV2CouponLabelViewBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the missing view's id for the
    // message below; the order decides which one is reported when several are absent.
    missingId: {
      id = R.id.iv_coupon_bg;
      View couponBg = ViewBindings.findChildViewById(rootView, id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_max_discount_desc;
      TextView couponMaxDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponMaxDiscountDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type_desc;
      TextView couponTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_deduct_price;
      TextView deductPrice = ViewBindings.findChildViewById(rootView, id);
      if (deductPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new ItemCouponBraleLiaV2CouponLabelViewBinding((ConstraintLayout) rootView,
          couponBg, couponDesc, couponMaxDiscountDesc, couponTypeDesc, deductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
