/*
 * Wires the feedback form's views to fields. inflate builds activity_feedback, and bind searches
 * beneath its root for the title include, the text views, the EditText, the AddPhotoView and the
 * send button, in declaration order. The first id not found ends the search and is thrown as a
 * NullPointerException naming it. Otherwise all eight references, root included, go to the private
 * constructor in one step.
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

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.addphoto.AddPhotoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The feedback form: type picker, text with its word count, photos, bound phone and send button.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemCommonTitleBinding title;

  @NonNull
  public final TextView tvFeedbackContent;

  /**
   * The input field under et_evaluate. It is held as EditText, so a plain TextView under that id
   * fails the implicit cast in bind.
   */
  @NonNull
  public final EditText etEvaluate;

  /**
   * tvWordNumber and tvNumber come from separate ids, tv_word_number and tv_number. Both are
   * TextViews, so mixing up the ids in the layout would not fail any cast; it would only swap the
   * references.
   */
  @NonNull
  public final TextView tvWordNumber;

  /**
   * A custom view from the addphoto package, found like any other child; bind does not touch its
   * contents.
   */
  @NonNull
  public final AddPhotoView addPhotoView;

  @NonNull
  public final TextView tvNumber;

  /**
   * Declared as TextView rather than Button, so any TextView subclass under btn_commit_send
   * satisfies the lookup.
   */
  @NonNull
  public final TextView btnCommitSend;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding title, @NonNull TextView tvFeedbackContent,
      @NonNull EditText etEvaluate, @NonNull TextView tvWordNumber,
      @NonNull AddPhotoView addPhotoView, @NonNull TextView tvNumber,
      @NonNull TextView btnCommitSend) {
    this.rootView = rootView;
    this.title = title;
    this.tvFeedbackContent = tvFeedbackContent;
    this.etEvaluate = etEvaluate;
    this.tvWordNumber = tvWordNumber;
    this.addPhotoView = addPhotoView;
    this.tvNumber = tvNumber;
    this.btnCommitSend = btnCommitSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is set, which then demands
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one throw site serve all seven lookups: each null result breaks out
    // with id set to the view that is missing.
    missingId: {
      id = R.id.title;
      View _titleView = ViewBindings.findChildViewById(rootView, id);
      if (_titleView == null) {
        break missingId;
      }
      ItemCommonTitleBinding title = ItemCommonTitleBinding.bind(_titleView);

      id = R.id.tv_feedback_content;
      TextView tvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.et_evaluate;
      EditText etEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_word_number;
      TextView tvWordNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWordNumber == null) {
        break missingId;
      }

      id = R.id.add_photo_view;
      AddPhotoView addPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.btn_commit_send;
      TextView btnCommitSend = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitSend == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((ConstraintLayout) rootView, title, tvFeedbackContent,
          etEvaluate, tvWordNumber, addPhotoView, tvNumber, btnCommitSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
