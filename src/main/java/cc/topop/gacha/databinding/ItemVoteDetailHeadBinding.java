/*
 * Holds the views of the item_vote_detail_head layout, fourteen in all counting the root. Among
 * them are a Barrier, a nested ConstraintLayout, an empty-state view, a comment list, several
 * TextViews and plain divider-like View fields. inflate creates the tree and passes its root to
 * bind. bind requires every one of the thirteen child ids and returns a binding only when all are
 * found. Otherwise it throws, naming the first id in lookup order that was not found. The binding
 * keeps no state beyond these view references.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ItemVoteDetailHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that takes part in the view tree, so bind requires it
   * like any visible child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * This is a nested ConstraintLayout distinct from rootView. Its lookup searches below the root,
   * so this id must belong to a descendant.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final DefaultEmptyView defaultEmpty;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final PostItemTitleView postTitleView;

  @NonNull
  public final CommentRecycleView recycleComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * vEmptyBottom, vLine and view2 are typed only as View, so their lookups accept any widget class
   * at those ids.
   */
  @NonNull
  public final View vEmptyBottom;

  @NonNull
  public final View vLine;

  @NonNull
  public final View view2;

  public ItemVoteDetailHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clContent, @NonNull DefaultEmptyView defaultEmpty,
      @NonNull FrameLayout flContent, @NonNull ImageView ivCert,
      @NonNull PostItemTitleView postTitleView, @NonNull CommentRecycleView recycleComment,
      @NonNull TextView tvComment, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull View vEmptyBottom, @NonNull View vLine, @NonNull View view2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clContent = clContent;
    this.defaultEmpty = defaultEmpty;
    this.flContent = flContent;
    this.ivCert = ivCert;
    this.postTitleView = postTitleView;
    this.recycleComment = recycleComment;
    this.tvComment = tvComment;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vEmptyBottom = vEmptyBottom;
    this.vLine = vLine;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout's own root,
    // which is the view bind must receive. attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_vote_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteDetailHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. Each one overwrites id before it is checked, so the catch
      // point below can report exactly which id failed.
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

      id = R.id.iv_cert;
      ImageView ivCert = ViewBindings.findChildViewById(rootView, id);
      if (ivCert == null) {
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

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children were found. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException here, not as a missing-view
      // error.
      return new ItemVoteDetailHeadBinding((ConstraintLayout) rootView, barrier, clContent,
          defaultEmpty, flContent, ivCert, postTitleView, recycleComment, tvComment, tvMore, tvTitle,
          vEmptyBottom, vLine, view2);
    }
    // Only a break reaches here, with id set to the failed lookup. For example, if the comment
    // list is absent, recycle_comment is named even when tv_more is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
