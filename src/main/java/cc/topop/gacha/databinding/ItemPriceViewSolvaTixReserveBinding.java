/*
 * Wraps the root ConstraintLayout of the item_price_view_machine_buy_reserve layout together with
 * its member discount view and four price and tip text views. Both inflate overloads end in bind,
 * which can also be called on a view inflated elsewhere. bind resolves each required child by id
 * in a fixed order and constructs the binding only when all five are found; otherwise it throws,
 * naming the first missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.MemberDiscountVipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPriceViewSolvaTixReserveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MemberDiscountVipView memberDiscountView;

  @NonNull
  public final TextView tvReservePriceAllowanceOriginTipView;

  @NonNull
  public final TextView tvReservePriceNotBeginAllowanceTipView;

  @NonNull
  public final TextView tvReservePriceTipView;

  @NonNull
  public final TextView tvReservePriceView;

  public ItemPriceViewSolvaTixReserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MemberDiscountVipView memberDiscountView,
      @NonNull TextView tvReservePriceAllowanceOriginTipView,
      @NonNull TextView tvReservePriceNotBeginAllowanceTipView,
      @NonNull TextView tvReservePriceTipView, @NonNull TextView tvReservePriceView) {
    this.rootView = rootView;
    this.memberDiscountView = memberDiscountView;
    this.tvReservePriceAllowanceOriginTipView = tvReservePriceAllowanceOriginTipView;
    this.tvReservePriceNotBeginAllowanceTipView = tvReservePriceNotBeginAllowanceTipView;
    this.tvReservePriceTipView = tvReservePriceTipView;
    this.tvReservePriceView = tvReservePriceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceViewSolvaTixReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceViewSolvaTixReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.item_price_view_machine_buy_reserve, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceViewSolvaTixReserveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first id
    // that was not found; later lookups are skipped.
    missingId: {
      id = R.id.member_discount_view;
      MemberDiscountVipView memberDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (memberDiscountView == null) {
        break missingId;
      }

      id = R.id.tv_reserve_price_allowance_origin_tip_view;
      TextView tvReservePriceAllowanceOriginTipView = ViewBindings.findChildViewById(rootView, id);
      if (tvReservePriceAllowanceOriginTipView == null) {
        break missingId;
      }

      id = R.id.tv_reserve_price_not_begin_allowance_tip_view;
      TextView tvReservePriceNotBeginAllowanceTipView = ViewBindings.findChildViewById(rootView, id);
      if (tvReservePriceNotBeginAllowanceTipView == null) {
        break missingId;
      }

      id = R.id.tv_reserve_price_tip_view;
      TextView tvReservePriceTipView = ViewBindings.findChildViewById(rootView, id);
      if (tvReservePriceTipView == null) {
        break missingId;
      }

      id = R.id.tv_reserve_price_view;
      TextView tvReservePriceView = ViewBindings.findChildViewById(rootView, id);
      if (tvReservePriceView == null) {
        break missingId;
      }

      // bind throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child exists.
      return new ItemPriceViewSolvaTixReserveBinding((ConstraintLayout) rootView,
          memberDiscountView, tvReservePriceAllowanceOriginTipView,
          tvReservePriceNotBeginAllowanceTipView, tvReservePriceTipView, tvReservePriceView);
    }
    // Reached only by a break; for example, a layout lacking tv_reserve_price_tip_view passes the
    // first three lookups and fails here with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
