/*
 * Builds final, typed references to the views of the item_post_item_foot_view layout: a
 * ConstraintLayout root, two ImageViews, two LinearLayouts, two TextViews and a plain View. Either
 * inflate overload builds the tree from that layout and passes its root to bind. bind fetches the
 * seven children by ID in declaration order and calls the constructor only if all are found;
 * otherwise it throws and no binding is made.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostItemFootViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPostComment;

  @NonNull
  public final ImageView ivPostLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvPostComment;

  @NonNull
  public final View vMiddleLine;

  /**
   * Public, so a binding can be built from views found elsewhere; no null checks are made here.
   */
  public ItemPostItemFootViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPostComment, @NonNull ImageView ivPostLike,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLike,
      @NonNull TextView tvLikeNumber, @NonNull TextView tvPostComment, @NonNull View vMiddleLine) {
    this.rootView = rootView;
    this.ivPostComment = ivPostComment;
    this.ivPostLike = ivPostLike;
    this.llComment = llComment;
    this.llLike = llLike;
    this.tvLikeNumber = tvLikeNumber;
    this.tvPostComment = tvPostComment;
    this.vMiddleLine = vMiddleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is always the same object that was passed in as rootView; the binding keeps no other
    // state.
    return rootView;
  }

  @NonNull
  public static ItemPostItemFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostItemFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachment happens below. So the returned view stays
    // the layout root whether or not a parent was passed.
    View root = inflater.inflate(R.layout.item_post_item_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostItemFootViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_post_comment;
      // Each lookup searches only the views under rootView, so a matching ID outside this tree is
      // never picked up.
      ImageView ivPostComment = ViewBindings.findChildViewById(rootView, id);
      if (ivPostComment == null) {
        break missingId;
      }

      id = R.id.iv_post_like;
      ImageView ivPostLike = ViewBindings.findChildViewById(rootView, id);
      if (ivPostLike == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tv_post_comment;
      TextView tvPostComment = ViewBindings.findChildViewById(rootView, id);
      if (tvPostComment == null) {
        break missingId;
      }

      id = R.id.v_middle_line;
      // vMiddleLine is a plain View, so any view class with this ID is accepted.
      View vMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleLine == null) {
        break missingId;
      }

      // This is reached only after seven successful lookups. The root cast throws
      // ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemPostItemFootViewBinding((ConstraintLayout) rootView, ivPostComment, ivPostLike,
          llComment, llLike, tvLikeNumber, tvPostComment, vMiddleLine);
    }
    // id still names the first missing view. For example, if all views are present except
    // tv_like_number, id is R.id.tv_like_number here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
