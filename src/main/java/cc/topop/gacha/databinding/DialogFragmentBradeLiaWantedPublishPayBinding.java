/*
 * Wraps the views of the dialog_fragment_flea_market_wanted_publish_pay layout, including a nested
 * binding for the section found under i_commit. inflate creates the view tree and hands it to
 * bind. bind looks up each required child by id in a fixed order, builds the nested binding from
 * the i_commit view and passes all of it to the constructor. The first id that cannot be found
 * aborts binding with a NullPointerException naming that id.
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

public final class DialogFragmentBradeLiaWantedPublishPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBalance;

  /**
   * Nested binding over the view found under R.id.i_commit. That section's own children are
   * reached through it, not through this class.
   */
  @NonNull
  public final ItemLayoutMachinePayDialogBottomBinding payBottomBinding;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivBalanceSelectRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPayBalance;

  @NonNull
  public final TextView tvPayTypeTip;

  public DialogFragmentBradeLiaWantedPublishPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBalance,
      @NonNull ItemLayoutMachinePayDialogBottomBinding payBottomBinding,
      @NonNull ImageView ivBalance, @NonNull ImageView ivBalanceSelectRight,
      @NonNull ImageView ivClose, @NonNull TextView tvBalance, @NonNull TextView tvPayBalance,
      @NonNull TextView tvPayTypeTip) {
    this.rootView = rootView;
    this.clBalance = clBalance;
    this.payBottomBinding = payBottomBinding;
    this.ivBalance = ivBalance;
    this.ivBalanceSelectRight = ivBalanceSelectRight;
    this.ivClose = ivClose;
    this.tvBalance = tvBalance;
    this.tvPayBalance = tvPayBalance;
    this.tvPayTypeTip = tvPayTypeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBradeLiaWantedPublishPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBradeLiaWantedPublishPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only takes layout params from parent. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_flea_market_wanted_publish_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBradeLiaWantedPublishPayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labelled block lets any lookup that returns null jump past the return, with id still
    // holding the id that was missing.
    missingId: {
      id = R.id.cl_balance;
      ConstraintLayout clBalance = ViewBindings.findChildViewById(rootView, id);
      if (clBalance == null) {
        break missingId;
      }

      id = R.id.i_commit;
      // Looked up as a plain View because only the nested binding below needs a concrete type.
      View payBottomView = ViewBindings.findChildViewById(rootView, id);
      if (payBottomView == null) {
        break missingId;
      }
      // This runs before the remaining lookups. If, for example, iv_balance is absent, the nested
      // binding built here is dropped and the exception names iv_balance.
      ItemLayoutMachinePayDialogBottomBinding payBottomBinding = ItemLayoutMachinePayDialogBottomBinding.bind(payBottomView);

      id = R.id.iv_balance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.iv_balance_select_right;
      ImageView ivBalanceSelectRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceSelectRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay_balance;
      TextView tvPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_tip;
      TextView tvPayTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTip == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new DialogFragmentBradeLiaWantedPublishPayBinding((ConstraintLayout) rootView,
          clBalance, payBottomBinding, ivBalance, ivBalanceSelectRight, ivClose, tvBalance,
          tvPayBalance, tvPayTypeTip);
    }
    // Converts the id that returned null into its resource name. For example, the message ends in
    // id/tv_pay_type_tip when that was the lookup that came back empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
