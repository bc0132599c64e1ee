/*
 * Binds R.layout.item_coupon_ex to typed fields. inflate creates the view tree and hands its root
 * to bind, which looks up seven required children by id in order, throws naming the first absent
 * one, and casts the root to ConstraintLayout only once all are found.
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

public final class ItemCouponExBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView couponBg;

  /**
   * Found under right_guide and kept as plain View; the binding does not assume a Guideline type
   * here.
   */
  public final View rightGuide;

  public final TextView content;

  public final TextView contentLabel;

  public final TextView couponDesc;

  public final TextView couponType;

  public final TextView maxContent;

  public ItemCouponExBinding(ConstraintLayout rootView, ImageView couponBg,
      View rightGuide, TextView content, TextView contentLabel,
      TextView couponDesc, TextView couponType, TextView maxContent) {
    this.rootView = rootView;
    this.couponBg = couponBg;
    this.rightGuide = rightGuide;
    this.content = content;
    this.contentLabel = contentLabel;
    this.couponDesc = couponDesc;
    this.couponType = couponType;
    this.maxContent = maxContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCouponExBinding inflate(LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ItemCouponExBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params while attachToParent alone decides the
    // addView below; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_coupon_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponExBinding bind(View rootView) {
    int id;
    // The label lets any failed lookup jump past the return to the shared throw, with id holding
    // that view's resource id; e.g. a missing tv_coupon_desc reports tv_coupon_desc and leaves
    // tv_coupon_type and tv_max_content unsearched.
    missingId: {
      id = R.id.iv_coupon_bg;
      ImageView couponBg = ViewBindings.findChildViewById(rootView, id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.right_guide;
      View rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_content_label;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.tv_max_content;
      TextView maxContent = ViewBindings.findChildViewById(rootView, id);
      if (maxContent == null) {
        break missingId;
      }

      // Cast after all lookups, so a non-ConstraintLayout root with every child present fails with
      // ClassCastException here.
      return new ItemCouponExBinding((ConstraintLayout) rootView, couponBg, rightGuide, content,
          contentLabel, couponDesc, couponType, maxContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
