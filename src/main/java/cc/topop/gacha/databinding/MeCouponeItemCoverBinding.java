/*
 * Holds the views of the me_coupone_item_cover layout in one object, with a typed final field for
 * each required child. Both routes end in bind. inflate adds the layout to a caller's parent. bind
 * can also take a view tree that already exists. bind looks up each child by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MeCouponeItemCoverBinding implements ViewBinding {
  /**
   * The root is whatever view bind received, so after inflate it is the caller's parent itself and
   * not a new view.
   */
  public final View rootView;

  public final View ivCouponBg;

  public final TextView tvCouponDesc;

  public final TextView tvCouponTypeDesc;

  public final TextView tvDeductPrice;

  public MeCouponeItemCoverBinding(View rootView, View ivCouponBg, TextView tvCouponDesc,
      TextView tvCouponTypeDesc, TextView tvDeductPrice) {
    this.rootView = rootView;
    this.ivCouponBg = ivCouponBg;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponTypeDesc = tvCouponTypeDesc;
    this.tvDeductPrice = tvDeductPrice;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MeCouponeItemCoverBinding bind(View rootView) {
    // id is declared outside the labelled block so the failure path still knows which lookup came
    // back null; a missing tv_coupon_desc leaves id at R.id.tv_coupon_desc.
    int id;
    missingId: {
      id = R.id.iv_coupon_bg;
      View ivCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type_desc;
      TextView tvCouponTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_deduct_price;
      TextView tvDeductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductPrice == null) {
        break missingId;
      }

      return new MeCouponeItemCoverBinding(rootView, ivCouponBg, tvCouponDesc, tvCouponTypeDesc,
          tvDeductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent is required because the layout is inflated straight into it and then bound from it, so
   * the returned binding's root is parent.
   */
  public static MeCouponeItemCoverBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.me_coupone_item_cover, parent);
    return bind(parent);
  }
}
