/*
 * Binds R.layout.item_recharge to final fields: a bordered inner ConstraintLayout, a limit-buy
 * image, and three text views for amount, bonus and tip. inflate creates the view tree and
 * delegates to bind. bind finds each child by ID in a fixed order and either constructs the
 * binding or throws naming the first missing view.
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

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child found by R.id.constrain_border, a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout constrainBorder;

  @NonNull
  public final ImageView ivLimitBuy;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeBonus;

  @NonNull
  public final TextView tvTip;

  /**
   * Just stores the views; supplying the right arguments is bind's job.
   */
  public ItemRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainBorder, @NonNull ImageView ivLimitBuy,
      @NonNull TextView tvRechargeAmount, @NonNull TextView tvRechargeBonus,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.constrainBorder = constrainBorder;
    this.ivLimitBuy = ivLimitBuy;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeBonus = tvRechargeBonus;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the branch below adds it at most once; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // The last attempted ID; after a break it identifies the missing view.
    int id;
    missingId: {
      // Lookup order is constrain_border, iv_limit_buy, tv_recharge_amount, tv_recharge_bonus,
      // tv_tip, so with several views absent only the first in this order is reported.
      id = R.id.constrain_border;
      ConstraintLayout constrainBorder = ViewBindings.findChildViewById(rootView, id);
      if (constrainBorder == null) {
        break missingId;
      }

      id = R.id.iv_limit_buy;
      ImageView ivLimitBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitBuy == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_bonus;
      TextView tvRechargeBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeBonus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemRechargeBinding((ConstraintLayout) rootView, constrainBorder, ivLimitBuy,
          tvRechargeAmount, tvRechargeBonus, tvTip);
    }
    // Resolves the numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
