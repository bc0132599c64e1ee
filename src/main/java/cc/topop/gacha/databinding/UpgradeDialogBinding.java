/*
 * Binds an upgrade dialog layout: a ConstraintLayout root with ten required children. These are
 * one nested ConstraintLayout, two image views, five text views and two plain views. inflate
 * creates the tree and passes it to bind, which looks each child up by id in a fixed order. A null
 * lookup ends the labeled block, and the id reached becomes the resource name in the exception.
 * Otherwise the binding is constructed from the cast root and all ten views.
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

public final class UpgradeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by id con_alert_dlg_root under the root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout conAlertDlgRoot;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final ImageView ivTipBg;

  /**
   * Typed as TextView. The view with id ll_container must be a TextView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView llContainer;

  @NonNull
  public final TextView tvCancelTxt;

  @NonNull
  public final TextView tvConfirmTxt;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvTip;

  /**
   * Filled from the view whose id is view.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewGe;

  /**
   * Public, so callers can assemble the binding from existing views without bind's lookups or null
   * checks.
   */
  public UpgradeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conAlertDlgRoot, @NonNull ImageView ivContentBg,
      @NonNull ImageView ivTipBg, @NonNull TextView llContainer, @NonNull TextView tvCancelTxt,
      @NonNull TextView tvConfirmTxt, @NonNull TextView tvFeature, @NonNull TextView tvTip,
      @NonNull View view, @NonNull View viewGe) {
    this.rootView = rootView;
    this.conAlertDlgRoot = conAlertDlgRoot;
    this.ivContentBg = ivContentBg;
    this.ivTipBg = ivTipBg;
    this.llContainer = llContainer;
    this.tvCancelTxt = tvCancelTxt;
    this.tvConfirmTxt = tvConfirmTxt;
    this.tvFeature = tvFeature;
    this.tvTip = tvTip;
    this.view = view;
    this.viewGe = viewGe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. A non-null parent is required when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Children are checked in this order, and the first null stops the search. A layout lacking
      // both tv_tip and view_ge reports tv_tip.
      id = R.id.con_alert_dlg_root;
      ConstraintLayout conAlertDlgRoot = ViewBindings.findChildViewById(rootView, id);
      if (conAlertDlgRoot == null) {
        break missingId;
      }

      id = R.id.iv_content_bg;
      ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.iv_tip_bg;
      ImageView ivTipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTipBg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // The generic result is cast at this assignment. A non-TextView with this id fails with
      // ClassCastException, not the missing-view error.
      TextView llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel_txt;
      TextView tvCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTxt == null) {
        break missingId;
      }

      id = R.id.tv_confirm_txt;
      TextView tvConfirmTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTxt == null) {
        break missingId;
      }

      id = R.id.tv_feature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_ge;
      View viewGe = ViewBindings.findChildViewById(rootView, id);
      if (viewGe == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new UpgradeDialogBinding((ConstraintLayout) rootView, conAlertDlgRoot, ivContentBg,
          ivTipBg, llContainer, tvCancelTxt, tvConfirmTxt, tvFeature, tvTip, view, viewGe);
    }
    // getResourceName returns the package:type/entry form. A missing tv_tip gives a message ending
    // in :id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
