/*
 * Typed view holder for the dialog_fragment_machine_box_guide_second_step layout, made up of six
 * image views, two text views, one plain view and the ConstraintLayout root. Both inflate methods
 * end in bind, which checks the nine child ids one after another. It builds the object only when
 * all of them are present; otherwise it throws a NullPointerException naming the first one
 * missing. Callers then reach the views through the public final fields with no further lookup.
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

public final class DialogFragmentBraleLiaGuideSecondStepBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting its argument, so the layout's outermost element
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBgImage;

  @NonNull
  public final ImageView contentImage;

  /**
   * Found by R.id.iv_guide_fist_step_top_desc, an id the first-step binding also uses. Each
   * binding searches only under its own root, so the shared id resolves separately in each layout.
   */
  @NonNull
  public final ImageView topDescImage;

  @NonNull
  public final ImageView guideLineTipImage;

  @NonNull
  public final ImageView secondStepTextImage;

  @NonNull
  public final ImageView secondStepTipImage;

  @NonNull
  public final TextView selectItText;

  @NonNull
  public final TextView sharkText;

  /**
   * A plain View taken from R.id.v_bg_tip, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View bgTipView;

  public DialogFragmentBraleLiaGuideSecondStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomBgImage, @NonNull ImageView contentImage,
      @NonNull ImageView topDescImage, @NonNull ImageView guideLineTipImage,
      @NonNull ImageView secondStepTextImage, @NonNull ImageView secondStepTipImage,
      @NonNull TextView selectItText, @NonNull TextView sharkText, @NonNull View bgTipView) {
    this.rootView = rootView;
    this.bottomBgImage = bottomBgImage;
    this.contentImage = contentImage;
    this.topDescImage = topDescImage;
    this.guideLineTipImage = guideLineTipImage;
    this.secondStepTextImage = secondStepTextImage;
    this.secondStepTipImage = secondStepTipImage;
    this.selectItText = selectItText;
    this.sharkText = sharkText;
    this.bgTipView = bgTipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBraleLiaGuideSecondStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBraleLiaGuideSecondStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done below by hand, so bind always gets
    // this layout's root.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_box_guide_second_step, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBraleLiaGuideSecondStepBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that the throw after the block reports the exact id that
    // failed.
    int id;
    // A break here skips construction entirely. Because the ids are checked in the order written,
    // an absent iv_bottom_bg is reported even if later ids are missing too.
    missingId: {
      id = R.id.iv_bottom_bg;
      ImageView bottomBgImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomBgImage == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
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

      id = R.id.iv_guide_second_step_text;
      ImageView secondStepTextImage = ViewBindings.findChildViewById(rootView, id);
      if (secondStepTextImage == null) {
        break missingId;
      }

      id = R.id.iv_second_step_tip;
      ImageView secondStepTipImage = ViewBindings.findChildViewById(rootView, id);
      if (secondStepTipImage == null) {
        break missingId;
      }

      id = R.id.tv_select_it;
      TextView selectItText = ViewBindings.findChildViewById(rootView, id);
      if (selectItText == null) {
        break missingId;
      }

      id = R.id.tv_shark;
      TextView sharkText = ViewBindings.findChildViewById(rootView, id);
      if (sharkText == null) {
        break missingId;
      }

      id = R.id.v_bg_tip;
      View bgTipView = ViewBindings.findChildViewById(rootView, id);
      if (bgTipView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the passed root is not a ConstraintLayout, even
      // after all nine children were found.
      return new DialogFragmentBraleLiaGuideSecondStepBinding((ConstraintLayout) rootView,
          bottomBgImage, contentImage, topDescImage, guideLineTipImage, secondStepTextImage,
          secondStepTipImage, selectItText, sharkText, bgTipView);
    }
    // getResourceName gives the full name of the failing id. For example, a missing tv_select_it
    // produces a message ending in id/tv_select_it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
