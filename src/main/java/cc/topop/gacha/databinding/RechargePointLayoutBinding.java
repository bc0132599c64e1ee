/*
 * Binds recharge_point_layout, whose ConstraintLayout root holds ten required children: two
 * containers, two icons, five TextViews and a plain View. inflate builds the tree and hands the
 * root to bind. bind looks each child up in a fixed order and passes them all to the constructor.
 * Unlike some sibling bindings, it has no alias fields; each field holds a distinct child. The
 * first id that cannot be found ends in a NullPointerException with its resource name.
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

public final class RechargePointLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Nested ConstraintLayout container found by id, separate from root.
   */
  @NonNull
  public final ConstraintLayout conBalance;

  @NonNull
  public final ConstraintLayout conPoints;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvFirstDepositTip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointGet;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vMiddle;

  /**
   * Arguments are positional, and several share a type, so bind's argument order must match this
   * list; swapping two TextView arguments would compile but wire the wrong views.
   */
  public RechargePointLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout conBalance, @NonNull ConstraintLayout conPoints,
      @NonNull ImageView ivMoney, @NonNull ImageView ivPoint,
      @NonNull TextView tvFirstDepositTip, @NonNull TextView tvMoney, @NonNull TextView tvPoint,
      @NonNull TextView tvPointGet, @NonNull TextView tvRecharge, @NonNull View vMiddle) {
    this.root = root;
    this.conBalance = conBalance;
    this.conPoints = conPoints;
    this.ivMoney = ivMoney;
    this.ivPoint = ivPoint;
    this.tvFirstDepositTip = tvFirstDepositTip;
    this.tvMoney = tvMoney;
    this.tvPoint = tvPoint;
    this.tvPointGet = tvPointGet;
    this.tvRecharge = tvRecharge;
    this.vMiddle = vMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RechargePointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargePointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, addView attaches the root
    // and parent must not be null.
    View root = inflater.inflate(R.layout.recharge_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargePointLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order and stop at the first failure; for example, with both
    // tv_money and tv_point absent, the error names tv_money.
    missingId: {
      id = R.id.con_balance;
      ConstraintLayout conBalance = ViewBindings.findChildViewById(rootView, id);
      if (conBalance == null) {
        break missingId;
      }

      id = R.id.con_points;
      ConstraintLayout conPoints = ViewBindings.findChildViewById(rootView, id);
      if (conPoints == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_first_deposit_tip;
      TextView tvFirstDepositTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDepositTip == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_get;
      TextView tvPointGet = ViewBindings.findChildViewById(rootView, id);
      if (tvPointGet == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a root of another type throws
      // ClassCastException.
      return new RechargePointLayoutBinding((ConstraintLayout) rootView, conBalance, conPoints,
          ivMoney, ivPoint, tvFirstDepositTip, tvMoney, tvPoint, tvPointGet, tvRecharge, vMiddle);
    }
    // id holds whichever lookup failed last, and getResourceName turns it into the readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
