/*
 * Exposes the views of the item_swap_machine_top_list_head layout: a ConstraintLayout root holding
 * a platform Switch, a TextView and a bottom View. Both inflate forms inflate the layout
 * unattached, add it to a parent when asked and then call bind. bind looks up s_switch,
 * tv_title_tip and v_bottom in that order and throws a NullPointerException that names the first
 * one missing.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSwapMachineTopListHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is android.widget.Switch from the platform, so only that class's API is available through
   * this field.
   */
  @NonNull
  public final Switch sSwitch;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Declared as a plain View here, while the item_sku_machine_list binding declares the same
   * v_bottom ID as an ImageView; the two lookups do not clash because each searches only its own
   * root.
   */
  @NonNull
  public final View vBottom;

  public ItemSwapMachineTopListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch sSwitch, @NonNull TextView tvTitleTip, @NonNull View vBottom) {
    this.rootView = rootView;
    this.sSwitch = sSwitch;
    this.tvTitleTip = tvTitleTip;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwapMachineTopListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwapMachineTopListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params resolve; the add
    // step follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_swap_machine_top_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwapMachineTopListHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the view with s_switch is not a Switch, the assignment throws ClassCastException rather
      // than the missing-view exception.
      Switch sSwitch = ViewBindings.findChildViewById(rootView, R.id.s_switch);
      if (sSwitch == null) {
        id = R.id.s_switch;
        break missingId;
      }

      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, R.id.tv_title_tip);
      if (tvTitleTip == null) {
        id = R.id.tv_title_tip;
        break missingId;
      }

      View vBottom = ViewBindings.findChildViewById(rootView, R.id.v_bottom);
      if (vBottom == null) {
        id = R.id.v_bottom;
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root type throws ClassCastException.
      return new ItemSwapMachineTopListHeadBinding((ConstraintLayout) rootView, sSwitch, tvTitleTip,
          vBottom);
    }
    // Reached only through break, with id set to the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
