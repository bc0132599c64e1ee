/*
 * Binds the item_image_watcher_layout_for_post views to typed fields. inflate builds the layout
 * under a DispatchFrameLayout root and passes it to bind. bind looks up twenty-three named
 * children in a fixed order, takes the root itself as frameLayout, and only then calls the
 * constructor. If any child is absent, binding stops with a NullPointerException that names it, so
 * a partly filled binding is never returned. All fields are final and set once.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.imagewatcher.DispatchFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImageWatcherLayoutForPostBinding implements ViewBinding {
  @NonNull
  public final DispatchFrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class found under b_bottom.
   */
  @NonNull
  public final View bBottom;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout clMachine;

  @NonNull
  public final ConstraintLayout contBottomSendComment;

  @NonNull
  public final EditText etComment;

  /**
   * Same object as rootView. bind gets it by casting the root, not by a lookup.
   */
  @NonNull
  public final DispatchFrameLayout frameLayout;

  /**
   * A ConstraintLayout Guideline only positions other views, yet it is still a required child
   * here: if it is missing, binding fails like it would for any other view.
   */
  @NonNull
  public final Guideline guideCommentContainer;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivMachine;

  @NonNull
  public final ImageView ivPostComment;

  @NonNull
  public final ImageView ivPostWatcherLike;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMachine;

  @NonNull
  public final TextView tvOffical;

  @NonNull
  public final TextView tvPageIndex;

  @NonNull
  public final TextView tvPostComment;

  @NonNull
  public final TextView tvPostLike;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vHead;

  /**
   * Stores the references without checks. Only bind verifies that each one was found, so code
   * calling this constructor directly must pass non-null views.
   */
  public ItemImageWatcherLayoutForPostBinding(@NonNull DispatchFrameLayout rootView,
      @NonNull View bBottom, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clBottomLayout, @NonNull ConstraintLayout clMachine,
      @NonNull ConstraintLayout contBottomSendComment, @NonNull EditText etComment,
      @NonNull DispatchFrameLayout frameLayout, @NonNull Guideline guideCommentContainer,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivMachine, @NonNull ImageView ivPostComment,
      @NonNull ImageView ivPostWatcherLike, @NonNull ImageView ivVip, @NonNull TextView tvLevel,
      @NonNull TextView tvMachine, @NonNull TextView tvOffical, @NonNull TextView tvPageIndex,
      @NonNull TextView tvPostComment, @NonNull TextView tvPostLike, @NonNull TextView tvPrice,
      @NonNull TextView tvSend, @NonNull TextView tvUserName, @NonNull View vHead) {
    this.rootView = rootView;
    this.bBottom = bBottom;
    this.clBottom = clBottom;
    this.clBottomLayout = clBottomLayout;
    this.clMachine = clMachine;
    this.contBottomSendComment = contBottomSendComment;
    this.etComment = etComment;
    this.frameLayout = frameLayout;
    this.guideCommentContainer = guideCommentContainer;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivMachine = ivMachine;
    this.ivPostComment = ivPostComment;
    this.ivPostWatcherLike = ivPostWatcherLike;
    this.ivVip = ivVip;
    this.tvLevel = tvLevel;
    this.tvMachine = tvMachine;
    this.tvOffical = tvOffical;
    this.tvPageIndex = tvPageIndex;
    this.tvPostComment = tvPostComment;
    this.tvPostLike = tvPostLike;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvUserName = tvUserName;
    this.vHead = vHead;
  }

  /**
   * Returns the DispatchFrameLayout root, the view a caller attaches or displays after inflating.
   */
  @Override
  @NonNull
  public DispatchFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the inflater has no parent layout
   * params to apply.
   */
  @NonNull
  public static ItemImageWatcherLayoutForPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageWatcherLayoutForPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the DispatchFrameLayout root, not the parent.
    // Adding it afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_watcher_layout_for_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageWatcherLayoutForPostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves this labeled block early and skips the constructor call. Control only
    // reaches the return inside when all twenty-three lookups succeed.
    missingId: {
      // id is updated before every lookup, so after a break it holds the id of the child that was
      // missing. For example, if tv_send were absent, id is R.id.tv_send when the error path runs.
      id = R.id.b_bottom;
      View bBottom = ViewBindings.findChildViewById(rootView, id);
      if (bBottom == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_machine;
      ConstraintLayout clMachine = ViewBindings.findChildViewById(rootView, id);
      if (clMachine == null) {
        break missingId;
      }

      id = R.id.cont_bottom_send_comment;
      ConstraintLayout contBottomSendComment = ViewBindings.findChildViewById(rootView, id);
      if (contBottomSendComment == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root of the wrong class is only detected once
      // the first six children are found; if one of those is missing, the missing-view error is
      // raised instead.
      DispatchFrameLayout frameLayout = (DispatchFrameLayout) rootView;

      id = R.id.guide_comment_container;
      Guideline guideCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideCommentContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_machine;
      RoundImageView ivMachine = ViewBindings.findChildViewById(rootView, id);
      if (ivMachine == null) {
        break missingId;
      }

      id = R.id.iv_post_comment;
      ImageView ivPostComment = ViewBindings.findChildViewById(rootView, id);
      if (ivPostComment == null) {
        break missingId;
      }

      id = R.id.iv_post_watcher_like;
      ImageView ivPostWatcherLike = ViewBindings.findChildViewById(rootView, id);
      if (ivPostWatcherLike == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_machine;
      TextView tvMachine = ViewBindings.findChildViewById(rootView, id);
      if (tvMachine == null) {
        break missingId;
      }

      id = R.id.tv_offical;
      TextView tvOffical = ViewBindings.findChildViewById(rootView, id);
      if (tvOffical == null) {
        break missingId;
      }

      id = R.id.tv_page_index;
      TextView tvPageIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPageIndex == null) {
        break missingId;
      }

      id = R.id.tv_post_comment;
      TextView tvPostComment = ViewBindings.findChildViewById(rootView, id);
      if (tvPostComment == null) {
        break missingId;
      }

      id = R.id.tv_post_like;
      TextView tvPostLike = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLike == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_head;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with the root passed both as
      // rootView and as frameLayout. Many neighbours share a type such as TextView, so a misplaced
      // argument would still compile.
      return new ItemImageWatcherLayoutForPostBinding((DispatchFrameLayout) rootView, bBottom,
          clBottom, clBottomLayout, clMachine, contBottomSendComment, etComment, frameLayout,
          guideCommentContainer, ivAvatar, ivClose, ivMachine, ivPostComment, ivPostWatcherLike,
          ivVip, tvLevel, tvMachine, tvOffical, tvPageIndex, tvPostComment, tvPostLike, tvPrice,
          tvSend, tvUserName, vHead);
    }
    // Converts the failing id into its package:type/entry resource name, so the message identifies
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes to the caller of bind or inflate; no fallback binding is made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
