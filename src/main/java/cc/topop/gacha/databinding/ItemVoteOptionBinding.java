/*
 * Holds the views of the item_vote_option layout, whose ConstraintLayout root contains two
 * required children: a horizontal vote item view and a vertical vote item view. inflate builds the
 * tree and hands its root to bind. bind finds both children or throws NullPointerException naming
 * the first one absent, so a returned binding has both.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.vote.wedget.VoteHorizontalItemView;
import cc.topop.gacha.ui.vote.wedget.VoteVerticalItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVoteOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VoteHorizontalItemView horizontalVoteView;

  @NonNull
  public final VoteVerticalItemView voteView;

  public ItemVoteOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull VoteHorizontalItemView horizontalVoteView, @NonNull VoteVerticalItemView voteView) {
    this.rootView = rootView;
    this.horizontalVoteView = horizontalVoteView;
    this.voteView = voteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps inflate returning the layout root, not parent, which bind needs.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vote_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteOptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // horizontal_vote_view is checked first. If both views are absent, only horizontal_vote_view
      // appears in the exception.
      id = R.id.horizontal_vote_view;
      VoteHorizontalItemView horizontalVoteView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalVoteView == null) {
        break missingId;
      }

      id = R.id.vote_view;
      VoteVerticalItemView voteView = ViewBindings.findChildViewById(rootView, id);
      if (voteView == null) {
        break missingId;
      }

      // The root cast happens last, so a non-ConstraintLayout root whose two children both exist
      // fails here with ClassCastException.
      return new ItemVoteOptionBinding((ConstraintLayout) rootView, horizontalVoteView, voteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
