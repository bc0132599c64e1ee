/*
 * Gives typed access to the views of the first step of the machine guide dialog,
 * R.layout.dialog_fragment_machine_guide_first_step. Its root ConstraintLayout holds three images
 * and a plain guide view. inflate builds the tree, and bind finds the four children by ID in a
 * fixed order, throwing a NullPointerException that names the first missing one.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentMachineGuideFirstStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the view with ID iv_guide_fist_step_top_desc.
   */
  @NonNull
  public final ImageView ivGuideFirstStepTopDesc;

  @NonNull
  public final ImageView ivGuideLineTip;

  @NonNull
  public final ImageView ivMachinePlay;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vGuide1;

  public DialogFragmentMachineGuideFirstStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideFirstStepTopDesc, @NonNull ImageView ivGuideLineTip,
      @NonNull ImageView ivMachinePlay, @NonNull View vGuide1) {
    // Stores the references unchecked. bind is what makes sure each one was found.
    this.rootView = rootView;
    this.ivGuideFirstStepTopDesc = ivGuideFirstStepTopDesc;
    this.ivGuideLineTip = ivGuideLineTip;
    this.ivMachinePlay = ivMachinePlay;
    this.vGuide1 = vGuide1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMachineGuideFirstStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMachineGuideFirstStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. attachToParent set to true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_guide_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMachineGuideFirstStepBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so a break leaves the failing ID there.
    // Example: with both iv_guide_fist_step_top_desc and iv_guide_line_tip found but
    // iv_machine_play missing, the message names iv_machine_play.
    missingId: {
      id = R.id.iv_guide_fist_step_top_desc;
      ImageView ivGuideFirstStepTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideFirstStepTopDesc == null) {
        break missingId;
      }

      id = R.id.iv_guide_line_tip;
      ImageView ivGuideLineTip = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideLineTip == null) {
        break missingId;
      }

      id = R.id.iv_machine_play;
      ImageView ivMachinePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMachinePlay == null) {
        break missingId;
      }

      id = R.id.v_guide_1;
      View vGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (vGuide1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new DialogFragmentMachineGuideFirstStepBinding((ConstraintLayout) rootView,
          ivGuideFirstStepTopDesc, ivGuideLineTip, ivMachinePlay, vGuide1);
    }
    // The full resource name of the first missing ID goes into the message, and the remaining IDs
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
