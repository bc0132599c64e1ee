/*
 * Holds the views of the item_vote_vertical_item layout: a Barrier, a cover with a mask, a
 * selection icon, a progress bar with value and percent labels, a check view, a description and a
 * background view. Both inflate overloads create the tree and send its root to bind. bind resolves
 * the ten children in field order and throws with the resource name of the first missing one. The
 * binding only stores view references for callers to read.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVoteVerticalItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RoundImageView ivCover;

  /**
   * Unlike the horizontal item's binding, the mask here is a plain View, so any widget class at
   * iv_cover_mask is accepted.
   */
  @NonNull
  public final View ivCoverMask;

  @NonNull
  public final ImageView ivVoteSelect;

  @NonNull
  public final ProgressBar pbProgressVote;

  @NonNull
  public final SelectCheckView scvGoingSelect;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvVoteDescription;

  /**
   * vBg is the last required child and is checked last, so it is reported only when every earlier
   * id resolved.
   */
  @NonNull
  public final View vBg;

  public ItemVoteVerticalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull RoundImageView ivCover, @NonNull View ivCoverMask,
      @NonNull ImageView ivVoteSelect, @NonNull ProgressBar pbProgressVote,
      @NonNull SelectCheckView scvGoingSelect, @NonNull TextView tvProgressPercent,
      @NonNull TextView tvProgressValue, @NonNull TextView tvVoteDescription, @NonNull View vBg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivCover = ivCover;
    this.ivCoverMask = ivCoverMask;
    this.ivVoteSelect = ivVoteSelect;
    this.pbProgressVote = pbProgressVote;
    this.scvGoingSelect = scvGoingSelect;
    this.tvProgressPercent = tvProgressPercent;
    this.tvProgressValue = tvProgressValue;
    this.tvVoteDescription = tvVoteDescription;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, so bind searches the layout and not
    // the parent. A null parent combined with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_vote_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteVerticalItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The Barrier is required like any other child, so a layout without it fails here before any
      // visible view is looked up.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_mask;
      View ivCoverMask = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverMask == null) {
        break missingId;
      }

      id = R.id.iv_vote_select;
      ImageView ivVoteSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteSelect == null) {
        break missingId;
      }

      id = R.id.pb_progress_vote;
      ProgressBar pbProgressVote = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressVote == null) {
        break missingId;
      }

      id = R.id.scv_going_select;
      SelectCheckView scvGoingSelect = ViewBindings.findChildViewById(rootView, id);
      if (scvGoingSelect == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_vote_description;
      TextView tvVoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteDescription == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null. The cast of rootView can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemVoteVerticalItemBinding((ConstraintLayout) rootView, barrier, ivCover,
          ivCoverMask, ivVoteSelect, pbProgressVote, scvGoingSelect, tvProgressPercent,
          tvProgressValue, tvVoteDescription, vBg);
    }
    // id holds the first id that failed. For example, a layout without v_bg but with everything
    // else reports v_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
