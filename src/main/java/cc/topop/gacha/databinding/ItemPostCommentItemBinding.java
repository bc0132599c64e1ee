/*
 * Binds a comment row holding an avatar, a user name, an author label, a time, two caption text
 * views and a flexbox caption container. Both inflate paths end in bind. bind uses the root as
 * both rootView and container, then checks seven child ids in a fixed order. It returns a binding
 * holding all of them, or throws a NullPointerException naming the first absent id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostCommentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the one cast root to both.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A FlexboxLayout from the flexbox library; like every other child here, it is searched from
   * rootView, not from inside any sibling.
   */
  @NonNull
  public final FlexboxLayout flCaption;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvDelCaption;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  public ItemPostCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FlexboxLayout flCaption,
      @NonNull RoundImageView ivAvatar, @NonNull TextView tvAuthor, @NonNull TextView tvCaption,
      @NonNull TextView tvDelCaption, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.container = container;
    this.flCaption = flCaption;
    this.ivAvatar = ivAvatar;
    this.tvAuthor = tvAuthor;
    this.tvCaption = tvCaption;
    this.tvDelCaption = tvDelCaption;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params resolve; the view is attached only by the
    // addView below, and only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_post_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCommentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run fl_caption, iv_avatar, tv_author, tv_caption, tv_del_caption, tv_time,
    // tv_user_name; the earliest missing one is reported, so if tv_time and tv_user_name are both
    // absent the message names tv_time.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fl_caption;
      FlexboxLayout flCaption = ViewBindings.findChildViewById(rootView, id);
      if (flCaption == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The target type is inferred from this declaration, so a view with this id that is not a
      // RoundImageView fails with ClassCastException rather than the missing-view message.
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

      // Reached only after all seven lookups succeed; the root appears twice in the arguments, as
      // rootView and as container.
      return new ItemPostCommentItemBinding((ConstraintLayout) rootView, container, flCaption,
          ivAvatar, tvAuthor, tvCaption, tvDelCaption, tvTime, tvUserName);
    }
    // getResourceName turns the stored id into its full package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
