/*
 * Binds a ConstraintLayout-rooted layout and four of its children, two ImageViews and two
 * TextViews, for callers that either inflate the layout or already hold its root. bind searches
 * the children by id in a fixed order and throws on the first one missing, so a returned binding
 * has every field non-null.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGachaPostBottomLikeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root view for both.
   */
  public final ConstraintLayout likeLayout;

  public final ImageView ivBottomComment;

  public final ImageView ivBottomLike;

  public final TextView tvBottomLike;

  public final TextView tvDetailAnswerComment;

  public ItemGachaPostBottomLikeBinding(ConstraintLayout rootView,
      ConstraintLayout likeLayout, ImageView ivBottomComment,
      ImageView ivBottomLike, TextView tvBottomLike,
      TextView tvDetailAnswerComment) {
    this.rootView = rootView;
    this.likeLayout = likeLayout;
    this.ivBottomComment = ivBottomComment;
    this.ivBottomLike = ivBottomLike;
    this.tvBottomLike = tvBottomLike;
    this.tvDetailAnswerComment = tvDetailAnswerComment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGachaPostBottomLikeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGachaPostBottomLikeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it in the next step only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gacha_post_bottom_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGachaPostBottomLikeBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout likeLayout = (ConstraintLayout) rootView;

      id = R.id.iv_bottom_comment;
      // findChildViewById is generic, so if a view with this id exists but is not an ImageView,
      // the implicit cast on assignment throws ClassCastException.
      ImageView ivBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomComment == null) {
        break missingId;
      }

      id = R.id.iv_bottom_like;
      ImageView ivBottomLike = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLike == null) {
        break missingId;
      }

      id = R.id.tv_bottom_like;
      TextView tvBottomLike = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLike == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_comment;
      TextView tvDetailAnswerComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAnswerComment == null) {
        break missingId;
      }

      return new ItemGachaPostBottomLikeBinding((ConstraintLayout) rootView, likeLayout,
          ivBottomComment, ivBottomLike, tvBottomLike, tvDetailAnswerComment);
    }
    // getResourceName turns the numeric id into its full resource name, so the message for a
    // missing bottom like TextView names the tv_bottom_like entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
