/*
 * Holds typed references to the six required child views of the
 * fragment_dialog_yifan_guide_step_fourth layout, plus its ConstraintLayout root. inflate builds
 * the layout and passes its root to bind. bind looks up each child by id in a fixed order and
 * calls the constructor only when all are found. Unlike the other guide step bindings shown, this
 * one also requires a view with id v_back.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDialogYifanGuideStepFourthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideContent;

  @NonNull
  public final ImageView ivGuideLinker;

  @NonNull
  public final TextView tvGuideIKnow;

  @NonNull
  public final TextView tvGuideTip;

  /**
   * Required only in this step's layout; bind fails if v_back is absent.
   */
  @NonNull
  public final View vBack;

  @NonNull
  public final View vBottomBg;

  /**
   * Assigns the given views without checking them; use bind to get instances whose views are
   * verified against the layout.
   */
  public FragmentDialogYifanGuideStepFourthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideContent, @NonNull ImageView ivGuideLinker,
      @NonNull TextView tvGuideIKnow, @NonNull TextView tvGuideTip, @NonNull View vBack,
      @NonNull View vBottomBg) {
    this.rootView = rootView;
    this.ivGuideContent = ivGuideContent;
    this.ivGuideLinker = ivGuideLinker;
    this.tvGuideIKnow = tvGuideIKnow;
    this.tvGuideTip = tvGuideTip;
    this.vBack = vBack;
    this.vBottomBg = vBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogYifanGuideStepFourthBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogYifanGuideStepFourthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, which is what bind
    // needs; parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_dialog_yifan_guide_step_fourth, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogYifanGuideStepFourthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_guide_content;
      ImageView ivGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideContent == null) {
        break missingId;
      }

      id = R.id.iv_guide_linker;
      ImageView ivGuideLinker = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideLinker == null) {
        break missingId;
      }

      id = R.id.tv_guide_i_know;
      TextView tvGuideIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideIKnow == null) {
        break missingId;
      }

      id = R.id.tv_guide_tip;
      TextView tvGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTip == null) {
        break missingId;
      }

      id = R.id.v_back;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a ConstraintLayout.
      return new FragmentDialogYifanGuideStepFourthBinding((ConstraintLayout) rootView,
          ivGuideContent, ivGuideLinker, tvGuideIKnow, tvGuideTip, vBack, vBottomBg);
    }
    // id still holds the first missing view's id, since every break leaves right after that id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
