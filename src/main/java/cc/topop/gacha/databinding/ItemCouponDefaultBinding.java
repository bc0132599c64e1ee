/*
 * Binds R.layout.item_coupon_default, a larger coupon row, to seventeen fields. inflate builds the
 * tree and hands its root to bind, which casts the root and then looks up fifteen required
 * children by id in a fixed order. Any absent child stops binding with a NullPointerException
 * naming that id, so a layout edit that drops or renames one of these ids fails at bind time
 * rather than on first use of the field.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCouponDefaultBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Same view as root; bind fills both from one cast.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Found under iv_coupon_bg but typed as View, so image calls need a cast.
   */
  public final View couponBg;

  public final ImageView pastTimeTip;

  public final ImageView historyTip;

  /**
   * ImageView found under iv_use_coupon_tip_label; the TextView useCouponTipLabel comes from the
   * separate tv_use_coupon_tip_label id.
   */
  public final ImageView useCouponTipLabelIcon;

  public final TextView couponDesc;

  public final TextView couponMaxDiscountDesc;

  public final TextView couponName;

  public final TextView couponTime;

  public final TextView couponTypeDesc;

  public final TextView deductPrice;

  public final TextView toGoUse;

  public final TextView useCouponTip;

  public final TextView useCouponTipLabel;

  public final View lineTip;

  public final View topBg;

  /**
   * Parameter order must match bind's call below, because nine TextView parameters sit side by
   * side and a swap between them would still compile.
   */
  public ItemCouponDefaultBinding(ConstraintLayout root,
      ConstraintLayout rootLayout, View couponBg, ImageView pastTimeTip,
      ImageView historyTip, ImageView useCouponTipLabelIcon,
      TextView couponDesc, TextView couponMaxDiscountDesc,
      TextView couponName, TextView couponTime, TextView couponTypeDesc,
      TextView deductPrice, TextView toGoUse, TextView useCouponTip,
      TextView useCouponTipLabel, View lineTip, View topBg) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.couponBg = couponBg;
    this.pastTimeTip = pastTimeTip;
    this.historyTip = historyTip;
    this.useCouponTipLabelIcon = useCouponTipLabelIcon;
    this.couponDesc = couponDesc;
    this.couponMaxDiscountDesc = couponMaxDiscountDesc;
    this.couponName = couponName;
    this.couponTime = couponTime;
    this.couponTypeDesc = couponTypeDesc;
    this.deductPrice = deductPrice;
    this.toGoUse = toGoUse;
    this.useCouponTip = useCouponTip;
    this.useCouponTipLabel = useCouponTipLabel;
    this.lineTip = lineTip;
    this.topBg = topBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemCouponDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCouponDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only gives layout params; adding happens below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponDefaultBinding bind(View rootView) {
    int id;
    missingId: {
      // Cast before the lookups: a non-ConstraintLayout root throws ClassCastException before any
      // id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_coupon_bg;
      View couponBg = ViewBindings.findChildViewById(rootView, id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon_past_time_tip;
      ImageView pastTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (pastTimeTip == null) {
        break missingId;
      }

      id = R.id.iv_history_tip;
      ImageView historyTip = ViewBindings.findChildViewById(rootView, id);
      if (historyTip == null) {
        break missingId;
      }

      id = R.id.iv_use_coupon_tip_label;
      ImageView useCouponTipLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (useCouponTipLabelIcon == null) {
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

      // Worked case: if tv_coupon_name is absent, the six views already found are dropped, the
      // break leaves id at R.id.tv_coupon_name, and the message names that resource;
      // tv_coupon_time onward are never searched.
      id = R.id.tv_coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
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

      id = R.id.tv_to_go_use;
      TextView toGoUse = ViewBindings.findChildViewById(rootView, id);
      if (toGoUse == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon_tip;
      TextView useCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (useCouponTip == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon_tip_label;
      TextView useCouponTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (useCouponTipLabel == null) {
        break missingId;
      }

      id = R.id.v_line_tip;
      View lineTip = ViewBindings.findChildViewById(rootView, id);
      if (lineTip == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list; rootLayout fills both root and
      // rootLayout.
      return new ItemCouponDefaultBinding(rootLayout, rootLayout, couponBg,
          pastTimeTip, historyTip, useCouponTipLabelIcon, couponDesc, couponMaxDiscountDesc,
          couponName, couponTime, couponTypeDesc, deductPrice, toGoUse, useCouponTip,
          useCouponTipLabel, lineTip, topBg);
    }
    // Only reached through a break, so id is always the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
