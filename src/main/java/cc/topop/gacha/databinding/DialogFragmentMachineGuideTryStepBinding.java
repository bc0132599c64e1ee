/*
 * Binds the dialog_fragment_machine_guide_try_step layout, which has a ConstraintLayout root,
 * three ImageViews, one TextView and a plain View, vGuide1. Both inflate overloads finish in bind,
 * which fetches each child by ID and only then constructs the binding. The public fields are
 * therefore non-null on any instance that inflate or bind returns.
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

public final class DialogFragmentMachineGuideTryStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDescTitle;

  @NonNull
  public final ImageView ivGuideFirstTry;

  @NonNull
  public final ImageView ivGuideStar;

  @NonNull
  public final TextView tvGuideDesc;

  /**
   * This field is typed as a bare View, so bind accepts any widget class under v_guide_1; callers
   * must cast it themselves if they need more than View methods.
   */
  @NonNull
  public final View vGuide1;

  public DialogFragmentMachineGuideTryStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDescTitle, @NonNull ImageView ivGuideFirstTry,
      @NonNull ImageView ivGuideStar, @NonNull TextView tvGuideDesc, @NonNull View vGuide1) {
    this.rootView = rootView;
    this.ivDescTitle = ivDescTitle;
    this.ivGuideFirstTry = ivGuideFirstTry;
    this.ivGuideStar = ivGuideStar;
    this.tvGuideDesc = tvGuideDesc;
    this.vGuide1 = vGuide1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMachineGuideTryStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMachineGuideTryStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a supplied parent shape the layout params.
    // Attaching happens only through addView, which throws NullPointerException if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_guide_try_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMachineGuideTryStepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and reports its ID.
    int id;
    // If tv_guide_desc is absent, the break happens with id set to R.id.tv_guide_desc, and
    // v_guide_1 is never looked up.
    missingId: {
      id = R.id.iv_desc_title;
      ImageView ivDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivDescTitle == null) {
        break missingId;
      }

      id = R.id.iv_guide_first_try;
      ImageView ivGuideFirstTry = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideFirstTry == null) {
        break missingId;
      }

      id = R.id.iv_guide_star;
      ImageView ivGuideStar = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideStar == null) {
        break missingId;
      }

      id = R.id.tv_guide_desc;
      TextView tvGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDesc == null) {
        break missingId;
      }

      id = R.id.v_guide_1;
      View vGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (vGuide1 == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed; the cast requires the inflated
      // root itself to be a ConstraintLayout.
      return new DialogFragmentMachineGuideTryStepBinding((ConstraintLayout) rootView, ivDescTitle,
          ivGuideFirstTry, ivGuideStar, tvGuideDesc, vGuide1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
