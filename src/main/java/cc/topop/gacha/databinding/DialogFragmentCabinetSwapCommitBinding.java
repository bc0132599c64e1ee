/*
 * Binds the dialog_fragment_cabinet_swap_commit layout to typed fields. The inflate overloads
 * create the layout and hand its root to bind, which resolves eight required children by id. bind
 * stops at the first absent child and throws with its resource name. A binding returned from
 * either path holds non-null references into one tree rooted at a ConstraintLayout, including a
 * GachaButtonViewV4 and a plain View.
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
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

public final class DialogFragmentCabinetSwapCommitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCabinetSwapCommitDialogClose;

  @NonNull
  public final TextView tvCabinetSwapCommitCashUnit;

  /**
   * Typed as GachaButtonViewV4, so the view under R.id.tv_cabinet_swap_commit_dialog_commit must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GachaButtonViewV4 tvCabinetSwapCommitDialogCommit;

  @NonNull
  public final TextView tvCabinetSwapCommitDialogContent;

  @NonNull
  public final TextView tvCabinetSwapCommitDialogContentTitle;

  @NonNull
  public final TextView tvCabinetSwapCommitDialogTitle;

  @NonNull
  public final TextView tvDescToGo;

  /**
   * Kept as a plain View because bind only needs it to exist; no subclass is required under
   * R.id.v_line.
   */
  @NonNull
  public final View vLine;

  /**
   * Receives views already resolved by bind and stores them unchanged; it runs no checks, so a
   * direct caller must pass non-null views from one layout.
   */
  public DialogFragmentCabinetSwapCommitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCabinetSwapCommitDialogClose,
      @NonNull TextView tvCabinetSwapCommitCashUnit,
      @NonNull GachaButtonViewV4 tvCabinetSwapCommitDialogCommit,
      @NonNull TextView tvCabinetSwapCommitDialogContent,
      @NonNull TextView tvCabinetSwapCommitDialogContentTitle,
      @NonNull TextView tvCabinetSwapCommitDialogTitle, @NonNull TextView tvDescToGo,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCabinetSwapCommitDialogClose = ivCabinetSwapCommitDialogClose;
    this.tvCabinetSwapCommitCashUnit = tvCabinetSwapCommitCashUnit;
    this.tvCabinetSwapCommitDialogCommit = tvCabinetSwapCommitDialogCommit;
    this.tvCabinetSwapCommitDialogContent = tvCabinetSwapCommitDialogContent;
    this.tvCabinetSwapCommitDialogContentTitle = tvCabinetSwapCommitDialogContentTitle;
    this.tvCabinetSwapCommitDialogTitle = tvCabinetSwapCommitDialogTitle;
    this.tvDescToGo = tvDescToGo;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no parent-generated layout params and stays detached.
   */
  @NonNull
  public static DialogFragmentCabinetSwapCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCabinetSwapCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; parent,
    // when given, only shapes the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.dialog_fragment_cabinet_swap_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in declaration order, keeping the current one in id; a null result breaks to
   * the throw, so when several views are missing only the first in this order is named.
   */
  @NonNull
  public static DialogFragmentCabinetSwapCommitBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.iv_cabinet_swap_commit_dialog_close;
      ImageView ivCabinetSwapCommitDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCabinetSwapCommitDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_swap_commit_cash_unit;
      TextView tvCabinetSwapCommitCashUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetSwapCommitCashUnit == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_swap_commit_dialog_commit;
      // findChildViewById's result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException instead of reaching the missing-view
      // path.
      GachaButtonViewV4 tvCabinetSwapCommitDialogCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetSwapCommitDialogCommit == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_swap_commit_dialog_content;
      TextView tvCabinetSwapCommitDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetSwapCommitDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_swap_commit_dialog_content_title;
      TextView tvCabinetSwapCommitDialogContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetSwapCommitDialogContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_swap_commit_dialog_title;
      TextView tvCabinetSwapCommitDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetSwapCommitDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc_to_go;
      TextView tvDescToGo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescToGo == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast here, after all children are found; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new DialogFragmentCabinetSwapCommitBinding((ConstraintLayout) rootView,
          ivCabinetSwapCommitDialogClose, tvCabinetSwapCommitCashUnit,
          tvCabinetSwapCommitDialogCommit, tvCabinetSwapCommitDialogContent,
          tvCabinetSwapCommitDialogContentTitle, tvCabinetSwapCommitDialogTitle, tvDescToGo, vLine);
    }
    // If tv_desc_to_go were absent, the six lookups before it succeed, id is set to
    // R.id.tv_desc_to_go, the break skips v_line, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
