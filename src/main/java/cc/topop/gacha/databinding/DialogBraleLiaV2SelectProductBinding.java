/*
 * Gives typed access to the product selection dialog: a cell list, title and description texts, a
 * close icon, three bottom containers, two GachaButtonViewV4 buttons, and cancel and help texts.
 * inflate creates the view tree and passes it to bind. bind finds all eleven children in a fixed
 * order and builds the binding only if every one exists. If even one view is absent, bind throws a
 * NullPointerException naming its resource id, so the layout and this class must declare the same
 * ids.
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

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBraleLiaV2SelectProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GachaButtonViewV4 buttonTotalPay;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout clBottomLayoutLeft;

  @NonNull
  public final ConstraintLayout clBottomLayoutRight;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView rvCellList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialogContentDescription;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Typed as GachaButtonViewV4, so the view with this id must be of that class, or bind throws
   * ClassCastException when it assigns the view.
   */
  @NonNull
  public final GachaButtonViewV4 tvGoPay;

  @NonNull
  public final TextView tvHelpMeSelect;

  public DialogBraleLiaV2SelectProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull GachaButtonViewV4 buttonTotalPay, @NonNull ConstraintLayout clBottomLayout,
      @NonNull ConstraintLayout clBottomLayoutLeft, @NonNull ConstraintLayout clBottomLayoutRight,
      @NonNull ImageView ivDialogClose, @NonNull RecyclerView rvCellList,
      @NonNull TextView tvCancel, @NonNull TextView tvDialogContentDescription,
      @NonNull TextView tvDialogTitle, @NonNull GachaButtonViewV4 tvGoPay,
      @NonNull TextView tvHelpMeSelect) {
    this.rootView = rootView;
    this.buttonTotalPay = buttonTotalPay;
    this.clBottomLayout = clBottomLayout;
    this.clBottomLayoutLeft = clBottomLayoutLeft;
    this.clBottomLayoutRight = clBottomLayoutRight;
    this.ivDialogClose = ivDialogClose;
    this.rvCellList = rvCellList;
    this.tvCancel = tvCancel;
    this.tvDialogContentDescription = tvDialogContentDescription;
    this.tvDialogTitle = tvDialogTitle;
    this.tvGoPay = tvGoPay;
    this.tvHelpMeSelect = tvHelpMeSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBraleLiaV2SelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching; the root ends up without layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBraleLiaV2SelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is decided by the flag below, so the view
    // is never added twice.
    View root = inflater.inflate(R.layout.dialog_machine_box_v2_select_product, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBraleLiaV2SelectProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups follow alphabetical id order, and that order decides which id is reported when
      // several are missing.
      id = R.id.button_total_pay;
      GachaButtonViewV4 buttonTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonTotalPay == null) {
        break missingId;
      }

      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_bottom_layout_left;
      ConstraintLayout clBottomLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayoutLeft == null) {
        break missingId;
      }

      id = R.id.cl_bottom_layout_right;
      ConstraintLayout clBottomLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayoutRight == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.rv_cell_list;
      // The RecyclerView is only located here; nothing in this class sets an adapter or a layout
      // manager on it.
      RecyclerView rvCellList = ViewBindings.findChildViewById(rootView, id);
      if (rvCellList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content_description;
      TextView tvDialogContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContentDescription == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      GachaButtonViewV4 tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_help_me_select;
      TextView tvHelpMeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpMeSelect == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // after all eleven lookups have succeeded.
      return new DialogBraleLiaV2SelectProductBinding((ConstraintLayout) rootView, buttonTotalPay,
          clBottomLayout, clBottomLayoutLeft, clBottomLayoutRight, ivDialogClose, rvCellList,
          tvCancel, tvDialogContentDescription, tvDialogTitle, tvGoPay, tvHelpMeSelect);
    }
    // For example, if only the help text is absent, the ten earlier checks pass, id is left at
    // R.id.tv_help_me_select, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
