/*
 * Binds the item_dialog_my_card_log layout to typed final fields. inflate turns the layout into a
 * view tree, bind looks up six child views by ID, and the constructor stores them with the root.
 * Callers use getRoot for the whole tree and the fields for the header container, the RecyclerView
 * and four TextViews. If any ID is missing, binding stops with an exception that names it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogMyCardLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardNumberTip;

  @NonNull
  public final TextView tvTradeNoNumber;

  @NonNull
  public final TextView tvTradeNoNumberTip;

  /**
   * Stores the views exactly as passed and does no lookup or null check of its own; bind is what
   * collects them from one inflated tree.
   */
  public ItemDialogMyCardLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopLayout, @NonNull RecyclerView rvData,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCardNumberTip,
      @NonNull TextView tvTradeNoNumber, @NonNull TextView tvTradeNoNumberTip) {
    this.rootView = rootView;
    this.clTopLayout = clTopLayout;
    this.rvData = rvData;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberTip = tvCardNumberTip;
    this.tvTradeNoNumber = tvTradeNoNumber;
    this.tvTradeNoNumberTip = tvTradeNoNumberTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogMyCardLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogMyCardLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below; passing
    // parent still lets it build layout params, and attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.item_dialog_my_card_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogMyCardLogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break out of this labelled block leaves id
    // holding the first ID not found; lookups run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_number_tip;
      TextView tvCardNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_trade_no_number;
      TextView tvTradeNoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNoNumber == null) {
        break missingId;
      }

      id = R.id.tv_trade_no_number_tip;
      TextView tvTradeNoNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNoNumberTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException after all six lookups have succeeded.
      return new ItemDialogMyCardLogBinding((ConstraintLayout) rootView, clTopLayout, rvData,
          tvCardNumber, tvCardNumberTip, tvTradeNoNumber, tvTradeNoNumberTip);
    }
    // getResourceName turns the int into its full name, so a layout without rv_data gives a
    // message ending in the package name followed by ":id/rv_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
