/*
 * Binds the item_machine_pay_view layout to typed fields: one field per required view, plus nested
 * bindings for the i_commit and inclu_bottom_ge includes. Both inflate overloads funnel into bind.
 * bind checks each id in a fixed order and builds the instance only when all of them resolve;
 * otherwise it throws a NullPointerException that names the first id not found. Several fields
 * carry names that differ from their view ids, and the constructor's parameter names follow the
 * ids while the fields do not. Map a field back to its id before renaming anything in the layout.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.check.huaweicheck.widget.HuaweiCheckTipView;
import cc.topop.gacha.ui.v4.view.PawPostageDescView;
import cc.topop.gacha.ui.widget.StrokeTextView;
import cc.topop.gacha.ui.widget.pay.PaySelectViewBgStyle;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMachinePayViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conSelectCoupon;

  /**
   * Holds the view with id container; the constructor receives it as the parameter container.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final HuaweiCheckTipView huaweiCheckView;

  /**
   * Nested binding over the view with id i_commit, created in bind through
   * ItemLayoutMachinePayDialogBottomBinding.bind.
   */
  @NonNull
  public final ItemLayoutMachinePayDialogBottomBinding commitBinding;

  /**
   * Nested binding over the view with id inclu_bottom_ge, created through ViewGeHorlBinding.bind.
   */
  @NonNull
  public final ViewGeHorlBinding incluBottomGe;

  @NonNull
  public final PawPostageDescView postDescView;

  @NonNull
  public final PaySelectViewBgStyle psvView;

  @NonNull
  public final StrokeTextView tvBuyOne;

  /**
   * Holds the view with id tv_buy_ten; the next field holds tv_buy_three.
   */
  @NonNull
  public final StrokeTextView buyTenText;

  @NonNull
  public final StrokeTextView buyThreeText;

  /**
   * Holds the view with id tv_coupon_price.
   */
  @NonNull
  public final TextView couponPriceText;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayType;

  /**
   * Holds the view with id tv_play_egg_count, not an id matching the field's name.
   */
  @NonNull
  public final TextView tvBriviTixCount;

  /**
   * Despite the name, this is the TextView with id tv_select_coupon. The ConstraintLayout for
   * coupon selection is conSelectCoupon.
   */
  @NonNull
  public final TextView selectCouponLayout;

  /**
   * Takes 16 views in the same order that bind resolves them. Swapping two arguments of the same
   * type would compile but wire the wrong views.
   */
  public ItemMachinePayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conSelectCoupon, @NonNull ConstraintLayout container,
      @NonNull HuaweiCheckTipView huaweiCheckView, @NonNull ItemLayoutMachinePayDialogBottomBinding iCommit,
      @NonNull ViewGeHorlBinding incluBottomGe, @NonNull PawPostageDescView postDescView,
      @NonNull PaySelectViewBgStyle psvView, @NonNull StrokeTextView tvBuyOne,
      @NonNull StrokeTextView tvBuyTen, @NonNull StrokeTextView tvBuyThree,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvPayDesc, @NonNull TextView tvPayType,
      @NonNull TextView tvBriviTixCount, @NonNull TextView tvSelectCoupon) {
    this.rootView = rootView;
    this.conSelectCoupon = conSelectCoupon;
    this.containerLayout = container;
    this.huaweiCheckView = huaweiCheckView;
    this.commitBinding = iCommit;
    this.incluBottomGe = incluBottomGe;
    this.postDescView = postDescView;
    this.psvView = psvView;
    this.tvBuyOne = tvBuyOne;
    this.buyTenText = tvBuyTen;
    this.buyThreeText = tvBuyThree;
    this.couponPriceText = tvCouponPrice;
    this.tvPayDesc = tvPayDesc;
    this.tvPayType = tvPayType;
    this.tvBriviTixCount = tvBriviTixCount;
    this.selectCouponLayout = tvSelectCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMachinePayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMachinePayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and attachToParent false. The root is
    // attached with addView below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_machine_pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before looking it up, so a break leaves id on the failing view. All 15
   * lookups must succeed before the constructor runs.
   */
  @NonNull
  public static ItemMachinePayViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the first missing one.
    int id;
    missingId: {
      id = R.id.con_select_coupon;
      ConstraintLayout conSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (conSelectCoupon == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.huawei_check_view;
      HuaweiCheckTipView huaweiCheckView = ViewBindings.findChildViewById(rootView, id);
      if (huaweiCheckView == null) {
        break missingId;
      }

      id = R.id.i_commit;
      View iCommit = ViewBindings.findChildViewById(rootView, id);
      if (iCommit == null) {
        break missingId;
      }
      // Binding the include here means a missing child inside i_commit throws from the nested
      // bind, before inclu_bottom_ge and later ids are checked.
      ItemLayoutMachinePayDialogBottomBinding binding_iCommit = ItemLayoutMachinePayDialogBottomBinding.bind(iCommit);

      id = R.id.inclu_bottom_ge;
      View incluBottomGe = ViewBindings.findChildViewById(rootView, id);
      if (incluBottomGe == null) {
        break missingId;
      }
      // Same pattern as i_commit: the found View is wrapped in its own binding straight away.
      ViewGeHorlBinding binding_incluBottomGe = ViewGeHorlBinding.bind(incluBottomGe);

      id = R.id.post_desc_view;
      PawPostageDescView postDescView = ViewBindings.findChildViewById(rootView, id);
      if (postDescView == null) {
        break missingId;
      }

      id = R.id.psv_view;
      PaySelectViewBgStyle psvView = ViewBindings.findChildViewById(rootView, id);
      if (psvView == null) {
        break missingId;
      }

      id = R.id.tv_buy_one;
      StrokeTextView tvBuyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOne == null) {
        break missingId;
      }

      id = R.id.tv_buy_ten;
      StrokeTextView tvBuyTen = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTen == null) {
        break missingId;
      }

      id = R.id.tv_buy_three;
      StrokeTextView tvBuyThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyThree == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // The id looked up is tv_play_egg_count; its view ends up in tvBriviTixCount.
      id = R.id.tv_play_egg_count;
      TextView tvBriviTixCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBriviTixCount == null) {
        break missingId;
      }

      id = R.id.tv_select_coupon;
      TextView tvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupon == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new ItemMachinePayViewBinding((ConstraintLayout) rootView, conSelectCoupon, container,
          huaweiCheckView, binding_iCommit, binding_incluBottomGe, postDescView, psvView, tvBuyOne,
          tvBuyTen, tvBuyThree, tvCouponPrice, tvPayDesc, tvPayType, tvBriviTixCount, tvSelectCoupon);
    }
    // For example, if psv_view is absent, the break happens with id equal to R.id.psv_view, and
    // that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
