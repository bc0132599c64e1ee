/*
 * Holds the views of the item_bottom_notification layout: a close icon and two text views. Either
 * inflate overload creates the layout and hands its root to bind. bind finds each required child
 * by id, then either builds the binding or throws, naming the first id it could not find. The
 * ConstraintLayout root is stored twice, as rootView and as rootLayout.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBottomNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes that one reference for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView commitText;

  public ItemBottomNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView closeIcon,
      @NonNull TextView bottomText, @NonNull TextView commitText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.bottomText = bottomText;
    this.commitText = commitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, even when attachToParent is true, so parent only
    // lends layout params here. The addView below does the attaching, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_bottom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomNotificationBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing id is reported.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // Each step sets id before searching, so after a break id still holds the one that was not
      // found.
      id = R.id.iv_tip_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_tip_bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.tv_tip_commit;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      return new ItemBottomNotificationBinding((ConstraintLayout) rootView, rootLayout, closeIcon,
          bottomText, commitText);
    }
    // Example: if iv_tip_close and tv_tip_bottom_text exist but tv_tip_commit does not, id is
    // R.id.tv_tip_commit here. The message then ends with its name in package:id/tv_tip_commit
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
