/*
 * Connects the dialog_fragment_machine_box_pay layout to typed fields, three of which are nested
 * bindings for included sub-layouts. inflate inflates the layout and passes its root to bind. bind
 * resolves seventeen ids in a fixed order; for each included entry it first finds the include's
 * view and then wraps it with that sub-layout's own binding class. Any id not found stops the
 * sequence and raises a NullPointerException naming it, so a binding that is returned has every
 * field set.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.check.huaweicheck.widget.HuaweiCheckTipView;
import cc.topop.gacha.ui.v4.view.PawPostageDescView;
import cc.topop.gacha.ui.widget.pay.PaySelectViewBgStyle;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentBraleLiaPayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting its argument, which therefore must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout selectCouponLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final HuaweiCheckTipView huaweiCheckView;

  /**
   * A binding rather than a view. bind finds the view under R.id.i_commit and hands it to
   * ItemLayoutMachinePayDialogBottomBinding.bind, so the children of that include are reached
   * through this object.
   */
  @NonNull
  public final ItemLayoutMachinePayDialogBottomBinding bottomBinding;

  /**
   * Built the same way from the view under R.id.inclu_bottom_ge, wrapped by
   * ViewGeHorlBinding.bind.
   */
  @NonNull
  public final ViewGeHorlBinding bottomGeBinding;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final PawPostageDescView postDescView;

  @NonNull
  public final PaySelectViewBgStyle paySelectView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding made from the view under R.id.top_layout through
   * ItemPayDialogTopTipLayoutBinding.bind.
   */
  @NonNull
  public final ItemPayDialogTopTipLayoutBinding topTipBinding;

  /**
   * Filled from the constructor parameter boxAllowanceOriginPriceText, which bind looks up under
   * R.id.tv_box_allowance_origin_price; callers use this field name.
   */
  @NonNull
  public final TextView tvBoxAllowanceOriginPrice;

  @NonNull
  public final TextView couponPriceText;

  /**
   * Comes from R.id.tv_machine_box_unit; braleLiaUnitTipText below comes from
   * R.id.tv_machine_box_unit_tip.
   */
  @NonNull
  public final TextView braleLiaUnitText;

  @NonNull
  public final TextView braleLiaUnitTipText;

  /**
   * Filled from the parameter payDescText, which bind looks up under R.id.tv_pay_desc.
   */
  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView selectCouponText;

  public DialogFragmentBraleLiaPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectCouponLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull HuaweiCheckTipView huaweiCheckView,
      @NonNull ItemLayoutMachinePayDialogBottomBinding bottomBinding,
      @NonNull ViewGeHorlBinding bottomGeBinding, @NonNull ImageView closeImage,
      @NonNull PawPostageDescView postDescView, @NonNull PaySelectViewBgStyle paySelectView,
      @NonNull ScrollView scrollView, @NonNull ItemPayDialogTopTipLayoutBinding topTipBinding,
      @NonNull TextView boxAllowanceOriginPriceText, @NonNull TextView couponPriceText,
      @NonNull TextView braleLiaUnitText, @NonNull TextView braleLiaUnitTipText,
      @NonNull TextView payDescText, @NonNull TextView payTypeText,
      @NonNull TextView selectCouponText) {
    this.rootView = rootView;
    this.selectCouponLayout = selectCouponLayout;
    this.containerLayout = containerLayout;
    this.huaweiCheckView = huaweiCheckView;
    this.bottomBinding = bottomBinding;
    this.bottomGeBinding = bottomGeBinding;
    this.closeImage = closeImage;
    this.postDescView = postDescView;
    this.paySelectView = paySelectView;
    this.scrollView = scrollView;
    this.topTipBinding = topTipBinding;
    // The parameter and field names differ here and at tvPayDesc. Arguments are matched only by
    // position, so a change to the parameter list must be mirrored in the call in bind.
    this.tvBoxAllowanceOriginPrice = boxAllowanceOriginPriceText;
    this.couponPriceText = couponPriceText;
    this.braleLiaUnitText = braleLiaUnitText;
    this.braleLiaUnitTipText = braleLiaUnitTipText;
    this.tvPayDesc = payDescText;
    this.payTypeText = payTypeText;
    this.selectCouponText = selectCouponText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBraleLiaPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBraleLiaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the inflater is told not to attach, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_box_pay, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBraleLiaPayBinding bind(@NonNull View rootView) {
    // Set before each lookup, including the included layouts, so after a break it names the
    // missing one.
    int id;
    // Ids are checked in the order written, and a break jumps straight to the throw after this
    // block. Only the first missing id is ever reported.
    missingId: {
      id = R.id.con_select_coupon;
      ConstraintLayout selectCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCouponLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.huawei_check_view;
      HuaweiCheckTipView huaweiCheckView = ViewBindings.findChildViewById(rootView, id);
      if (huaweiCheckView == null) {
        break missingId;
      }

      id = R.id.i_commit;
      // The include's root must be present before its binding is built; the nested bind is called
      // only after this null check passes.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      ItemLayoutMachinePayDialogBottomBinding bottomBinding = ItemLayoutMachinePayDialogBottomBinding.bind(bottomView);

      id = R.id.inclu_bottom_ge;
      View bottomGeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomGeView == null) {
        break missingId;
      }
      ViewGeHorlBinding bottomGeBinding = ViewGeHorlBinding.bind(bottomGeView);

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.post_desc_view;
      PawPostageDescView postDescView = ViewBindings.findChildViewById(rootView, id);
      if (postDescView == null) {
        break missingId;
      }

      id = R.id.psv_view;
      PaySelectViewBgStyle paySelectView = ViewBindings.findChildViewById(rootView, id);
      if (paySelectView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topTipView = ViewBindings.findChildViewById(rootView, id);
      if (topTipView == null) {
        break missingId;
      }
      ItemPayDialogTopTipLayoutBinding topTipBinding = ItemPayDialogTopTipLayoutBinding.bind(topTipView);

      id = R.id.tv_box_allowance_origin_price;
      TextView boxAllowanceOriginPriceText = ViewBindings.findChildViewById(rootView, id);
      if (boxAllowanceOriginPriceText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView couponPriceText = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceText == null) {
        break missingId;
      }

      id = R.id.tv_machine_box_unit;
      TextView braleLiaUnitText = ViewBindings.findChildViewById(rootView, id);
      if (braleLiaUnitText == null) {
        break missingId;
      }

      id = R.id.tv_machine_box_unit_tip;
      TextView braleLiaUnitTipText = ViewBindings.findChildViewById(rootView, id);
      if (braleLiaUnitTipText == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView payDescText = ViewBindings.findChildViewById(rootView, id);
      if (payDescText == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView payTypeText = ViewBindings.findChildViewById(rootView, id);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.tv_select_coupon;
      TextView selectCouponText = ViewBindings.findChildViewById(rootView, id);
      if (selectCouponText == null) {
        break missingId;
      }

      // Several neighbouring constructor parameters are all TextView, so swapping two arguments
      // would still compile. The order here must follow the constructor exactly. The cast also
      // needs rootView itself to be a ConstraintLayout.
      return new DialogFragmentBraleLiaPayBinding((ConstraintLayout) rootView, selectCouponLayout,
          containerLayout, huaweiCheckView, bottomBinding, bottomGeBinding, closeImage,
          postDescView, paySelectView, scrollView, topTipBinding, boxAllowanceOriginPriceText,
          couponPriceText, braleLiaUnitText, braleLiaUnitTipText, payDescText, payTypeText,
          selectCouponText);
    }
    // Converts the failing id to its resource name. For example, a missing psv_view gives a
    // message ending in id/psv_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
