/*
 * Gives typed access to the views of the layout
 * R.layout.dialog_fragment_machine_buy_guide_first_step. Its root ConstraintLayout holds three
 * images and a GachaButtonViewV4. inflate builds the tree, and bind finds the four children by ID
 * in a fixed order, throwing a NullPointerException that names the first missing one, so an
 * instance that bind returns has all four fields set.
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
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentSolvaTixGuideFirstStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirstStepTop;

  @NonNull
  public final ImageView ivGuideFirstStepTopDesc;

  @NonNull
  public final ImageView ivGuideLineTip;

  /**
   * The view with ID iv_machine_play must be a GachaButtonViewV4 here, despite the iv prefix of
   * the field name.
   */
  @NonNull
  public final GachaButtonViewV4 ivMachinePlay;

  public DialogFragmentSolvaTixGuideFirstStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFirstStepTop, @NonNull ImageView ivGuideFirstStepTopDesc,
      @NonNull ImageView ivGuideLineTip, @NonNull GachaButtonViewV4 ivMachinePlay) {
    // Stores the references unchecked. bind is the path that makes sure each one was found.
    this.rootView = rootView;
    this.ivFirstStepTop = ivFirstStepTop;
    this.ivGuideFirstStepTopDesc = ivGuideFirstStepTopDesc;
    this.ivGuideLineTip = ivGuideLineTip;
    this.ivMachinePlay = ivMachinePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSolvaTixGuideFirstStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSolvaTixGuideFirstStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams to the inflater. When attachToParent is true, addView is
    // called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_buy_guide_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSolvaTixGuideFirstStepBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    // Example: if iv_first_step_top is missing, the message names it and no later IDs are
    // searched.
    missingId: {
      id = R.id.iv_first_step_top;
      ImageView ivFirstStepTop = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstStepTop == null) {
        break missingId;
      }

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
      // findChildViewById is generic, so the result is cast to GachaButtonViewV4 on assignment. A
      // view of another class under this ID throws ClassCastException here instead of giving a
      // null.
      GachaButtonViewV4 ivMachinePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMachinePlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all four lookups have
      // passed.
      return new DialogFragmentSolvaTixGuideFirstStepBinding((ConstraintLayout) rootView,
          ivFirstStepTop, ivGuideFirstStepTopDesc, ivGuideLineTip, ivMachinePlay);
    }
    // The message shows the full resource name of the first missing ID, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
