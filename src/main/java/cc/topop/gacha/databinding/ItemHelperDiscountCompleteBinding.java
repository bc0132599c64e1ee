/*
 * Holds typed references to the views of the discount-complete item layout: a ConstraintLayout
 * root, two nested sub-layout bindings, a PaySelectViewBgStyle, a ScrollView and two TextViews.
 * Instances come from either inflate overload, which inflates the layout and hands the new root to
 * bind, or from calling bind on a root the caller already has. bind looks up each child by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.pay.PaySelectViewBgStyle;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHelperDiscountCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemLayoutMachinePayDialogBottomBinding layoutBottom;

  @NonNull
  public final PaySelectViewBgStyle psvView;

  @NonNull
  public final ItemDiscountStepBinding step;

  @NonNull
  public final ScrollView svScroll;

  @NonNull
  public final TextView tvPayDescription;

  @NonNull
  public final TextView tvPayType;

  /**
   * Parameters follow the order in which bind looks the views up, not the order of the field
   * declarations. Since two arguments are TextViews, swapping them would still compile.
   */
  public ItemHelperDiscountCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemLayoutMachinePayDialogBottomBinding layoutBottom,
      @NonNull PaySelectViewBgStyle psvView, @NonNull ItemDiscountStepBinding step,
      @NonNull ScrollView svScroll, @NonNull TextView tvPayDescription,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.psvView = psvView;
    this.step = step;
    this.svScroll = svScroll;
    this.tvPayDescription = tvPayDescription;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelperDiscountCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from any container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelperDiscountCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout parameters for
    // the root. Attaching happens only through addView, so attachToParent set to true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_helper_discount_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelperDiscountCompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped in its own binding
      // class rather than kept as a plain View.
      ItemLayoutMachinePayDialogBottomBinding binding_layoutBottom = ItemLayoutMachinePayDialogBottomBinding.bind(layoutBottom);

      id = R.id.psv_view;
      PaySelectViewBgStyle psvView = ViewBindings.findChildViewById(rootView, id);
      if (psvView == null) {
        break missingId;
      }

      id = R.id.step;
      View step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }
      ItemDiscountStepBinding binding_step = ItemDiscountStepBinding.bind(step);

      id = R.id.sv_scroll;
      ScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tv_pay_description;
      TextView tvPayDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDescription == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemHelperDiscountCompleteBinding((ConstraintLayout) rootView, binding_layoutBottom,
          psvView, binding_step, svScroll, tvPayDescription, tvPayType);
    }
    // id still holds the last id assigned before the break, so only the first missing view in
    // lookup order is named. If both psv_view and step are absent, psv_view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
