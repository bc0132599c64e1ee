/*
 * Gives typed access to the views of the item_dialog_bradelia_pay layout, which mixes text views
 * with project widgets such as a PayLayout, an AgreementCheckboxView and a
 * GachaCommitCheckAddressButton. Both inflate methods end in bind, which looks up each child by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. The view
 * under top_layout is not stored directly; it is handed to ItemPayDialogTopTipLayoutBinding.bind
 * and the resulting nested binding is kept instead. The root is cast to ConstraintLayout only when
 * the binding is built, after every lookup has succeeded.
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
import cc.topop.gacha.ui.bradelia.fleamarketwidget.paylayout.PayLayout;
import cc.topop.gacha.ui.v4.view.GachaCommitCheckAddressButton;
import cc.topop.gacha.ui.widget.AgreementCheckboxView;
import cc.topop.gacha.ui.widget.RoundImageView;

/**
 * Binding for item_dialog_bradelia_pay. topLayout holds a nested binding for an included layout,
 * not a View.
 */
public final class ItemDialogBradeliaPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AgreementCheckboxView agreementView;

  @NonNull
  public final ConstraintLayout clBindMobileShowTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivCover;

  /**
   * Typed as PayLayout, so the view under ll_pay must be of that class or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final PayLayout llPay;

  /**
   * Reach the included layout's own views through this binding rather than through a direct lookup
   * here.
   */
  @NonNull
  public final ItemPayDialogTopTipLayoutBinding topLayout;

  @NonNull
  public final GachaCommitCheckAddressButton tvCommit;

  @NonNull
  public final TextView tvMachineName;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayTypeLabel;

  @NonNull
  public final TextView tvPayTypeTip;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReserveTip;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSellPriceLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipDesc;

  /**
   * Stores the given views and nested binding without checking them; only bind guarantees each was
   * found.
   */
  public ItemDialogBradeliaPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgreementCheckboxView agreementView,
      @NonNull ConstraintLayout clBindMobileShowTip, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivCover, @NonNull PayLayout llPay,
      @NonNull ItemPayDialogTopTipLayoutBinding topLayout,
      @NonNull GachaCommitCheckAddressButton tvCommit, @NonNull TextView tvMachineName,
      @NonNull TextView tvPayDesc, @NonNull TextView tvPayTypeLabel, @NonNull TextView tvPayTypeTip,
      @NonNull TextView tvProductName, @NonNull TextView tvReserveTip, @NonNull TextView tvSellPrice,
      @NonNull TextView tvSellPriceLabel, @NonNull TextView tvTime, @NonNull TextView tvTimeLabel,
      @NonNull TextView tvTip, @NonNull TextView tvTipDesc) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.clBindMobileShowTip = clBindMobileShowTip;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.llPay = llPay;
    this.topLayout = topLayout;
    this.tvCommit = tvCommit;
    this.tvMachineName = tvMachineName;
    this.tvPayDesc = tvPayDesc;
    this.tvPayTypeLabel = tvPayTypeLabel;
    this.tvPayTypeTip = tvPayTypeTip;
    this.tvProductName = tvProductName;
    this.tvReserveTip = tvReserveTip;
    this.tvSellPrice = tvSellPrice;
    this.tvSellPriceLabel = tvSellPriceLabel;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTip = tvTip;
    this.tvTipDesc = tvTipDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBradeliaPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBradeliaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's root, not parent, is returned and bound, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_dialog_bradelia_pay, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBradeliaPayBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // id always holds the last id tried, so a break leaves it naming the missing view for the
    // message below.
    missingId: {
      id = R.id.agreement_view;
      // findChildViewById returns null when no descendant has the id; a view of another class
      // under it throws ClassCastException at this assignment.
      AgreementCheckboxView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.cl_bind_mobile_show_tip;
      ConstraintLayout clBindMobileShowTip = ViewBindings.findChildViewById(rootView, id);
      if (clBindMobileShowTip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      PayLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Fetched as a plain View because only the nested binding below needs its class.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs only after top_layout was found; any exception from the nested bind is not caught
      // here and propagates to the caller without going through the missingId path.
      ItemPayDialogTopTipLayoutBinding binding_topLayout = ItemPayDialogTopTipLayoutBinding.bind(topLayout);

      id = R.id.tv_commit;
      GachaCommitCheckAddressButton tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_machine_name;
      TextView tvMachineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineName == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_label;
      TextView tvPayTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_tip;
      TextView tvPayTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_reserve_tip;
      TextView tvReserveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTip == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_label;
      TextView tvSellPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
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

      // Reached only when every lookup and the nested bind succeeded; a root that is not a
      // ConstraintLayout fails at this cast.
      return new ItemDialogBradeliaPayBinding((ConstraintLayout) rootView, agreementView,
          clBindMobileShowTip, ivClose, ivCover, llPay, binding_topLayout, tvCommit, tvMachineName,
          tvPayDesc, tvPayTypeLabel, tvPayTypeTip, tvProductName, tvReserveTip, tvSellPrice,
          tvSellPriceLabel, tvTime, tvTimeLabel, tvTip, tvTipDesc);
    }
    // getResourceName gives a "package:id/name" string, so a missing tv_sell_price yields a
    // message ending in ":id/tv_sell_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
