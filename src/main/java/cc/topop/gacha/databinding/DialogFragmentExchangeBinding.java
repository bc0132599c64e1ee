/*
 * Binds the dialog_fragment_exchange layout, whose root is a FrameLayout. It exposes an EditText,
 * the ivAdd and ivSub images, an AgreementCheckboxView, an ExPointMoneyView and four tip texts.
 * inflate creates the views and passes the root to bind, which finds each required child by id.
 * The binding is constructed only when all nine children are present; any absent child aborts with
 * a NullPointerException carrying its resource name.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.AgreementCheckboxView;
import cc.topop.gacha.ui.widget.ExPointMoneyView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentExchangeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AgreementCheckboxView agreementView;

  @NonNull
  public final ExPointMoneyView epmvMoney;

  /**
   * Filled from R.id.et_vaule, so the layout id is spelled differently from this field name.
   */
  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView tvDigitalTipDesc;

  @NonNull
  public final TextView tvExchangeCountTip;

  @NonNull
  public final TextView tvLimitDesc;

  @NonNull
  public final TextView tvMoneyTip;

  public DialogFragmentExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull AgreementCheckboxView agreementView, @NonNull ExPointMoneyView epmvMoney,
      @NonNull EditText etValue, @NonNull ImageView ivAdd, @NonNull ImageView ivSub,
      @NonNull TextView tvDigitalTipDesc, @NonNull TextView tvExchangeCountTip,
      @NonNull TextView tvLimitDesc, @NonNull TextView tvMoneyTip) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.epmvMoney = epmvMoney;
    this.etValue = etValue;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.tvDigitalTipDesc = tvDigitalTipDesc;
    this.tvExchangeCountTip = tvExchangeCountTip;
    this.tvLimitDesc = tvLimitDesc;
    this.tvMoneyTip = tvMoneyTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the lines below, so a null parent with attachToParent set to true
    // throws in addView.
    View root = inflater.inflate(R.layout.dialog_fragment_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentExchangeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and break out with id still set. For example, if et_vaule is
    // missing while agreement_view and epmv_money exist, id holds R.id.et_vaule at the break and
    // no later id is checked.
    missingId: {
      id = R.id.agreement_view;
      // The declared custom type is inferred for the lookup, so a view of another class under
      // agreement_view throws ClassCastException here.
      AgreementCheckboxView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.epmv_money;
      ExPointMoneyView epmvMoney = ViewBindings.findChildViewById(rootView, id);
      if (epmvMoney == null) {
        break missingId;
      }

      id = R.id.et_vaule;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.tv_digital_tip_desc;
      TextView tvDigitalTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalTipDesc == null) {
        break missingId;
      }

      id = R.id.tv_exchange_count_tip;
      TextView tvExchangeCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCountTip == null) {
        break missingId;
      }

      id = R.id.tv_limit_desc;
      TextView tvLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDesc == null) {
        break missingId;
      }

      id = R.id.tv_money_tip;
      TextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The FrameLayout cast happens here, so a root
      // of another class throws ClassCastException.
      return new DialogFragmentExchangeBinding((FrameLayout) rootView, agreementView, epmvMoney,
          etValue, ivAdd, ivSub, tvDigitalTipDesc, tvExchangeCountTip, tvLimitDesc, tvMoneyTip);
    }
    // Turns the id left by the break into a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
