/*
 * Binds the dialog_fragment_cabinet_swap_select layout, exposing its root twice, as rootView and
 * as dialogFragmentCabinetSwapSelect. inflate builds the tree and passes its root to bind. bind
 * casts the root first, then resolves eight children by id in order and throws with the resource
 * name of the first one missing. A returned binding has every field non-null, including a
 * RecyclerView, a SelectCheckView and a GachaButtonViewV4 from the same tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.SelectCheckView;

public final class DialogFragmentCabinetSwapSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind passes the cast root for both,
   * so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout dialogFragmentCabinetSwapSelect;

  @NonNull
  public final GachaButtonViewV4 gbvButton;

  @NonNull
  public final ImageView ivCabinetSwapSelectClose;

  /**
   * Typed as TextView, so the view under R.id.iv_cabinet_swap_select_tip must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivCabinetSwapSelectTip;

  @NonNull
  public final RecyclerView rvCabinetSwapSelcetData;

  @NonNull
  public final SelectCheckView scvSelect;

  @NonNull
  public final TextView tvCabinetSwapSelectText;

  @NonNull
  public final ConstraintLayout vBottomBg;

  @NonNull
  public final TextView vCabinetSwapSelectTitle;

  /**
   * Stores the views as passed; bind supplies the root for both rootView and
   * dialogFragmentCabinetSwapSelect, and nothing here checks for null.
   */
  public DialogFragmentCabinetSwapSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogFragmentCabinetSwapSelect,
      @NonNull GachaButtonViewV4 gbvButton, @NonNull ImageView ivCabinetSwapSelectClose,
      @NonNull TextView ivCabinetSwapSelectTip, @NonNull RecyclerView rvCabinetSwapSelcetData,
      @NonNull SelectCheckView scvSelect, @NonNull TextView tvCabinetSwapSelectText,
      @NonNull ConstraintLayout vBottomBg, @NonNull TextView vCabinetSwapSelectTitle) {
    this.rootView = rootView;
    this.dialogFragmentCabinetSwapSelect = dialogFragmentCabinetSwapSelect;
    this.gbvButton = gbvButton;
    this.ivCabinetSwapSelectClose = ivCabinetSwapSelectClose;
    this.ivCabinetSwapSelectTip = ivCabinetSwapSelectTip;
    this.rvCabinetSwapSelcetData = rvCabinetSwapSelcetData;
    this.scvSelect = scvSelect;
    this.tvCabinetSwapSelectText = tvCabinetSwapSelectText;
    this.vBottomBg = vBottomBg;
    this.vCabinetSwapSelectTitle = vCabinetSwapSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCabinetSwapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params, so the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCabinetSwapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root; parent only supplies layout
    // params, and the addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.dialog_fragment_cabinet_swap_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bind methods, this one casts the root before any id is assigned, so a root
   * that is not a ConstraintLayout throws ClassCastException before any child is looked up.
   */
  @NonNull
  public static DialogFragmentCabinetSwapSelectBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported below.
    int id;
    missingId: {
      // This cast sits inside the labelled block but cannot break to the missing-view path; it
      // either succeeds or throws at once.
      ConstraintLayout dialogFragmentCabinetSwapSelect = (ConstraintLayout) rootView;

      id = R.id.gbv_button;
      GachaButtonViewV4 gbvButton = ViewBindings.findChildViewById(rootView, id);
      if (gbvButton == null) {
        break missingId;
      }

      id = R.id.iv_cabinet_swap_select_close;
      ImageView ivCabinetSwapSelectClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCabinetSwapSelectClose == null) {
        break missingId;
      }

      id = R.id.iv_cabinet_swap_select_tip;
      TextView ivCabinetSwapSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCabinetSwapSelectTip == null) {
        break missingId;
      }

      id = R.id.rv_cabinet_swap_selcet_data;
      // Only located here; this class sets no adapter or layout manager on the RecyclerView.
      RecyclerView rvCabinetSwapSelcetData = ViewBindings.findChildViewById(rootView, id);
      if (rvCabinetSwapSelcetData == null) {
        break missingId;
      }

      id = R.id.scv_select;
      SelectCheckView scvSelect = ViewBindings.findChildViewById(rootView, id);
      if (scvSelect == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_swap_select_text;
      TextView tvCabinetSwapSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetSwapSelectText == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      ConstraintLayout vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.v_cabinet_swap_select_title;
      TextView vCabinetSwapSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (vCabinetSwapSelectTitle == null) {
        break missingId;
      }

      // The cast root is passed twice, once for rootView and once for
      // dialogFragmentCabinetSwapSelect.
      return new DialogFragmentCabinetSwapSelectBinding((ConstraintLayout) rootView,
          dialogFragmentCabinetSwapSelect, gbvButton, ivCabinetSwapSelectClose,
          ivCabinetSwapSelectTip, rvCabinetSwapSelcetData, scvSelect, tvCabinetSwapSelectText,
          vBottomBg, vCabinetSwapSelectTitle);
    }
    // Reached only by a break, so id names the first child in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
