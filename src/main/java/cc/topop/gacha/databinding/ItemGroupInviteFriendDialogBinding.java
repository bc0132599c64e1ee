/*
 * Binds a dialog layout rooted in a ConstraintLayout: a FrameLayout container, four ImageViews and
 * four TextViews are found by id among the root's children. inflate builds the layout from its
 * resource and hands the root to bind, which either returns a binding with all nine children set
 * or throws, naming the first missing id. The fields are public and final, so callers read the
 * views directly.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupInviteFriendDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout container;

  public final ImageView ivInviteClose;

  public final ImageView ivShareMoment;

  public final ImageView ivSharePost;

  public final ImageView ivSharewx;

  public final TextView tvShareMoment;

  public final TextView tvSharePost;

  public final TextView tvShareText;

  public final TextView tvTitle;

  public ItemGroupInviteFriendDialogBinding(ConstraintLayout rootView,
      FrameLayout container, ImageView ivInviteClose,
      ImageView ivShareMoment, ImageView ivSharePost,
      ImageView ivSharewx, TextView tvShareMoment,
      TextView tvSharePost, TextView tvShareText, TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivInviteClose = ivInviteClose;
    this.ivShareMoment = ivShareMoment;
    this.ivSharePost = ivSharePost;
    this.ivSharewx = ivSharewx;
    this.tvShareMoment = tvShareMoment;
    this.tvSharePost = tvSharePost;
    this.tvShareText = tvShareText;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGroupInviteFriendDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupInviteFriendDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; whether the view is actually added is decided by
    // attachToParent in the next step, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_group_invite_friend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupInviteFriendDialogBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Nine lookups run in a fixed order, each storing its id before searching, so that a break
    // leaves id pointing at the view that failed.
    missingId: {
      id = R.id.container;
      // If a view carries this id but is not a FrameLayout, the implicit cast from the generic
      // lookup throws ClassCastException here instead of breaking to the error path.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_invite_close;
      ImageView ivInviteClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteClose == null) {
        break missingId;
      }

      id = R.id.iv_share_moment;
      ImageView ivShareMoment = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMoment == null) {
        break missingId;
      }

      id = R.id.iv_share_post;
      ImageView ivSharePost = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePost == null) {
        break missingId;
      }

      id = R.id.iv_sharewx;
      ImageView ivSharewx = ViewBindings.findChildViewById(rootView, id);
      if (ivSharewx == null) {
        break missingId;
      }

      id = R.id.tv_share_moment;
      TextView tvShareMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMoment == null) {
        break missingId;
      }

      id = R.id.tv_share_post;
      TextView tvSharePost = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePost == null) {
        break missingId;
      }

      id = R.id.tv_share_text;
      TextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      // tv_title is searched last, so it is reported only when all eight earlier views were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after every child lookup has
      // succeeded.
      return new ItemGroupInviteFriendDialogBinding((ConstraintLayout) rootView, container,
          ivInviteClose, ivShareMoment, ivSharePost, ivSharewx, tvShareMoment, tvSharePost,
          tvShareText, tvTitle);
    }
    // The error path is reached only through a break; for example, a layout lacking iv_sharewx
    // stops after four successful lookups, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
