/*
 * Gives typed access to the item_post_detail_detail layout. Its children include a Barrier, two
 * nested containers, an empty-state view and a comment list. inflate creates the tree and calls
 * bind, which resolves eleven views by id. bind then either returns them wrapped with the
 * ConstraintLayout root or throws, naming the first one missing.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.comment.widget.CommentRecycleView;
import cc.topop.gacha.ui.postnew.PostItemTitleView;
import cc.topop.gacha.ui.widget.DefaultEmptyView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostDetailDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing. It is
   * still a View with an id, so bind requires it like any visible child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A ConstraintLayout found by id under the root, and a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final DefaultEmptyView defaultEmpty;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final PostItemTitleView postTitleView;

  @NonNull
  public final CommentRecycleView recycleComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvInReview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vEmptyBottom;

  @NonNull
  public final View view2;

  /**
   * Stores the eleven children and the root as given, without checking that they belong to one
   * tree.
   */
  public ItemPostDetailDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clContent,
      @NonNull DefaultEmptyView defaultEmpty, @NonNull FrameLayout flContent,
      @NonNull PostItemTitleView postTitleView, @NonNull CommentRecycleView recycleComment,
      @NonNull TextView tvComment, @NonNull TextView tvInReview, @NonNull TextView tvTitle,
      @NonNull View vEmptyBottom, @NonNull View view2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clContent = clContent;
    this.defaultEmpty = defaultEmpty;
    this.flContent = flContent;
    this.postTitleView = postTitleView;
    this.recycleComment = recycleComment;
    this.tvComment = tvComment;
    this.tvInReview = tvInReview;
    this.tvTitle = tvTitle;
    this.vEmptyBottom = vEmptyBottom;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching; the root then has no layout params from
   * a parent.
   */
  @NonNull
  public static ItemPostDetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent with attachToRoot false keeps the item root as the return value, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_post_detail_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step records its id before the lookup, so on a break id names exactly the view that was
    // not found. For example, if recycle_comment were absent, the lookups after it would be
    // skipped and recycle_comment would be reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.default_empty;
      DefaultEmptyView defaultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (defaultEmpty == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.post_title_view;
      PostItemTitleView postTitleView = ViewBindings.findChildViewById(rootView, id);
      if (postTitleView == null) {
        break missingId;
      }

      id = R.id.recycle_comment;
      CommentRecycleView recycleComment = ViewBindings.findChildViewById(rootView, id);
      if (recycleComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_in_review;
      TextView tvInReview = ViewBindings.findChildViewById(rootView, id);
      if (tvInReview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_empty_bottom;
      View vEmptyBottom = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyBottom == null) {
        break missingId;
      }

      // The id view2 must exist in the layout like the others, and the error text would show its
      // resource name.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemPostDetailDetailBinding((ConstraintLayout) rootView, barrier, clContent,
          defaultEmpty, flContent, postTitleView, recycleComment, tvComment, tvInReview, tvTitle,
          vEmptyBottom, view2);
    }
    // Only reached after a break; turns the recorded id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
