/*
 * Wraps the item_question_detail_answer layout: its root ConstraintLayout, exposed both as
 * rootView and as layout, plus a post foot view, a post title view and an answer description text
 * view. inflate always goes through bind, which casts the root first and then requires all three
 * children, throwing with the first missing id.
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
import cc.topop.gacha.ui.postnew.PostItemFootView;
import cc.topop.gacha.ui.postnew.PostItemTitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionDetailAnswerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from the single root passed to bind.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final PostItemFootView postFootView;

  @NonNull
  public final PostItemTitleView postTitleView;

  @NonNull
  public final TextView tvAnswerDescription;

  public ItemQuestionDetailAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull PostItemFootView postFootView,
      @NonNull PostItemTitleView postTitleView, @NonNull TextView tvAnswerDescription) {
    this.rootView = rootView;
    this.layout = layout;
    this.postFootView = postFootView;
    this.postTitleView = postTitleView;
    this.tvAnswerDescription = tvAnswerDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionDetailAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_question_detail_answer, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a ConstraintLayout fails with
      // ClassCastException, not the missing-id exception.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.post_foot_view;
      // Lookups run foot, title, then description; a break leaves id at the first one not found.
      PostItemFootView postFootView = ViewBindings.findChildViewById(rootView, id);
      if (postFootView == null) {
        break missingId;
      }

      id = R.id.post_title_view;
      PostItemTitleView postTitleView = ViewBindings.findChildViewById(rootView, id);
      if (postTitleView == null) {
        break missingId;
      }

      id = R.id.tv_answer_description;
      TextView tvAnswerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDescription == null) {
        break missingId;
      }

      return new ItemQuestionDetailAnswerBinding((ConstraintLayout) rootView, layout, postFootView,
          postTitleView, tvAnswerDescription);
    }
    // For example, if post_title_view is absent the foot lookup has already succeeded and the
    // message names post_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
