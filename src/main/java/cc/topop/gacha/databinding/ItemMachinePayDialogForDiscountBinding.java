/*
 * Binds the item_machine_pay_dialog_for_discount layout to typed fields: one field per required
 * view id, plus a nested binding for the top_layout include. Callers either inflate the layout
 * with one of the inflate overloads or pass an existing root to bind. Both routes end in bind,
 * which looks up every view in a fixed order and only then calls the constructor. If any lookup
 * returns null, bind stops at that view and throws a NullPointerException naming its id, so a
 * returned instance never holds a missing view. The instance keeps no state beyond these final
 * references.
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
import cc.topop.gacha.ui.brivitix.view.widget.HelperDiscountComplete;
import cc.topop.gacha.ui.brivitix.view.widget.HelperDiscountProgress;
import cc.topop.gacha.ui.brivitix.view.widget.MachinePayView;
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMachinePayDialogForDiscountBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final HelperDiscountComplete layoutDiscountCommplete;

  @NonNull
  public final HelperDiscountProgress layoutDiscountProgress;

  @NonNull
  public final MachinePayView layoutMachimePay;

  @NonNull
  public final PagerSlidingTabStrip2 slidingTabtrip;

  /**
   * Holds a binding built by ItemPayDialogTopTipLayoutBinding.bind on the view with id top_layout,
   * not the raw view, so its children are reached through this object.
   */
  @NonNull
  public final ItemPayDialogTopTipLayoutBinding topLayout;

  @NonNull
  public final TextView tvDiscountMax;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final View vGuide;

  /**
   * Only stores references. bind is the path that checks that every argument was found before
   * calling it.
   */
  public ItemMachinePayDialogForDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivClose, @NonNull ImageView ivGuide,
      @NonNull HelperDiscountComplete layoutDiscountCommplete,
      @NonNull HelperDiscountProgress layoutDiscountProgress,
      @NonNull MachinePayView layoutMachimePay, @NonNull PagerSlidingTabStrip2 slidingTabtrip,
      @NonNull ItemPayDialogTopTipLayoutBinding topLayout, @NonNull TextView tvDiscountMax,
      @NonNull TextView tvGuide, @NonNull View vGuide) {
    this.rootView = rootView;
    this.container = container;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.layoutDiscountCommplete = layoutDiscountCommplete;
    this.layoutDiscountProgress = layoutDiscountProgress;
    this.layoutMachimePay = layoutMachimePay;
    this.slidingTabtrip = slidingTabtrip;
    this.topLayout = topLayout;
    this.tvDiscountMax = tvDiscountMax;
    this.tvGuide = tvGuide;
    this.vGuide = vGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds it somewhere later.
   */
  @NonNull
  public static ItemMachinePayDialogForDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMachinePayDialogForDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater only uses parent to build layout params. Attaching
    // happens on the next lines through addView, so when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_machine_pay_dialog_for_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order of the labelled block. The first null lookup breaks out to the throw
   * below; reaching the end of the block constructs the binding.
   */
  @NonNull
  public static ItemMachinePayDialogForDiscountBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the first missing one.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.layout_discount_commplete;
      HelperDiscountComplete layoutDiscountCommplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountCommplete == null) {
        break missingId;
      }

      id = R.id.layout_discount_progress;
      HelperDiscountProgress layoutDiscountProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountProgress == null) {
        break missingId;
      }

      id = R.id.layout_machime_pay;
      MachinePayView layoutMachimePay = ViewBindings.findChildViewById(rootView, id);
      if (layoutMachimePay == null) {
        break missingId;
      }

      id = R.id.sliding_tabtrip;
      PagerSlidingTabStrip2 slidingTabtrip = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabtrip == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // The include is found as a plain View. Its nested bind runs before tv_discount_max is
      // checked, so a child missing inside top_layout throws from that binding first.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      ItemPayDialogTopTipLayoutBinding binding_topLayout = ItemPayDialogTopTipLayoutBinding.bind(topLayout);

      id = R.id.tv_discount_max;
      TextView tvDiscountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMax == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.v_guide;
      View vGuide = ViewBindings.findChildViewById(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root. A root of any other type
      // fails here with a ClassCastException, even though every lookup succeeded.
      return new ItemMachinePayDialogForDiscountBinding((ConstraintLayout) rootView, container,
          ivClose, ivGuide, layoutDiscountCommplete, layoutDiscountProgress, layoutMachimePay,
          slidingTabtrip, binding_topLayout, tvDiscountMax, tvGuide, vGuide);
    }
    // Reached only by a break. For example, if iv_close is absent, id still holds R.id.iv_close,
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
