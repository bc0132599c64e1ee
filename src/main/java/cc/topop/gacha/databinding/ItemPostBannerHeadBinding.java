/*
 * Binds the post list header layout, which holds a banner and a question and answer area with two
 * linear layouts. inflate(inflater) inflates with no parent, and the three-argument form can
 * attach the result to a parent; both finish in bind. bind requires all four children and a
 * ConstraintLayout root. The binding keeps only final references to these views and holds no other
 * state.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.BizerVpBannerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostBannerHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BizerVpBannerLayout bannerHead;

  /**
   * A nested ConstraintLayout found by id; llAnswer and llQuestion are each searched from
   * rootView, not from inside this view, so they only need to be somewhere under the root.
   */
  @NonNull
  public final ConstraintLayout clQuestionAnswerHeadLayout;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llQuestion;

  public ItemPostBannerHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull BizerVpBannerLayout bannerHead,
      @NonNull ConstraintLayout clQuestionAnswerHeadLayout, @NonNull LinearLayout llAnswer,
      @NonNull LinearLayout llQuestion) {
    this.rootView = rootView;
    this.bannerHead = bannerHead;
    this.clQuestionAnswerHeadLayout = clQuestionAnswerHeadLayout;
    this.llAnswer = llAnswer;
    this.llQuestion = llQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostBannerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout params from the layout are not resolved against
    // any parent until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostBannerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_banner_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBannerHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run in the order banner_head, cl_question_answer_head_layout, ll_answer, ll_question;
    // if both ll_answer and ll_question are absent, the exception names ll_answer because it is
    // checked first.
    missingId: {
      id = R.id.banner_head;
      // The return type is inferred from this declaration, so a view that has this id but a
      // different class fails with ClassCastException here, not with the missing-view message.
      BizerVpBannerLayout bannerHead =
          ViewBindings.findChildViewById(rootView, id);
      if (bannerHead == null) {
        break missingId;
      }

      id = R.id.cl_question_answer_head_layout;
      ConstraintLayout clQuestionAnswerHeadLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (clQuestionAnswerHeadLayout == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      return new ItemPostBannerHeadBinding((ConstraintLayout) rootView, bannerHead,
          clQuestionAnswerHeadLayout, llAnswer, llQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
