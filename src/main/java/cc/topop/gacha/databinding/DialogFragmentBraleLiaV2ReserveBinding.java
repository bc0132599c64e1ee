/*
 * Gives typed access to the views of the reserve dialog layout,
 * R.layout.dialog_fragment_machine_box_v2_reserve. Its root ConstraintLayout holds a ComposeView,
 * an inner content section, two guidelines and two images. inflate builds the tree, and bind finds
 * five children by ID, throwing a NullPointerException on the first one that is absent. The root
 * is exposed twice, as rootView and as rootLayout, and both refer to the same object.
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

public final class DialogFragmentBraleLiaV2ReserveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout conInnerContent;

  /**
   * Typed as a plain View, as is guideline2, so only View methods are available without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final View guideline2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopBackground;

  /**
   * The same object as rootView. bind casts the root itself instead of looking up a child, so this
   * field has no lookup that can fail.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The parameter order differs from the field order, with rootLayout passed third. Callers must
   * follow the parameter list, not the field list.
   */
  public DialogFragmentBraleLiaV2ReserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout conInnerContent, @NonNull View guideline,
      @NonNull View guideline2, @NonNull ImageView ivClose, @NonNull ImageView ivTopBackground) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.conInnerContent = conInnerContent;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivClose = ivClose;
    this.ivTopBackground = ivTopBackground;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBraleLiaV2ReserveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBraleLiaV2ReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams to the inflater. Attaching is done with addView
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_box_v2_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBraleLiaV2ReserveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view for the message
    // below.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // No lookup happens here, because the root doubles as rootLayout. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException right after composeView is found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      return new DialogFragmentBraleLiaV2ReserveBinding((ConstraintLayout) rootView, composeView,
          rootLayout, conInnerContent, guideline, guideline2, ivClose, ivTopBackground);
    }
    // The message carries the resource name of the first missing ID, such as
    // package:id/guideline2, and any later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
