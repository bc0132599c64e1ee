/*
 * Binds R.layout.item_coupon_default2 to typed fields for one coupon row. inflate creates the tree
 * and passes its root to bind, which casts the root to ConstraintLayout and then finds six
 * required children by id, throwing on the first one not found. The root is stored twice, as root
 * and rootLayout.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.mine.mecoupon.view.MeCouponItemCoverView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCouponDefault2Binding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout rootLayout;

  public final ImageView pastTimeTip;

  public final MeCouponItemCoverView meCouponCover;

  public final TextView couponName;

  public final TextView couponTime;

  public final TextView toGoUse;

  public final View topBg;

  public ItemCouponDefault2Binding(ConstraintLayout root,
      ConstraintLayout rootLayout, ImageView pastTimeTip,
      MeCouponItemCoverView meCouponCover, TextView couponName,
      TextView couponTime, TextView toGoUse, View topBg) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.pastTimeTip = pastTimeTip;
    this.meCouponCover = meCouponCover;
    this.couponName = couponName;
    this.couponTime = couponTime;
    this.toGoUse = toGoUse;
    this.topBg = topBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Builds a detached row with no parent layout params.
   */
  public static ItemCouponDefault2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCouponDefault2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; attachToParent decides
    // separately whether to add the view, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_default2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponDefault2Binding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than with a missing-id message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_coupon_past_time_tip;
      ImageView pastTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (pastTimeTip == null) {
        break missingId;
      }

      id = R.id.me_coupon_cover;
      // findChildViewById's generic return is assigned without a written cast, so a view of
      // another type under this id throws ClassCastException at this assignment.
      MeCouponItemCoverView meCouponCover = ViewBindings.findChildViewById(rootView, id);
      if (meCouponCover == null) {
        break missingId;
      }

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

      id = R.id.tv_to_go_use;
      TextView toGoUse = ViewBindings.findChildViewById(rootView, id);
      if (toGoUse == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both root and rootLayout with the same view.
      return new ItemCouponDefault2Binding(rootLayout, rootLayout, pastTimeTip,
          meCouponCover, couponName, couponTime, toGoUse, topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
