/*
 * Gives typed access to the views of the dialog_fragment_machine_guide_third_step layout, which
 * are a ConstraintLayout root and six ImageViews. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every child by ID and builds the instance only when all six are present, so
 * each field is set on any instance that bind returns.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class DialogFragmentMachineGuideThirdStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivGuideContentDesc;

  @NonNull
  public final ImageView ivGuideContentTipDesc;

  @NonNull
  public final ImageView ivGuideLineTip;

  @NonNull
  public final ImageView ivGuideThirdStepText;

  @NonNull
  public final ImageView ivKnow;

  /**
   * Stores the given views without checking them; bind is the path that confirms each one exists
   * before calling this.
   */
  public DialogFragmentMachineGuideThirdStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivGuideContentDesc,
      @NonNull ImageView ivGuideContentTipDesc, @NonNull ImageView ivGuideLineTip,
      @NonNull ImageView ivGuideThirdStepText, @NonNull ImageView ivKnow) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivGuideContentDesc = ivGuideContentDesc;
    this.ivGuideContentTipDesc = ivGuideContentTipDesc;
    this.ivGuideLineTip = ivGuideLineTip;
    this.ivGuideThirdStepText = ivGuideThirdStepText;
    this.ivKnow = ivKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMachineGuideThirdStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMachineGuideThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, is passed so that the root's layout params come from it, but attaching
    // is always left to the addView below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_guide_third_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMachineGuideThirdStepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and reports its ID.
    int id;
    // id keeps the last ID tried, so the exception below names the first absent view in
    // declaration order: if iv_guide_line_tip and iv_know were both missing, only
    // iv_guide_line_tip would be reported.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_guide_content_desc;
      ImageView ivGuideContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideContentDesc == null) {
        break missingId;
      }

      id = R.id.iv_guide_content_tip_desc;
      ImageView ivGuideContentTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideContentTipDesc == null) {
        break missingId;
      }

      id = R.id.iv_guide_line_tip;
      ImageView ivGuideLineTip = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideLineTip == null) {
        break missingId;
      }

      id = R.id.iv_guide_third_step_text;
      ImageView ivGuideThirdStepText = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideThirdStepText == null) {
        break missingId;
      }

      id = R.id.iv_know;
      ImageView ivKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivKnow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails with
      // ClassCastException even when every child is found.
      return new DialogFragmentMachineGuideThirdStepBinding((ConstraintLayout) rootView, ivContent,
          ivGuideContentDesc, ivGuideContentTipDesc, ivGuideLineTip, ivGuideThirdStepText, ivKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
