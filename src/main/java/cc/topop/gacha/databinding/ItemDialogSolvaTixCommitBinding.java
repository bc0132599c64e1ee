/*
 * Wraps the purchase-commit dialog layout, giving callers typed, non-null references to its price,
 * coupon, payment, group, mini-program and agreement views. The static inflate overloads create
 * the view tree and pass it to bind. bind looks up each child id in alphabetical order, wraps the
 * included cl_digital_tip_layout in its own nested binding, and only then calls the constructor.
 * The constructor stores the found views, several under two field names, so code written against
 * either name reaches the same instance. A single missing child stops binding with an exception
 * that names that id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.function.view.PurchasingRightsPayTipView;
import cc.topop.gacha.ui.solvatix.view.SolvaTixPriceView;
import cc.topop.gacha.ui.v4.view.GachaCommitCheckAddressButton;
import cc.topop.gacha.ui.widget.AgreementCheckboxView;
import cc.topop.gacha.ui.widget.GachaCatPawView;
import cc.topop.gacha.ui.widget.pay.PaySelectViewCheckBox;

public final class ItemDialogSolvaTixCommitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AgreementCheckboxView agreementView;

  /**
   * Holds the view with id cl_bind_mobile_show_tip; the field name does not follow the id.
   */
  @NonNull
  public final ConstraintLayout layoutBindPhone;

  /**
   * Nested binding for the included layout with id cl_digital_tip_layout. The children of that
   * include are reached through this object, not through fields of this class.
   */
  @NonNull
  public final ItemGachaDigitalProductInfoForBuyLayoutBinding clDigitalTipLayout;

  /**
   * The same nested binding object as clDigitalTipLayout, so anything done through one name shows
   * through the other.
   */
  @NonNull
  public final ItemGachaDigitalProductInfoForBuyLayoutBinding layoutBonus;

  @NonNull
  public final ConstraintLayout clFirstContent;

  /**
   * Holds the ConstraintLayout with id cl_group_on_peoples.
   */
  @NonNull
  public final ConstraintLayout layoutGroupMember;

  /**
   * Holds the ConstraintLayout with id cl_wechat_mini.
   */
  @NonNull
  public final ConstraintLayout layoutMiniProgram;

  /**
   * Holds the GachaCatPawView with id free_shipping_label.
   */
  @NonNull
  public final GachaCatPawView freeShippingLabel;

  /**
   * The same GachaCatPawView instance as freeShippingLabel, not a second view.
   */
  @NonNull
  public final GachaCatPawView catPawView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Holds the ImageView with id iv_go_select_coupon.
   */
  @NonNull
  public final ImageView ivCouponArrow;

  @NonNull
  public final ImageView ivGroupOnLabelPeople;

  @NonNull
  public final ImageView ivWechatMini;

  @NonNull
  public final ImageView ivWechatMiniPayArrow;

  @NonNull
  public final ConstraintLayout layoutSelect;

  /**
   * Holds the view with id pay_purchasing_tip_view.
   */
  @NonNull
  public final PurchasingRightsPayTipView purchasingTipView;

  /**
   * Holds the PaySelectViewCheckBox with id pvcb_select_pay.
   */
  @NonNull
  public final PaySelectViewCheckBox payTypeView;

  @NonNull
  public final TextView tvArrivalTime;

  /**
   * The same TextView as tvArrivalTime, so text set through either name replaces the other's.
   */
  @NonNull
  public final TextView tvPredictInfo;

  @NonNull
  public final TextView tvBuyNumberLabel;

  /**
   * Holds the view with id tv_commit, which is a GachaCommitCheckAddressButton despite the tv
   * prefix of the id.
   */
  @NonNull
  public final GachaCommitCheckAddressButton btnCommit;

  /**
   * Despite its name, this is the TextView with id tv_coupon_label, not a container layout.
   */
  @NonNull
  public final TextView layoutCoupon;

  @NonNull
  public final TextView tvDigitalExtraDesc;

  @NonNull
  public final TextView tvFinalPayPrice;

  @NonNull
  public final TextView tvFinalPayPriceLabel;

  /**
   * Holds the TextView with id tv_group_on_label_people.
   */
  @NonNull
  public final TextView tvGroupMember;

  @NonNull
  public final TextView tvName;

  /**
   * Shares its TextView with tvFinalPayPriceLabel. Likewise tvDeposit shares tvFinalPayPrice, so
   * deposit text and final-price text write to the same two views.
   */
  @NonNull
  public final TextView tvDepositLabel;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvNeedPayPrice;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayPriceLabel;

  @NonNull
  public final TextView tvPayWechatMini;

  /**
   * Holds the SolvaTixPriceView with id tv_price_des.
   */
  @NonNull
  public final SolvaTixPriceView priceView;

  @NonNull
  public final TextView tvProductBuyNumber;

  /**
   * The same TextView as tvProductBuyNumber.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * Holds the TextView with id tv_select_coupon. The label beside it is held in layoutCoupon.
   */
  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipDesc;

  @NonNull
  public final TextView tvTotalOnSaleLabel;

  @NonNull
  public final TextView tvTotalOnsalePrice;

  /**
   * The same TextView as tvNeedPayPrice, not a separate total-price view.
   */
  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameters carry the layout's id-based names and arrive in bind's alphabetical lookup order.
   * The body maps them to the public field names, assigning some arguments to two fields.
   */
  public ItemDialogSolvaTixCommitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgreementCheckboxView agreementView,
      @NonNull ConstraintLayout clBindMobileShowTip,
      @NonNull ItemGachaDigitalProductInfoForBuyLayoutBinding clDigitalTipLayout,
      @NonNull ConstraintLayout clFirstContent, @NonNull ConstraintLayout clGroupOnPeoples,
      @NonNull ConstraintLayout clWechatMini, @NonNull GachaCatPawView freeShippingLabel,
      @NonNull ImageView ivCover, @NonNull ImageView ivGoSelectCoupon,
      @NonNull ImageView ivGroupOnLabelPeople, @NonNull ImageView ivWechatMini,
      @NonNull ImageView ivWechatMiniPayArrow, @NonNull ConstraintLayout layoutSelect,
      @NonNull PurchasingRightsPayTipView payPurchasingTipView,
      @NonNull PaySelectViewCheckBox pvcbSelectPay, @NonNull TextView tvArrivalTime,
      @NonNull TextView tvBuyNumberLabel, @NonNull GachaCommitCheckAddressButton tvCommit,
      @NonNull TextView tvCouponLabel, @NonNull TextView tvDigitalExtraDesc,
      @NonNull TextView tvFinalPayPrice, @NonNull TextView tvFinalPayPriceLabel,
      @NonNull TextView tvGroupOnLabelPeople, @NonNull TextView tvName,
      @NonNull TextView tvNameLabel, @NonNull TextView tvNeedPayPrice,
      @NonNull TextView tvPayDesc, @NonNull TextView tvPayPriceLabel,
      @NonNull TextView tvPayWechatMini, @NonNull SolvaTixPriceView tvPriceDes,
      @NonNull TextView tvProductBuyNumber, @NonNull TextView tvSelectCoupon,
      @NonNull TextView tvTip, @NonNull TextView tvTipDesc, @NonNull TextView tvTotalOnSaleLabel,
      @NonNull TextView tvTotalOnsalePrice) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.layoutBindPhone = clBindMobileShowTip;
    this.clDigitalTipLayout = clDigitalTipLayout;
    this.layoutBonus = clDigitalTipLayout;
    this.clFirstContent = clFirstContent;
    this.layoutGroupMember = clGroupOnPeoples;
    this.layoutMiniProgram = clWechatMini;
    this.freeShippingLabel = freeShippingLabel;
    this.catPawView = freeShippingLabel;
    this.ivCover = ivCover;
    this.ivCouponArrow = ivGoSelectCoupon;
    this.ivGroupOnLabelPeople = ivGroupOnLabelPeople;
    this.ivWechatMini = ivWechatMini;
    this.ivWechatMiniPayArrow = ivWechatMiniPayArrow;
    this.layoutSelect = layoutSelect;
    this.purchasingTipView = payPurchasingTipView;
    this.payTypeView = pvcbSelectPay;
    this.tvArrivalTime = tvArrivalTime;
    this.tvPredictInfo = tvArrivalTime;
    this.tvBuyNumberLabel = tvBuyNumberLabel;
    this.btnCommit = tvCommit;
    this.layoutCoupon = tvCouponLabel;
    this.tvDigitalExtraDesc = tvDigitalExtraDesc;
    this.tvFinalPayPrice = tvFinalPayPrice;
    this.tvFinalPayPriceLabel = tvFinalPayPriceLabel;
    this.tvGroupMember = tvGroupOnLabelPeople;
    this.tvName = tvName;
    this.tvDepositLabel = tvFinalPayPriceLabel;
    this.tvDeposit = tvFinalPayPrice;
    this.tvNeedPayPrice = tvNeedPayPrice;
    this.tvPayDesc = tvPayDesc;
    this.tvPayPriceLabel = tvPayPriceLabel;
    this.tvPayWechatMini = tvPayWechatMini;
    this.priceView = tvPriceDes;
    this.tvProductBuyNumber = tvProductBuyNumber;
    this.tvCount = tvProductBuyNumber;
    this.tvCoupon = tvSelectCoupon;
    this.tvTip = tvTip;
    this.tvTipDesc = tvTipDesc;
    this.tvTotalOnSaleLabel = tvTotalOnSaleLabel;
    this.tvTotalOnsalePrice = tvTotalOnsalePrice;
    this.tvTotalPrice = tvNeedPayPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSolvaTixCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSolvaTixCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the parent's layout params still
    // apply. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dialog_machine_buy_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSolvaTixCommitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed sequence. When several ids are missing, only the first one in
      // the sequence is reported.
      id = R.id.agreement_view;
      AgreementCheckboxView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.cl_bind_mobile_show_tip;
      ConstraintLayout clBindMobileShowTip = ViewBindings.findChildViewById(rootView, id);
      if (clBindMobileShowTip == null) {
        break missingId;
      }

      id = R.id.cl_digital_tip_layout;
      // Fetched as a plain View because the include is typed by its own binding class rather than
      // by a widget type.
      View clDigitalTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDigitalTipLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and nothing here catches its exceptions.
      // A failure inside the included layout therefore leaves this method before cl_first_content
      // is checked.
      ItemGachaDigitalProductInfoForBuyLayoutBinding binding_clDigitalTipLayout = ItemGachaDigitalProductInfoForBuyLayoutBinding.bind(clDigitalTipLayout);

      id = R.id.cl_first_content;
      ConstraintLayout clFirstContent = ViewBindings.findChildViewById(rootView, id);
      if (clFirstContent == null) {
        break missingId;
      }

      id = R.id.cl_group_on_peoples;
      ConstraintLayout clGroupOnPeoples = ViewBindings.findChildViewById(rootView, id);
      if (clGroupOnPeoples == null) {
        break missingId;
      }

      id = R.id.cl_wechat_mini;
      ConstraintLayout clWechatMini = ViewBindings.findChildViewById(rootView, id);
      if (clWechatMini == null) {
        break missingId;
      }

      id = R.id.free_shipping_label;
      GachaCatPawView freeShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingLabel == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_go_select_coupon;
      ImageView ivGoSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoSelectCoupon == null) {
        break missingId;
      }

      id = R.id.iv_group_on_label_people;
      ImageView ivGroupOnLabelPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupOnLabelPeople == null) {
        break missingId;
      }

      id = R.id.iv_wechat_mini;
      ImageView ivWechatMini = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatMini == null) {
        break missingId;
      }

      id = R.id.iv_wechat_mini_pay_arrow;
      ImageView ivWechatMiniPayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatMiniPayArrow == null) {
        break missingId;
      }

      id = R.id.layout_select;
      ConstraintLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.pay_purchasing_tip_view;
      PurchasingRightsPayTipView payPurchasingTipView = ViewBindings.findChildViewById(rootView, id);
      if (payPurchasingTipView == null) {
        break missingId;
      }

      id = R.id.pvcb_select_pay;
      PaySelectViewCheckBox pvcbSelectPay = ViewBindings.findChildViewById(rootView, id);
      if (pvcbSelectPay == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_number_label;
      TextView tvBuyNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      GachaCommitCheckAddressButton tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_label;
      TextView tvCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLabel == null) {
        break missingId;
      }

      id = R.id.tv_digital_extra_desc;
      TextView tvDigitalExtraDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalExtraDesc == null) {
        break missingId;
      }

      id = R.id.tv_final_pay_price;
      TextView tvFinalPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_final_pay_price_label;
      TextView tvFinalPayPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPayPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_group_on_label_people;
      TextView tvGroupOnLabelPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOnLabelPeople == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_need_pay_price;
      TextView tvNeedPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_label;
      TextView tvPayPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_wechat_mini;
      TextView tvPayWechatMini = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWechatMini == null) {
        break missingId;
      }

      id = R.id.tv_price_des;
      SolvaTixPriceView tvPriceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDes == null) {
        break missingId;
      }

      id = R.id.tv_product_buy_number;
      TextView tvProductBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBuyNumber == null) {
        break missingId;
      }

      id = R.id.tv_select_coupon;
      TextView tvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc;
      TextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      id = R.id.tv_total_on_sale_label;
      TextView tvTotalOnSaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOnSaleLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_onsale_price;
      TextView tvTotalOnsalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOnsalePrice == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ItemDialogSolvaTixCommitBinding((ConstraintLayout) rootView, agreementView,
          clBindMobileShowTip, binding_clDigitalTipLayout, clFirstContent, clGroupOnPeoples,
          clWechatMini, freeShippingLabel, ivCover, ivGoSelectCoupon, ivGroupOnLabelPeople,
          ivWechatMini, ivWechatMiniPayArrow, layoutSelect, payPurchasingTipView, pvcbSelectPay,
          tvArrivalTime, tvBuyNumberLabel, tvCommit, tvCouponLabel, tvDigitalExtraDesc,
          tvFinalPayPrice, tvFinalPayPriceLabel, tvGroupOnLabelPeople, tvName, tvNameLabel,
          tvNeedPayPrice, tvPayDesc, tvPayPriceLabel, tvPayWechatMini, tvPriceDes,
          tvProductBuyNumber, tvSelectCoupon, tvTip, tvTipDesc, tvTotalOnSaleLabel,
          tvTotalOnsalePrice);
    }
    // id names the first failed lookup. For example, if tv_tip were absent while all earlier ids
    // were present, id is R.id.tv_tip and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
