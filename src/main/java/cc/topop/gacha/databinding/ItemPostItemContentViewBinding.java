/*
 * Provides final, typed references to the views of the item_post_item_content_view layout: a
 * ConstraintLayout root, a RecyclerView, a SpannableTextView and two TextViews. The inflate
 * overloads build the tree from that layout and call bind on its root. bind finds the four
 * children by ID in a fixed order and constructs the binding only when every one is present.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.SpannableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostItemContentViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyData;

  @NonNull
  public final SpannableTextView tvCaption;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvVoteDescription;

  public ItemPostItemContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyData, @NonNull SpannableTextView tvCaption,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvVoteDescription) {
    this.rootView = rootView;
    this.recyData = recyData;
    this.tvCaption = tvCaption;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvVoteDescription = tvVoteDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostItemContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent to take layout params from
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostItemContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attach means the parent shapes the root's layout params,
    // yet the inflater returns the root itself.
    View root = inflater.inflate(R.layout.item_post_item_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostItemContentViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recy_data;
      RecyclerView recyData = ViewBindings.findChildViewById(rootView, id);
      if (recyData == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      // If the tv_caption view is not a SpannableTextView, this assignment throws
      // ClassCastException instead of breaking to the missing-view message.
      SpannableTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_vote_description;
      TextView tvVoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteDescription == null) {
        break missingId;
      }

      return new ItemPostItemContentViewBinding((ConstraintLayout) rootView, recyData, tvCaption,
          tvQuestionTitle, tvVoteDescription);
    }
    // For example, if recy_data and tv_caption are found but tv_question_title is missing, id is
    // R.id.tv_question_title and tv_vote_description is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
