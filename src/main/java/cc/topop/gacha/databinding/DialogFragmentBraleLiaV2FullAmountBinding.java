/*
 * Binds the views of the dialog_fragment_machine_box_v2_full_amount layout, including a
 * ComposeView, to typed final fields. The inflate overloads build the layout and pass the root to
 * bind. bind resolves each required child in a fixed order, jumps to the shared error path on the
 * first one that is absent, and otherwise passes them all to the constructor. rootContainer and
 * rootView refer to the same ConstraintLayout.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentBraleLiaV2FullAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout conInnerContent;

  @NonNull
  public final View guideline;

  @NonNull
  public final View guideline2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Argument order differs from field order: rootContainer is the third parameter, so callers must
   * pass it there rather than last.
   */
  public DialogFragmentBraleLiaV2FullAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout conInnerContent, @NonNull View guideline,
      @NonNull View guideline2, @NonNull ImageView ivClose, @NonNull ImageView ivTopBackground) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.conInnerContent = conInnerContent;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivClose = ivClose;
    this.ivTopBackground = ivTopBackground;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBraleLiaV2FullAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBraleLiaV2FullAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attach false the inflater returns the
    // layout root, which bind must receive, and addView does any attaching afterwards.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_box_v2_full_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBraleLiaV2FullAmountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because the child search only looks below the
      // root. A root of another type throws ClassCastException here, before any later lookup runs.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.con_inner_content;
      ConstraintLayout conInnerContent = ViewBindings.findChildViewById(rootView, id);
      if (conInnerContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      View guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top_background;
      ImageView ivTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBackground == null) {
        break missingId;
      }

      return new DialogFragmentBraleLiaV2FullAmountBinding((ConstraintLayout) rootView, composeView,
          rootContainer, conInnerContent, guideline, guideline2, ivClose, ivTopBackground);
    }
    // Runs only after a break, so id is the lookup that failed. If guideline and iv_close are both
    // absent, the message names guideline because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
