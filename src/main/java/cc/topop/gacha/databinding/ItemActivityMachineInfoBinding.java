/*
 * Binds the item_activity_machine_info layout: a ConstraintLayout root with nine required
 * children, among them a MachineInfoTipView and a ConstraintLayout Barrier. inflate creates the
 * view tree and hands its root to bind. bind looks up each child by id, stops at the first one
 * absent and throws a NullPointerException naming it. Two pairs of public fields share a view.
 * machineInfoTip and tipView both hold the view found under machine_reserve_tip_view, and
 * tvPriceInfo and tvPrice both hold the one found under tv_machine_info_desc.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.brivitix.view.widget.MachineInfoTipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActivityMachineInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as tipView, so a change made through either field affects one view.
   */
  @NonNull
  public final MachineInfoTipView machineInfoTip;

  @NonNull
  public final MachineInfoTipView tipView;

  @NonNull
  public final View discountGuide;

  @NonNull
  public final TextView tvDiscountTime;

  @NonNull
  public final TextView tvDiscountTitle;

  /**
   * Same object as tvPrice: the TextView found under tv_machine_info_desc.
   */
  @NonNull
  public final TextView tvPriceInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvMachineTitle;

  @NonNull
  public final View machineInfoBgView;

  /**
   * A Barrier found under v_machine_info_bottom_guide; its position follows the views it
   * references rather than any content of its own.
   */
  @NonNull
  public final Barrier machineInfoBottomBarrier;

  @NonNull
  public final View machineReserveTipBottomGuide;

  /**
   * Ten parameters fill twelve fields, because each of the two shared views is written to two
   * fields and the names always stay in sync.
   */
  public ItemActivityMachineInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MachineInfoTipView machineInfoTipView, @NonNull View discountGuide,
      @NonNull TextView discountTimeText, @NonNull TextView discountTitleText,
      @NonNull TextView machineInfoDescText, @NonNull TextView machineTitleText,
      @NonNull View machineInfoBgView, @NonNull Barrier machineInfoBottomBarrier,
      @NonNull View machineReserveTipBottomGuide) {
    this.rootView = rootView;
    this.machineInfoTip = machineInfoTipView;
    this.tipView = machineInfoTipView;
    this.discountGuide = discountGuide;
    this.tvDiscountTime = discountTimeText;
    this.tvDiscountTitle = discountTitleText;
    this.tvPriceInfo = machineInfoDescText;
    this.tvPrice = machineInfoDescText;
    this.tvMachineTitle = machineTitleText;
    this.machineInfoBgView = machineInfoBgView;
    this.machineInfoBottomBarrier = machineInfoBottomBarrier;
    this.machineReserveTipBottomGuide = machineReserveTipBottomGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityMachineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityMachineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.item_activity_machine_info, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityMachineInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from machine_reserve_tip_view down to v_machine_reserve_tip_view_bottom_guide.
    // If both tv_discount_time and v_machine_info_bg are absent, only tv_discount_time is
    // reported, since it is checked first.
    missingId: {
      id = R.id.machine_reserve_tip_view;
      MachineInfoTipView machineInfoTipView = ViewBindings.findChildViewById(rootView, id);
      if (machineInfoTipView == null) {
        break missingId;
      }

      id = R.id.tv_discount_guide;
      View discountGuide = ViewBindings.findChildViewById(rootView, id);
      if (discountGuide == null) {
        break missingId;
      }

      id = R.id.tv_discount_time;
      TextView discountTimeText = ViewBindings.findChildViewById(rootView, id);
      if (discountTimeText == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView discountTitleText = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleText == null) {
        break missingId;
      }

      id = R.id.tv_machine_info_desc;
      TextView machineInfoDescText = ViewBindings.findChildViewById(rootView, id);
      if (machineInfoDescText == null) {
        break missingId;
      }

      id = R.id.tv_machine_title;
      TextView machineTitleText = ViewBindings.findChildViewById(rootView, id);
      if (machineTitleText == null) {
        break missingId;
      }

      id = R.id.v_machine_info_bg;
      View machineInfoBgView = ViewBindings.findChildViewById(rootView, id);
      if (machineInfoBgView == null) {
        break missingId;
      }

      id = R.id.v_machine_info_bottom_guide;
      // findChildViewById returns the requested type through an unchecked cast, so a non-Barrier
      // view under this id throws ClassCastException at this assignment instead of the missing-id
      // error.
      Barrier machineInfoBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (machineInfoBottomBarrier == null) {
        break missingId;
      }

      id = R.id.v_machine_reserve_tip_view_bottom_guide;
      View machineReserveTipBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (machineReserveTipBottomGuide == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemActivityMachineInfoBinding((ConstraintLayout) rootView, machineInfoTipView,
          discountGuide, discountTimeText, discountTitleText, machineInfoDescText, machineTitleText,
          machineInfoBgView, machineInfoBottomBarrier, machineReserveTipBottomGuide);
    }
    // Converts the id left in id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
