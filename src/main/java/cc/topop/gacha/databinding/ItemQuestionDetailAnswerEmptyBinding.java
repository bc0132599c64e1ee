/*
 * Wraps the root ConstraintLayout of the item_question_detail_answer_empty layout with a single
 * text view. inflate builds that tree and passes it to bind, which requires tv_empty_answer and
 * throws naming it when absent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionDetailAnswerEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmptyAnswer;

  public ItemQuestionDetailAnswerEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmptyAnswer) {
    this.rootView = rootView;
    this.tvEmptyAnswer = tvEmptyAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionDetailAnswerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailAnswerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_question_detail_answer_empty, parent, false);
    // Requires parent to be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailAnswerEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_empty_answer;
      TextView tvEmptyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAnswer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemQuestionDetailAnswerEmptyBinding((ConstraintLayout) rootView, tvEmptyAnswer);
    }
    // Only one lookup precedes this, so id is always tv_empty_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
