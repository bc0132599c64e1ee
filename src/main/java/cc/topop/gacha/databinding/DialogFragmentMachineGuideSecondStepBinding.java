/*
 * Gives typed access to the views of the second step of the machine guide dialog,
 * R.layout.dialog_fragment_machine_guide_second_step. Its root ConstraintLayout holds five images
 * and a plain guide view. inflate builds the tree, and bind looks up the six children by ID in a
 * fixed order, so an instance it returns has every field set. A missing ID ends binding with a
 * NullPointerException that names it.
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

public final class DialogFragmentMachineGuideSecondStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivGuideLineTip;

  @NonNull
  public final ImageView ivGuideSecondStepContentDesc;

  @NonNull
  public final ImageView ivGuideSecondStepText;

  /**
   * Set from the view with ID iv_machine_buy_complete_tip.
   */
  @NonNull
  public final ImageView ivSolvaTixCompleteTip;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vGuide1;

  /**
   * Assigns the references as given and checks none of them. Only bind makes sure they came from
   * the layout.
   */
  public DialogFragmentMachineGuideSecondStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivGuideLineTip,
      @NonNull ImageView ivGuideSecondStepContentDesc, @NonNull ImageView ivGuideSecondStepText,
      @NonNull ImageView ivSolvaTixCompleteTip, @NonNull View vGuide1) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivGuideLineTip = ivGuideLineTip;
    this.ivGuideSecondStepContentDesc = ivGuideSecondStepContentDesc;
    this.ivGuideSecondStepText = ivGuideSecondStepText;
    this.ivSolvaTixCompleteTip = ivSolvaTixCompleteTip;
    this.vGuide1 = vGuide1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogFragmentMachineGuideSecondStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMachineGuideSecondStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for LayoutParams, and attaching is done with addView
    // afterwards. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_guide_second_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMachineGuideSecondStepBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the search, so a break leaves the failing ID for the
    // message below. Example: if the first four views are found but iv_machine_buy_complete_tip is
    // not, id holds that ID and v_guide_1 is never searched.
    missingId: {
      id = R.id.iv_content;
      // findChildViewById returns null for an absent ID, which becomes a break. A view of the
      // wrong class fails the cast to ImageView on assignment instead.
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_guide_line_tip;
      ImageView ivGuideLineTip = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideLineTip == null) {
        break missingId;
      }

      id = R.id.iv_guide_second_step_content_desc;
      ImageView ivGuideSecondStepContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideSecondStepContentDesc == null) {
        break missingId;
      }

      id = R.id.iv_guide_second_step_text;
      ImageView ivGuideSecondStepText = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideSecondStepText == null) {
        break missingId;
      }

      id = R.id.iv_machine_buy_complete_tip;
      ImageView ivSolvaTixCompleteTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSolvaTixCompleteTip == null) {
        break missingId;
      }

      id = R.id.v_guide_1;
      View vGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (vGuide1 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws.
      return new DialogFragmentMachineGuideSecondStepBinding((ConstraintLayout) rootView, ivContent,
          ivGuideLineTip, ivGuideSecondStepContentDesc, ivGuideSecondStepText,
          ivSolvaTixCompleteTip, vGuide1);
    }
    // getResourceName turns the integer into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
