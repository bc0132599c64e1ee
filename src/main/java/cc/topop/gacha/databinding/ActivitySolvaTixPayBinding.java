/*
 * Wraps the views of the activity_machine_buy_pay layout in final fields. inflate inflates that
 * layout without attaching it, optionally adds the root to a parent, then calls bind. bind looks
 * up each id below the root, wraps the two included layouts found under cl_digital_tip_layout and
 * title in their own binding classes, and passes the results positionally to the constructor. Many
 * fields carry names that differ from their ids, so the id-to-field mapping is visible only in
 * bind and in the constructor's assignments. A missing id aborts bind with a NullPointerException
 * naming it.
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
import cc.topop.gacha.ui.widget.GapView;
import cc.topop.gacha.ui.widget.SelectCheckView;
import cc.topop.gacha.ui.widget.pay.PaySelectViewCheckBox;

public final class ActivitySolvaTixPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id agreement_view.
   */
  @NonNull
  public final AgreementCheckboxView agreementCheckbox;

  @NonNull
  public final ConstraintLayout bindMobileTipLayout;

  /**
   * An ItemGachaDigitalProductInfoForBuyLayoutBinding built over the view with id
   * cl_digital_tip_layout; that layout's children are reached through it.
   */
  @NonNull
  public final ItemGachaDigitalProductInfoForBuyLayoutBinding digitalProductInfo;

  @NonNull
  public final ConstraintLayout clGroupOnPeoples;

  /**
   * The ConstraintLayout found under id cl_wechat_mini, passed to the constructor as clWechatMini.
   */
  @NonNull
  public final ConstraintLayout wechatMiniLayout;

  /**
   * Found under id gv_left.
   */
  @NonNull
  public final GapView leftGap;

  @NonNull
  public final GapView gvRight;

  @NonNull
  public final ImageView ivContractBg;

  @NonNull
  public final ImageView ivCover;

  /**
   * Found under id iv_go_select_coupon.
   */
  @NonNull
  public final ImageView goSelectCouponImage;

  /**
   * Holds the ImageView found under id iv_group_on_label_people, passed in as
   * ivGroupOnLabelPeople.
   */
  @NonNull
  public final ImageView groupOnPeopleLayout;

  @NonNull
  public final ImageView ivWechatMini;

  @NonNull
  public final ImageView ivWechatMiniPayArrow;

  @NonNull
  public final ConstraintLayout layoutSelect;

  /**
   * Found under id pay_purchasing_tip_view, passed in as payPurchasingTipView.
   */
  @NonNull
  public final PurchasingRightsPayTipView purchasingRightsTipView;

  /**
   * Found under id pvcb_select_pay.
   */
  @NonNull
  public final PaySelectViewCheckBox paySelectCheckBox;

  @NonNull
  public final ConstraintLayout rivOrderBg;

  /**
   * Found under id scv_contract_select, passed in as selectCheckView.
   */
  @NonNull
  public final SelectCheckView contractSelectCheckView;

  /**
   * An ItemCommonTitleBinding built over the view with id title.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  /**
   * Found under id tv_arrival_time.
   */
  @NonNull
  public final TextView arrivalTimeText;

  @NonNull
  public final TextView tvBuyNumberLabel;

  /**
   * Found under id tv_commit and typed as GachaCommitCheckAddressButton, so it is reached as that
   * class rather than as a TextView.
   */
  @NonNull
  public final GachaCommitCheckAddressButton commitButton;

  /**
   * Found under id tv_contract; contractDesText below comes from tv_contract_des.
   */
  @NonNull
  public final TextView contractText;

  @NonNull
  public final TextView contractDesText;

  @NonNull
  public final TextView tvContractLabel;

  /**
   * Found under id tv_coupon_label.
   */
  @NonNull
  public final TextView couponLabelText;

  @NonNull
  public final TextView tvDigitalExtraDesc;

  /**
   * Found under id tv_final_pay_price; the label field below comes from tv_final_pay_price_label.
   */
  @NonNull
  public final TextView finalPayPriceText;

  @NonNull
  public final TextView finalPayPriceLabelText;

  /**
   * Found under id tv_group_on_label_people.
   */
  @NonNull
  public final TextView groupOnLabelPeopleText;

  /**
   * Found under id tv_name.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvNameLabel;

  /**
   * Found under id tv_need_pay_price.
   */
  @NonNull
  public final TextView needPayPriceText;

  @NonNull
  public final TextView tvPayPriceLabel;

  @NonNull
  public final TextView tvPayWechatMini;

  /**
   * A SolvaTixPriceView found under id tv_price_des, passed in as tvPriceDes.
   */
  @NonNull
  public final SolvaTixPriceView priceDesView;

  /**
   * Found under id tv_product_buy_number.
   */
  @NonNull
  public final TextView productBuyNumberText;

  /**
   * Found under id tv_select_, with the trailing underscore that the field name drops.
   */
  @NonNull
  public final TextView tvSelect;

  /**
   * Found under id tv_select_coupon.
   */
  @NonNull
  public final TextView selectCouponText;

  @NonNull
  public final TextView tvTip;

  /**
   * Found under id tv_tip_desc.
   */
  @NonNull
  public final TextView tipDescText;

  @NonNull
  public final TextView tvTotalOnSaleLabel;

  @NonNull
  public final TextView tvTotalOnsalePrice;

  /**
   * Plain Views found under ids v_line_tip for this field and v_line_top for topLineView.
   */
  @NonNull
  public final View tipLineView;

  @NonNull
  public final View topLineView;

  /**
   * Parameters keep id-based names while several fields are renamed, and arguments are matched by
   * position only. Many adjacent parameters share a type, such as the long run of TextViews, so
   * swapping two arguments still compiles but binds the wrong views. The argument order in bind
   * must follow this parameter list exactly.
   */
  public ActivitySolvaTixPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgreementCheckboxView agreementCheckbox,
      @NonNull ConstraintLayout bindMobileTipLayout,
      @NonNull ItemGachaDigitalProductInfoForBuyLayoutBinding digitalProductInfo,
      @NonNull ConstraintLayout clGroupOnPeoples, @NonNull ConstraintLayout clWechatMini,
      @NonNull GapView leftGap, @NonNull GapView gvRight, @NonNull ImageView ivContractBg,
      @NonNull ImageView ivCover, @NonNull ImageView goSelectCouponImage,
      @NonNull ImageView ivGroupOnLabelPeople, @NonNull ImageView ivWechatMini,
      @NonNull ImageView ivWechatMiniPayArrow, @NonNull ConstraintLayout layoutSelect,
      @NonNull PurchasingRightsPayTipView payPurchasingTipView,
      @NonNull PaySelectViewCheckBox paySelectCheckBox, @NonNull ConstraintLayout rivOrderBg,
      @NonNull SelectCheckView selectCheckView, @NonNull ItemCommonTitleBinding title,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvBuyNumberLabel,
      @NonNull GachaCommitCheckAddressButton tvCommit, @NonNull TextView tvContract,
      @NonNull TextView tvContractDes, @NonNull TextView tvContractLabel,
      @NonNull TextView tvCouponLabel, @NonNull TextView tvDigitalExtraDesc,
      @NonNull TextView tvFinalPayPrice, @NonNull TextView tvFinalPayPriceLabel,
      @NonNull TextView tvGroupOnLabelPeople, @NonNull TextView tvName,
      @NonNull TextView tvNameLabel, @NonNull TextView tvNeedPayPrice,
      @NonNull TextView tvPayPriceLabel, @NonNull TextView tvPayWechatMini,
      @NonNull SolvaTixPriceView tvPriceDes, @NonNull TextView tvProductBuyNumber,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectCoupon, @NonNull TextView tvTip,
      @NonNull TextView tipDescText, @NonNull TextView tvTotalOnSaleLabel,
      @NonNull TextView tvTotalOnsalePrice, @NonNull View tipLineView,
      @NonNull View topLineView) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.bindMobileTipLayout = bindMobileTipLayout;
    this.digitalProductInfo = digitalProductInfo;
    this.clGroupOnPeoples = clGroupOnPeoples;
    this.wechatMiniLayout = clWechatMini;
    this.leftGap = leftGap;
    this.gvRight = gvRight;
    this.ivContractBg = ivContractBg;
    this.ivCover = ivCover;
    this.goSelectCouponImage = goSelectCouponImage;
    this.groupOnPeopleLayout = ivGroupOnLabelPeople;
    this.ivWechatMini = ivWechatMini;
    this.ivWechatMiniPayArrow = ivWechatMiniPayArrow;
    this.layoutSelect = layoutSelect;
    this.purchasingRightsTipView = payPurchasingTipView;
    this.paySelectCheckBox = paySelectCheckBox;
    this.rivOrderBg = rivOrderBg;
    this.contractSelectCheckView = selectCheckView;
    this.titleBinding = title;
    this.arrivalTimeText = tvArrivalTime;
    this.tvBuyNumberLabel = tvBuyNumberLabel;
    this.commitButton = tvCommit;
    this.contractText = tvContract;
    this.contractDesText = tvContractDes;
    this.tvContractLabel = tvContractLabel;
    this.couponLabelText = tvCouponLabel;
    this.tvDigitalExtraDesc = tvDigitalExtraDesc;
    this.finalPayPriceText = tvFinalPayPrice;
    this.finalPayPriceLabelText = tvFinalPayPriceLabel;
    this.groupOnLabelPeopleText = tvGroupOnLabelPeople;
    this.nameText = tvName;
    this.tvNameLabel = tvNameLabel;
    this.needPayPriceText = tvNeedPayPrice;
    this.tvPayPriceLabel = tvPayPriceLabel;
    this.tvPayWechatMini = tvPayWechatMini;
    this.priceDesView = tvPriceDes;
    this.productBuyNumberText = tvProductBuyNumber;
    this.tvSelect = tvSelect;
    this.selectCouponText = tvSelectCoupon;
    this.tvTip = tvTip;
    this.tipDescText = tipDescText;
    this.tvTotalOnSaleLabel = tvTotalOnSaleLabel;
    this.tvTotalOnsalePrice = tvTotalOnsalePrice;
    this.tipLineView = tipLineView;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolvaTixPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolvaTixPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is R.layout.activity_machine_buy_pay, and bind expects every id it
    // looks up to exist in that layout. The root is returned unattached; addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_machine_buy_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolvaTixPayBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing id is reported.
    int id;
    // Every failed lookup breaks out of this block with id still holding the failing resource id
    // for the message after it.
    missingId: {
      id = R.id.agreement_view;
      AgreementCheckboxView agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.cl_bind_mobile_show_tip;
      ConstraintLayout bindMobileTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindMobileTipLayout == null) {
        break missingId;
      }

      id = R.id.cl_digital_tip_layout;
      View digitalProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (digitalProductInfo == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so a child missing inside the included
      // layout throws from there before any later id here is checked.
      ItemGachaDigitalProductInfoForBuyLayoutBinding binding_digitalProductInfo = ItemGachaDigitalProductInfoForBuyLayoutBinding.bind(digitalProductInfo);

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

      id = R.id.gv_left;
      GapView leftGap = ViewBindings.findChildViewById(rootView, id);
      if (leftGap == null) {
        break missingId;
      }

      id = R.id.gv_right;
      GapView gvRight = ViewBindings.findChildViewById(rootView, id);
      if (gvRight == null) {
        break missingId;
      }

      id = R.id.iv_contract_bg;
      ImageView ivContractBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContractBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_go_select_coupon;
      ImageView goSelectCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (goSelectCouponImage == null) {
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
      PaySelectViewCheckBox paySelectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (paySelectCheckBox == null) {
        break missingId;
      }

      id = R.id.riv_order_bg;
      ConstraintLayout rivOrderBg = ViewBindings.findChildViewById(rootView, id);
      if (rivOrderBg == null) {
        break missingId;
      }

      id = R.id.scv_contract_select;
      SelectCheckView selectCheckView = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title binding is built before the remaining TextView ids are checked.
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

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

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_contract_des;
      TextView tvContractDes = ViewBindings.findChildViewById(rootView, id);
      if (tvContractDes == null) {
        break missingId;
      }

      id = R.id.tv_contract_label;
      TextView tvContractLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContractLabel == null) {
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

      // The resource id ends with an underscore; the local and field drop it.
      id = R.id.tv_select_;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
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
      TextView tipDescText = ViewBindings.findChildViewById(rootView, id);
      if (tipDescText == null) {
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

      id = R.id.v_line_tip;
      View tipLineView = ViewBindings.findChildViewById(rootView, id);
      if (tipLineView == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list. The root is cast to
      // ConstraintLayout, so a root of another type fails with ClassCastException after every
      // child was found.
      return new ActivitySolvaTixPayBinding((ConstraintLayout) rootView, agreementCheckbox,
          bindMobileTipLayout, binding_digitalProductInfo, clGroupOnPeoples, clWechatMini,
          leftGap, gvRight, ivContractBg, ivCover, goSelectCouponImage, ivGroupOnLabelPeople,
          ivWechatMini, ivWechatMiniPayArrow, layoutSelect, payPurchasingTipView,
          paySelectCheckBox, rivOrderBg, selectCheckView, binding_title, tvArrivalTime,
          tvBuyNumberLabel, tvCommit, tvContract, tvContractDes, tvContractLabel,
          tvCouponLabel, tvDigitalExtraDesc, tvFinalPayPrice, tvFinalPayPriceLabel,
          tvGroupOnLabelPeople, tvName, tvNameLabel, tvNeedPayPrice, tvPayPriceLabel,
          tvPayWechatMini, tvPriceDes, tvProductBuyNumber, tvSelect, tvSelectCoupon, tvTip,
          tipDescText, tvTotalOnSaleLabel, tvTotalOnsalePrice, tipLineView, topLineView);
    }
    // getResourceName gives package:type/entry form. For example, if v_line_top is the only
    // missing view, every earlier lookup passes and the message ends with id/v_line_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
