/*
 * Binds the item_machine_reserve_tip layout to typed fields: a Barrier, six ImageViews, a TextView
 * and a plain View. Both inflate overloads delegate to bind. bind looks up the nine ids in a fixed
 * order and builds the instance only when each is found; otherwise it throws a
 * NullPointerException with the first id not found. Fields are named differently from both their
 * ids and the constructor's parameters, so match them through the assignments in the constructor.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMachineReserveTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier. It is still a view in the hierarchy, so bind requires barrier_tip
   * to exist like any other child.
   */
  @NonNull
  public final Barrier barrierTip;

  /**
   * Filled from the parameter ivBraleLiaShow, which bind looks up with id iv_machine_box_show.
   */
  @NonNull
  public final ImageView boxShowImage;

  /**
   * Filled from ivBraleLiaTip, looked up with id iv_machine_box_tip.
   */
  @NonNull
  public final ImageView boxTipImage;

  /**
   * The four tip images below come from ids iv_machine_tip_allowance, iv_machine_tip_open_box,
   * iv_machine_tip_rebate and iv_machine_tip_reserve, in that order.
   */
  @NonNull
  public final ImageView tipAllowanceImage;

  @NonNull
  public final ImageView tipOpenBoxImage;

  @NonNull
  public final ImageView tipRebateImage;

  @NonNull
  public final ImageView tipReserveImage;

  @NonNull
  public final TextView tipShowText;

  /**
   * Plain View with id v_show_text_tip_arrow, received as the parameter vShowTextTipArrow.
   */
  @NonNull
  public final View showTextArrowView;

  /**
   * Six ImageView parameters sit side by side. Passing them in a different order than bind does
   * would compile and silently swap images.
   */
  public ItemMachineReserveTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTip, @NonNull ImageView ivBraleLiaShow,
      @NonNull ImageView ivBraleLiaTip, @NonNull ImageView ivMachineTipAllowance,
      @NonNull ImageView ivMachineTipOpenBox, @NonNull ImageView ivMachineTipRebate,
      @NonNull ImageView ivMachineTipReserve, @NonNull TextView tvTipShow,
      @NonNull View vShowTextTipArrow) {
    this.rootView = rootView;
    this.barrierTip = barrierTip;
    this.boxShowImage = ivBraleLiaShow;
    this.boxTipImage = ivBraleLiaTip;
    this.tipAllowanceImage = ivMachineTipAllowance;
    this.tipOpenBoxImage = ivMachineTipOpenBox;
    this.tipRebateImage = ivMachineTipRebate;
    this.tipReserveImage = ivMachineTipReserve;
    this.tipShowText = tvTipShow;
    this.showTextArrowView = vShowTextTipArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMachineReserveTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMachineReserveTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_machine_reserve_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the barrier first, then the images, then the text and arrow views. The first null
   * stops the sequence with id still set to that view.
   */
  @NonNull
  public static ItemMachineReserveTipBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the first missing one.
    int id;
    missingId: {
      id = R.id.barrier_tip;
      Barrier barrierTip = ViewBindings.findChildViewById(rootView, id);
      if (barrierTip == null) {
        break missingId;
      }

      id = R.id.iv_machine_box_show;
      ImageView ivBraleLiaShow = ViewBindings.findChildViewById(rootView, id);
      if (ivBraleLiaShow == null) {
        break missingId;
      }

      id = R.id.iv_machine_box_tip;
      ImageView ivBraleLiaTip = ViewBindings.findChildViewById(rootView, id);
      if (ivBraleLiaTip == null) {
        break missingId;
      }

      id = R.id.iv_machine_tip_allowance;
      ImageView ivMachineTipAllowance = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineTipAllowance == null) {
        break missingId;
      }

      id = R.id.iv_machine_tip_open_box;
      ImageView ivMachineTipOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineTipOpenBox == null) {
        break missingId;
      }

      id = R.id.iv_machine_tip_rebate;
      ImageView ivMachineTipRebate = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineTipRebate == null) {
        break missingId;
      }

      id = R.id.iv_machine_tip_reserve;
      ImageView ivMachineTipReserve = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineTipReserve == null) {
        break missingId;
      }

      id = R.id.tv_tip_show;
      TextView tvTipShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTipShow == null) {
        break missingId;
      }

      id = R.id.v_show_text_tip_arrow;
      View vShowTextTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (vShowTextTipArrow == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root type, which bind does not check
      // beforehand.
      return new ItemMachineReserveTipBinding((ConstraintLayout) rootView, barrierTip,
          ivBraleLiaShow, ivBraleLiaTip, ivMachineTipAllowance, ivMachineTipOpenBox,
          ivMachineTipRebate, ivMachineTipReserve, tvTipShow, vShowTextTipArrow);
    }
    // For example, if only iv_machine_tip_rebate is absent, the five earlier lookups succeed and
    // the message names iv_machine_tip_rebate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
