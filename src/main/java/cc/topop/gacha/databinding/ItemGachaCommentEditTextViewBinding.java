/*
 * Captures the comment input, send button and a guideline from the
 * item_gacha_comment_edit_text_view layout. The root is also exposed as rootLayout. The inflate
 * overloads create the layout and hand its root to bind. bind casts the root first, then resolves
 * the three children in order, and throws naming the first absent id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemGachaCommentEditTextViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final Guideline guideCommentContainer;

  @NonNull
  public final TextView tvSend;

  public ItemGachaCommentEditTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull EditText etComment,
      @NonNull Guideline guideCommentContainer, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.etComment = etComment;
    this.guideCommentContainer = guideCommentContainer;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGachaCommentEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGachaCommentEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gacha_comment_edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGachaCommentEditTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast happens before the lookups, so a wrong root type fails with
      // ClassCastException even if every child exists.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.guide_comment_container;
      // A Guideline is a View in the hierarchy, so it is found by id like the visible children and
      // must exist too.
      Guideline guideCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideCommentContainer == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same root object.
      return new ItemGachaCommentEditTextViewBinding((ConstraintLayout) rootView, rootLayout,
          etComment, guideCommentContainer, tvSend);
    }
    // If et_comment is present but guide_comment_container is not, the message names
    // guide_comment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
