/*
 * Binds the five image views of the dialog_fragment_machine_box_guide_first_step layout, plus its
 * ConstraintLayout root, to typed final fields. The inflate overloads inflate that layout and hand
 * its root to bind. bind resolves the ids in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a binding that is returned holds no null field.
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

public final class DialogFragmentBraleLiaGuideFirstStepBinding implements ViewBinding {
  /**
   * Returned by getRoot and obtained by casting the view passed to bind, which must therefore be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView boxContentImage;

  @NonNull
  public final ImageView firstStepImage;

  /**
   * Looked up by R.id.iv_guide_fist_step_top_desc, the same id the second-step binding uses for
   * its own topDescImage.
   */
  @NonNull
  public final ImageView topDescImage;

  @NonNull
  public final ImageView guideLineTipImage;

  /**
   * Comes from R.id.iv_guide_second_step_content_desc, even though this binding is for the
   * first-step layout; match it to the XML by that id.
   */
  @NonNull
  public final ImageView secondStepContentDescImage;

  public DialogFragmentBraleLiaGuideFirstStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView boxContentImage, @NonNull ImageView firstStepImage,
      @NonNull ImageView topDescImage, @NonNull ImageView guideLineTipImage,
      @NonNull ImageView secondStepContentDescImage) {
    this.rootView = rootView;
    this.boxContentImage = boxContentImage;
    this.firstStepImage = firstStepImage;
    this.topDescImage = topDescImage;
    this.guideLineTipImage = guideLineTipImage;
    this.secondStepContentDescImage = secondStepContentDescImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBraleLiaGuideFirstStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBraleLiaGuideFirstStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because the inflater is told not to attach. bind
    // therefore receives the inflated root and never parent.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_box_guide_first_step, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBraleLiaGuideFirstStepBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.iv_box_content;
      ImageView boxContentImage = ViewBindings.findChildViewById(rootView, id);
      if (boxContentImage == null) {
        break missingId;
      }

      id = R.id.iv_first_step;
      ImageView firstStepImage = ViewBindings.findChildViewById(rootView, id);
      if (firstStepImage == null) {
        break missingId;
      }

      id = R.id.iv_guide_fist_step_top_desc;
      ImageView topDescImage = ViewBindings.findChildViewById(rootView, id);
      if (topDescImage == null) {
        break missingId;
      }

      id = R.id.iv_guide_line_tip;
      ImageView guideLineTipImage = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTipImage == null) {
        break missingId;
      }

      id = R.id.iv_guide_second_step_content_desc;
      ImageView secondStepContentDescImage = ViewBindings.findChildViewById(rootView, id);
      if (secondStepContentDescImage == null) {
        break missingId;
      }

      return new DialogFragmentBraleLiaGuideFirstStepBinding((ConstraintLayout) rootView,
          boxContentImage, firstStepImage, topDescImage, guideLineTipImage,
          secondStepContentDescImage);
    }
    // Turns the failing id into its resource name for the message. For example, a missing
    // iv_first_step yields a name ending in id/iv_first_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
