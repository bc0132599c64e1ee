/*
 * Holds the views of the item_vote_detail_content layout: a cover image, a RecyclerView, an
 * ExpandText description and four TextViews under a ConstraintLayout root. inflate builds the tree
 * and hands its root to bind. bind resolves the seven children in field order and stops at the
 * first absent one, then throws NullPointerException with that id's resource name. Callers read
 * the public fields directly, and getRoot returns the same root that was bound.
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
import cc.topop.gacha.ui.widget.ExpandText;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVoteDetailContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivVoteCover;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ExpandText tvVoteDescription;

  @NonNull
  public final TextView tvVoteJoinPeopleCount;

  @NonNull
  public final TextView tvVoteOptionsDescription;

  @NonNull
  public final TextView tvVoteOptionsTip;

  @NonNull
  public final TextView tvVoteTitle;

  public ItemVoteDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivVoteCover, @NonNull RecyclerView rvData,
      @NonNull ExpandText tvVoteDescription, @NonNull TextView tvVoteJoinPeopleCount,
      @NonNull TextView tvVoteOptionsDescription, @NonNull TextView tvVoteOptionsTip,
      @NonNull TextView tvVoteTitle) {
    this.rootView = rootView;
    this.ivVoteCover = ivVoteCover;
    this.rvData = rvData;
    this.tvVoteDescription = tvVoteDescription;
    this.tvVoteJoinPeopleCount = tvVoteJoinPeopleCount;
    this.tvVoteOptionsDescription = tvVoteOptionsDescription;
    this.tvVoteOptionsTip = tvVoteOptionsTip;
    this.tvVoteTitle = tvVoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent. The optional attach is done by hand, so bind still receives the inflated root. A
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_vote_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteDetailContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById is generic, and its result type comes from this assignment. A view of
      // another class at this id fails here with ClassCastException, not with the missing-view
      // message.
      id = R.id.iv_vote_cover;
      RoundImageView ivVoteCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteCover == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_vote_description;
      ExpandText tvVoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteDescription == null) {
        break missingId;
      }

      id = R.id.tv_vote_join_people_count;
      TextView tvVoteJoinPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteJoinPeopleCount == null) {
        break missingId;
      }

      id = R.id.tv_vote_options_description;
      TextView tvVoteOptionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteOptionsDescription == null) {
        break missingId;
      }

      id = R.id.tv_vote_options_tip;
      TextView tvVoteOptionsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteOptionsTip == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      TextView tvVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded before this point. The root is cast only now, so a
      // non-ConstraintLayout root with all its children present fails here with
      // ClassCastException.
      return new ItemVoteDetailContentBinding((ConstraintLayout) rootView, ivVoteCover, rvData,
          tvVoteDescription, tvVoteJoinPeopleCount, tvVoteOptionsDescription, tvVoteOptionsTip,
          tvVoteTitle);
    }
    // Because of the break, id is the first id found missing. For instance, a layout without
    // rv_data reports rv_data even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
