/*
 * Binds the activity_post_base layout. inflate creates the view tree, and bind finds each required
 * child by id, wrapping the included title layout in ItemCommonTitleBinding before handing all
 * references to the constructor. The root view is also stored as rootLayout, and the single
 * comment EditText is exposed under two field names. Lookups follow a fixed order, and the first
 * missing id aborts binding with a NullPointerException that names it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view references for activity_post_base. Every field is final, set once in the constructor,
 * and non-null after a successful bind.
 */
public final class ActivityPostBaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view with id cl_bottom, which the constructor receives as bottomLayout.
   */
  @NonNull
  public final ConstraintLayout bottomFrame;

  /**
   * The same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bottomSendCommentLayout;

  @NonNull
  public final EditText commentEditText;

  /**
   * Refers to the same EditText as commentEditText (id et_comment), not to a separate view.
   */
  @NonNull
  public final EditText commentInputLayout;

  /**
   * The view with id fl_bottom_layout.
   */
  @NonNull
  public final FrameLayout bottomBarLayout;

  /**
   * The view with id fl_post_base_content.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A Guideline is a View inside the ConstraintLayout, so it is found by id like the others and
   * must exist in the layout.
   */
  @NonNull
  public final Guideline guideCommentContainer;

  @NonNull
  public final ImageView ivPostComment;

  /**
   * ImageView with id iv_post_detail_more. postShareImage and postLikeImage likewise hold
   * iv_post_detail_share and iv_post_like.
   */
  @NonNull
  public final ImageView postMoreImage;

  @NonNull
  public final ImageView postShareImage;

  @NonNull
  public final ImageView postLikeImage;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Binding for the layout included under id title.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  @NonNull
  public final TextView tvDetailPostComment;

  @NonNull
  public final TextView postLikeText;

  @NonNull
  public final TextView sendText;

  /**
   * The plain View with id view_keyboard_mask.
   */
  @NonNull
  public final View keyboardMaskView;

  /**
   * Only stores references. Both EditText fields are filled from the single commentEditText
   * parameter.
   */
  public ActivityPostBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout bottomSendCommentLayout,
      @NonNull EditText commentEditText, @NonNull FrameLayout flBottomLayout,
      @NonNull FrameLayout contentFrame,
      @NonNull Guideline guideCommentContainer, @NonNull ImageView ivPostComment,
      @NonNull ImageView ivPostDetailMore, @NonNull ImageView ivPostDetailShare,
      @NonNull ImageView ivPostLike, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ItemCommonTitleBinding title, @NonNull TextView tvDetailPostComment,
      @NonNull TextView tvPostLike, @NonNull TextView tvSend, @NonNull View viewKeyboardMask) {
    this.rootView = rootView;
    this.bottomFrame = bottomLayout;
    this.rootLayout = rootLayout;
    this.bottomSendCommentLayout = bottomSendCommentLayout;
    this.commentEditText = commentEditText;
    this.commentInputLayout = commentEditText;
    this.bottomBarLayout = flBottomLayout;
    this.contentFrame = contentFrame;
    this.guideCommentContainer = guideCommentContainer;
    this.ivPostComment = ivPostComment;
    this.postMoreImage = ivPostDetailMore;
    this.postShareImage = ivPostDetailShare;
    this.postLikeImage = ivPostLike;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBinding = title;
    this.tvDetailPostComment = tvDetailPostComment;
    this.postLikeText = tvPostLike;
    this.sendText = tvSend;
    this.keyboardMaskView = viewKeyboardMask;
  }

  /**
   * Returns the root given to the constructor, which rootLayout also references.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns this layout's root. A non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_post_base, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostBaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Code after this block runs only when a lookup broke out, with id left at the failed id. For
    // example, a missing tv_send leaves id at R.id.tv_send.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root is cast only after cl_bottom is found. So a missing cl_bottom is reported before
      // a root that is not a ConstraintLayout would raise ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cont_bottom_send_comment;
      ConstraintLayout bottomSendCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSendCommentLayout == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.fl_bottom_layout;
      FrameLayout flBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (flBottomLayout == null) {
        break missingId;
      }

      id = R.id.fl_post_base_content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.guide_comment_container;
      Guideline guideCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideCommentContainer == null) {
        break missingId;
      }

      id = R.id.iv_post_comment;
      ImageView ivPostComment = ViewBindings.findChildViewById(rootView, id);
      if (ivPostComment == null) {
        break missingId;
      }

      id = R.id.iv_post_detail_more;
      ImageView ivPostDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPostDetailMore == null) {
        break missingId;
      }

      id = R.id.iv_post_detail_share;
      ImageView ivPostDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (ivPostDetailShare == null) {
        break missingId;
      }

      id = R.id.iv_post_like;
      ImageView ivPostLike = ViewBindings.findChildViewById(rootView, id);
      if (ivPostLike == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title is wrapped right after it is found, so the nested bind runs before the
      // later ids are checked.
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      id = R.id.tv_detail_post_comment;
      TextView tvDetailPostComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPostComment == null) {
        break missingId;
      }

      id = R.id.tv_post_like;
      TextView tvPostLike = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLike == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_keyboard_mask;
      View viewKeyboardMask = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboardMask == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and the rootLayout parameters.
      return new ActivityPostBaseBinding(rootLayout, bottomLayout, rootLayout,
          bottomSendCommentLayout, commentEditText, flBottomLayout, contentFrame,
          guideCommentContainer, ivPostComment, ivPostDetailMore, ivPostDetailShare, ivPostLike,
          swipeRefreshLayout, binding_title, tvDetailPostComment, tvPostLike, tvSend,
          viewKeyboardMask);
    }
    // Maps the numeric id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
