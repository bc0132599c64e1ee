/*
 * Gives typed access to the item_post_detail_comment layout: inflate builds the tree, and bind
 * resolves ten child views by id and wraps them with the root. The root is exposed twice, as
 * rootView and rootLayout, and bind passes the same ConstraintLayout for both. If any child is
 * absent, bind throws instead of returning a partly filled binding.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostDetailCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FlexboxLayout flCaption;

  @NonNull
  public final LinearLayout flReply;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvDelCaption;

  @NonNull
  public final TextView tvDisplayAll;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewBottomLine;

  /**
   * Takes rootView and rootLayout as separate parameters, which lets a direct caller pass
   * different views; bind always passes one object for both.
   */
  public ItemPostDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull FlexboxLayout flCaption,
      @NonNull LinearLayout flReply, @NonNull RoundImageView ivAvatar, @NonNull TextView tvAuthor,
      @NonNull TextView tvCaption, @NonNull TextView tvDelCaption, @NonNull TextView tvDisplayAll,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.flCaption = flCaption;
    this.flReply = flReply;
    this.ivAvatar = ivAvatar;
    this.tvAuthor = tvAuthor;
    this.tvCaption = tvCaption;
    this.tvDelCaption = tvDelCaption;
    this.tvDisplayAll = tvDisplayAll;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root and parent only supplies
    // layout params; attaching happens below.
    View root = inflater.inflate(R.layout.item_post_detail_comment, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailCommentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The root needs no lookup, so the first possible break is at fl_caption. Lookups run in the
    // order below, and the first absent id in that order is the one reported.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, ahead of any missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.fl_caption;
      FlexboxLayout flCaption = ViewBindings.findChildViewById(rootView, id);
      if (flCaption == null) {
        break missingId;
      }

      id = R.id.fl_reply;
      LinearLayout flReply = ViewBindings.findChildViewById(rootView, id);
      if (flReply == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_del_caption;
      TextView tvDelCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvDelCaption == null) {
        break missingId;
      }

      id = R.id.tv_display_all;
      TextView tvDisplayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayAll == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object that was already stored in rootLayout.
      return new ItemPostDetailCommentBinding((ConstraintLayout) rootView, rootLayout, flCaption,
          flReply, ivAvatar, tvAuthor, tvCaption, tvDelCaption, tvDisplayAll, tvTime, tvUserName,
          viewBottomLine);
    }
    // Converts the failing id into its package:type/entry name, so the message names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
