/*
 * Binds the views of item_bottom_result_tip after they are inflated straight into a caller's
 * container, so the binding's root is that container and not a view of its own. inflate adds the
 * layout's views to parent, and bind then searches under parent for five required ids in a fixed
 * order. If one is absent, bind throws with that id's resource name.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBottomResultTipBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. Through inflate that is the parent ViewGroup, so
   * getRoot returns the container, not a layout-specific view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout publishLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final View guideLine;

  public ItemBottomResultTipBinding(@NonNull View rootView,
      @NonNull ConstraintLayout publishLayout, @NonNull ImageView closeIcon,
      @NonNull TextView bottomText, @NonNull TextView sendText, @NonNull View guideLine) {
    this.rootView = rootView;
    this.publishLayout = publishLayout;
    this.closeIcon = closeIcon;
    this.bottomText = bottomText;
    this.sendText = sendText;
    this.guideLine = guideLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomResultTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the target the views are attached to and the view that bind searches, so a
    // null one is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater.inflate attaches the inflated views to parent. Its
    // return value is dropped because bind works from parent.
    inflater.inflate(R.layout.item_bottom_result_tip, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBottomResultTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing:
      // cl_bottom_publish_layout first, v_guide last.
      id = R.id.cl_bottom_publish_layout;
      ConstraintLayout publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.v_guide;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      return new ItemBottomResultTipBinding(rootView, publishLayout, closeIcon, bottomText,
          sendText, guideLine);
    }
    // Turns the failing id into its resource name, for example package:id/tv_send when every
    // earlier lookup succeeded, and throws NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
