/*
 * Binds the dialog_fragment_share_chat layout, whose root is a FrameLayout rather than a
 * ConstraintLayout, to four ImageViews and four TextViews. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up the eight children in a fixed order and throws an
 * exception naming the first missing ID; otherwise it constructs the binding with every field
 * non-null. getRoot returns the FrameLayout given to the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class DialogFragmentShareChatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShareChat;

  @NonNull
  public final ImageView ivShareMoment;

  /**
   * This field is bound from R.id.iv_sharewx, which is spelled without the underscore the other
   * share IDs use, so the layout ID must keep that spelling for bind to find it.
   */
  @NonNull
  public final ImageView ivShareWx;

  @NonNull
  public final TextView tvShareChat;

  @NonNull
  public final TextView tvShareDesc;

  @NonNull
  public final TextView tvShareMoment;

  @NonNull
  public final TextView tvShareToTitle;

  /**
   * Takes the eight child views in the same order that bind passes them, and stores them without
   * checking.
   */
  public DialogFragmentShareChatBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivShareChat, @NonNull ImageView ivShareMoment,
      @NonNull ImageView ivShareWx, @NonNull TextView tvShareChat,
      @NonNull TextView tvShareDesc, @NonNull TextView tvShareMoment,
      @NonNull TextView tvShareToTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivShareChat = ivShareChat;
    this.ivShareMoment = ivShareMoment;
    this.ivShareWx = ivShareWx;
    this.tvShareChat = tvShareChat;
    this.tvShareDesc = tvShareDesc;
    this.tvShareMoment = tvShareMoment;
    this.tvShareToTitle = tvShareToTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. The root is attached only by
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_share_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and reports its ID.
    int id;
    // The checks run iv_close, iv_share_chat, iv_share_moment and iv_sharewx, then the four
    // TextViews. For example, if iv_share_moment and tv_share_desc are both absent, id still holds
    // R.id.iv_share_moment when the break fires.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share_chat;
      ImageView ivShareChat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareChat == null) {
        break missingId;
      }

      id = R.id.iv_share_moment;
      ImageView ivShareMoment = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMoment == null) {
        break missingId;
      }

      id = R.id.iv_sharewx;
      ImageView ivShareWx = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWx == null) {
        break missingId;
      }

      id = R.id.tv_share_chat;
      TextView tvShareChat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareChat == null) {
        break missingId;
      }

      id = R.id.tv_share_desc;
      TextView tvShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_moment;
      TextView tvShareMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMoment == null) {
        break missingId;
      }

      id = R.id.tv_share_to_title;
      TextView tvShareToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToTitle == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; passing a root of any other type fails with
      // ClassCastException.
      return new DialogFragmentShareChatBinding((FrameLayout) rootView, ivClose, ivShareChat,
          ivShareMoment, ivShareWx, tvShareChat, tvShareDesc, tvShareMoment, tvShareToTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
