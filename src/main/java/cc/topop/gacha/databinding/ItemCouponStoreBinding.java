/*
 * Gives typed access to the views of the item_coupon_store layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout with one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up fifteen required children by id in a fixed order and builds the binding only if every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id. Every field is
 * final and set once in the constructor, so a binding never changes which views it points at.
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

public final class ItemCouponStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets this to the same object as rootView, so both fields refer to
   * the layout's root.
   */
  @NonNull
  public final ConstraintLayout clViewBg;

  /**
   * Typed as a plain View, so bind accepts any view class under this id and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View ivCouponBg;

  @NonNull
  public final ImageView ivCouponPastTimeTip;

  @NonNull
  public final ImageView ivHistoryTip;

  @NonNull
  public final ImageView ivUseCouponTipLabel;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponMaxDiscountDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTypeDesc;

  @NonNull
  public final TextView tvDeductPrice;

  @NonNull
  public final TextView tvToGoUse;

  @NonNull
  public final TextView tvUseCouponTip;

  @NonNull
  public final TextView tvUseCouponTipLabel;

  @NonNull
  public final View vLineTip;

  @NonNull
  public final View vTopBg;

  /**
   * Stores the given views without checking them; bind is the path that guarantees each one was
   * found, so a direct caller must supply non-null views itself.
   */
  public ItemCouponStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewBg, @NonNull View ivCouponBg,
      @NonNull ImageView ivCouponPastTimeTip, @NonNull ImageView ivHistoryTip,
      @NonNull ImageView ivUseCouponTipLabel, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponMaxDiscountDesc, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCouponTypeDesc,
      @NonNull TextView tvDeductPrice, @NonNull TextView tvToGoUse,
      @NonNull TextView tvUseCouponTip, @NonNull TextView tvUseCouponTipLabel,
      @NonNull View vLineTip, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.clViewBg = clViewBg;
    this.ivCouponBg = ivCouponBg;
    this.ivCouponPastTimeTip = ivCouponPastTimeTip;
    this.ivHistoryTip = ivHistoryTip;
    this.ivUseCouponTipLabel = ivUseCouponTipLabel;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponMaxDiscountDesc = tvCouponMaxDiscountDesc;
    this.tvCouponName = tvCouponName;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTypeDesc = tvCouponTypeDesc;
    this.tvDeductPrice = tvDeductPrice;
    this.tvToGoUse = tvToGoUse;
    this.tvUseCouponTip = tvUseCouponTip;
    this.tvUseCouponTipLabel = tvUseCouponTipLabel;
    this.vLineTip = vLineTip;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to build layout
    // params from, and the view is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so that inflate returns the layout's own root rather than
    // parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_coupon_store, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponStoreBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // id always holds the last id tried, so breaking out of this block leaves it pointing at the
    // view that was not found.
    missingId: {
      // The root doubles as clViewBg, so no lookup is needed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clViewBg = (ConstraintLayout) rootView;

      id = R.id.iv_coupon_bg;
      // findChildViewById searches rootView's descendants and returns null when none has the id;
      // the result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      View ivCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon_past_time_tip;
      ImageView ivCouponPastTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponPastTimeTip == null) {
        break missingId;
      }

      id = R.id.iv_history_tip;
      ImageView ivHistoryTip = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryTip == null) {
        break missingId;
      }

      id = R.id.iv_use_coupon_tip_label;
      ImageView ivUseCouponTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivUseCouponTipLabel == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_max_discount_desc;
      TextView tvCouponMaxDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMaxDiscountDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type_desc;
      TextView tvCouponTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_deduct_price;
      TextView tvDeductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductPrice == null) {
        break missingId;
      }

      id = R.id.tv_to_go_use;
      TextView tvToGoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvToGoUse == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon_tip;
      TextView tvUseCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCouponTip == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon_tip_label;
      TextView tvUseCouponTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCouponTipLabel == null) {
        break missingId;
      }

      id = R.id.v_line_tip;
      View vLineTip = ViewBindings.findChildViewById(rootView, id);
      if (vLineTip == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is passed twice, as rootView and
      // as clViewBg.
      return new ItemCouponStoreBinding((ConstraintLayout) rootView, clViewBg, ivCouponBg,
          ivCouponPastTimeTip, ivHistoryTip, ivUseCouponTipLabel, tvCouponDesc,
          tvCouponMaxDiscountDesc, tvCouponName, tvCouponTime, tvCouponTypeDesc, tvDeductPrice,
          tvToGoUse, tvUseCouponTip, tvUseCouponTipLabel, vLineTip, vTopBg);
    }
    // getResourceName turns the numeric id into a "package:id/name" string; a missing
    // tv_coupon_name, for example, gives a message ending in ":id/tv_coupon_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is built, so a layout with only some of its children never yields
    // a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
