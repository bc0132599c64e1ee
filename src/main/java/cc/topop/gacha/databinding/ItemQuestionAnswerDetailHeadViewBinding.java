/*
 * Wraps the root ConstraintLayout of the item_question_answer_detail_head_view layout with a post
 * title view, four text views and two plain View lines. The inflate overloads produce that tree
 * and pass its root to bind, which resolves seven children by id in a fixed order. Only when every
 * one is found is the binding constructed; the first missing id ends the search and is reported in
 * a NullPointerException.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.postnew.PostItemTitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionAnswerDetailHeadViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PostItemTitleView postTitleView;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerDescription;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Both line fields are plain View, holding whatever view type the layout declares for these ids.
   */
  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vLine;

  public ItemQuestionAnswerDetailHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostItemTitleView postTitleView, @NonNull TextView tvAnswerContent,
      @NonNull TextView tvAnswerDescription, @NonNull TextView tvAnswerTitle,
      @NonNull TextView tvCommentCount, @NonNull View vBottomLine, @NonNull View vLine) {
    this.rootView = rootView;
    this.postTitleView = postTitleView;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerDescription = tvAnswerDescription;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvCommentCount = tvCommentCount;
    this.vBottomLine = vBottomLine;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAnswerDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAnswerDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.item_question_answer_detail_head_view, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAnswerDetailHeadViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are absent: post_title_view
    // is checked first and v_line last.
    missingId: {
      id = R.id.post_title_view;
      PostItemTitleView postTitleView = ViewBindings.findChildViewById(rootView, id);
      if (postTitleView == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_answer_description;
      TextView tvAnswerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDescription == null) {
        break missingId;
      }

      id = R.id.tv_answer_title;
      TextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All seven references are non-null here; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemQuestionAnswerDetailHeadViewBinding((ConstraintLayout) rootView, postTitleView,
          tvAnswerContent, tvAnswerDescription, tvAnswerTitle, tvCommentCount, vBottomLine, vLine);
    }
    // For example, a layout missing both tv_comment_count and v_line fails after four successful
    // lookups and reports only tv_comment_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
