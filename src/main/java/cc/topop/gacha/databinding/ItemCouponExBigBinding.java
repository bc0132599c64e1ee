/*
 * Binds R.layout.item_coupon_ex_big to ten typed fields. inflate builds the view tree and gives
 * its root to bind, which finds nine required children by id, including a Guideline and a
 * LinearLayout, then casts the root to ConstraintLayout. Lookups stop at the first absent id and
 * throw naming it; otherwise a single constructor call fills every field.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCouponExBigBinding implements ViewBinding {
  /**
   * The top ConstraintLayout returned by getRoot; bind's parameter of the same name is a plain
   * View.
   */
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline; it only positions other views and draws nothing, but bind still
   * requires it.
   */
  public final Guideline guideRight;

  public final ImageView couponBg;

  public final LinearLayout centerContent;

  public final TextView content;

  public final TextView couponType;

  public final TextView useCondition;

  public final TextView vipLimitContent;

  public final View bottomGe;

  public final View vipLimit;

  public ItemCouponExBigBinding(ConstraintLayout rootView,
      Guideline guideRight, ImageView couponBg,
      LinearLayout centerContent, TextView content,
      TextView couponType, TextView useCondition,
      TextView vipLimitContent, View bottomGe, View vipLimit) {
    this.rootView = rootView;
    this.guideRight = guideRight;
    this.couponBg = couponBg;
    this.centerContent = centerContent;
    this.content = content;
    this.couponType = couponType;
    this.useCondition = useCondition;
    this.vipLimitContent = vipLimitContent;
    this.bottomGe = bottomGe;
    this.vipLimit = vipLimit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCouponExBigBinding inflate(LayoutInflater inflater) {
    // Detached build: no parent, so no container layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  public static ItemCouponExBigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attaching under attachToParent's control; parent
    // must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.item_coupon_ex_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponExBigBinding bind(View rootView) {
    int id;
    // Each id is set before its lookup so that on a null result the break carries it to the error
    // message; e.g. a missing tv_use_condition is reported after five earlier views were found,
    // and the last three are never searched.
    missingId: {
      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.iv_coupon_bg;
      ImageView couponBg = ViewBindings.findChildViewById(rootView, id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.ll_center_content;
      LinearLayout centerContent = ViewBindings.findChildViewById(rootView, id);
      if (centerContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.tv_use_condition;
      TextView useCondition = ViewBindings.findChildViewById(rootView, id);
      if (useCondition == null) {
        break missingId;
      }

      id = R.id.tv_vip_limit_content;
      TextView vipLimitContent = ViewBindings.findChildViewById(rootView, id);
      if (vipLimitContent == null) {
        break missingId;
      }

      id = R.id.view_bottom_ge;
      View bottomGe = ViewBindings.findChildViewById(rootView, id);
      if (bottomGe == null) {
        break missingId;
      }

      id = R.id.view_vip_limit;
      View vipLimit = ViewBindings.findChildViewById(rootView, id);
      if (vipLimit == null) {
        break missingId;
      }

      // Unlike the default coupon bindings, the cast here happens only after all lookups, so a
      // wrong root type with every child present throws ClassCastException at this line.
      return new ItemCouponExBigBinding((ConstraintLayout) rootView, guideRight, couponBg,
          centerContent, content, couponType, useCondition, vipLimitContent, bottomGe, vipLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
