/*
 * Inflates or wraps the item_home_search_v3 layout and keeps its root and six required children as
 * final fields. Unlike ItemHomeSearchBinding, it has a message background image and no guide or
 * message text views. bind resolves each child by ID in a fixed order, throwing on the first one
 * absent, and both inflate overloads go through it. root and rootLayout refer to one view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.FlipTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Helper class can inflate item_home_search_v3 view
 */
public final class ItemHomeSearchV3Binding implements ViewBinding {

  /**
   * Root view
   */
  public final ConstraintLayout root;

  /**
   * Root layout
   */
  public final ConstraintLayout rootLayout;

  /**
   * Msg
   */
  public final ImageView msgImage;

  /**
   * Msg background
   */
  public final ImageView msgBgImage;

  /**
   * Search
   */
  public final ImageView searchImage;

  /**
   * Search layout
   */
  public final LinearLayout searchLayout;

  /**
   * Search key
   */
  public final FlipTextView searchKeyText;

  /**
   * Title search msg text
   */
  public final TextView titleSearchMsgText;

  /**
   * Trusts its arguments; bind is where each view is checked for presence.
   */
  public ItemHomeSearchV3Binding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView msgImage,
      @NonNull ImageView msgBgImage, @NonNull ImageView searchImage,
      @NonNull LinearLayout searchLayout, @NonNull FlipTextView searchKeyText,
      @NonNull TextView titleSearchMsgText) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.msgImage = msgImage;
    this.msgBgImage = msgBgImage;
    this.searchImage = searchImage;
    this.searchLayout = searchLayout;
    this.searchKeyText = searchKeyText;
    this.titleSearchMsgText = titleSearchMsgText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as rootLayout.
    return root;
  }

  @NonNull
  public static ItemHomeSearchV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view whose root has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_home_search_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchV3Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Control passes beyond this block only by break, so the error code after it has id set to a
    // failed lookup.
    missingId:
    {
      // A root of any other class throws ClassCastException here, before any child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.iv_msg;
      ImageView msgImage = ViewBindings.findChildViewById(rootView, id);
      if (msgImage == null) {
        break missingId;
      }

      id = R.id.iv_msg_bg;
      // iv_msg_bg is checked after iv_msg, so if both are missing the message names iv_msg.
      ImageView msgBgImage = ViewBindings.findChildViewById(rootView, id);
      if (msgBgImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_key;
      FlipTextView searchKeyText = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyText == null) {
        break missingId;
      }

      id = R.id.tv_title_search_msg;
      TextView titleSearchMsgText = ViewBindings.findChildViewById(rootView, id);
      if (titleSearchMsgText == null) {
        break missingId;
      }

      return new ItemHomeSearchV3Binding((ConstraintLayout) rootView, rootLayout, msgImage,
          msgBgImage, searchImage, searchLayout, searchKeyText, titleSearchMsgText);
    }
    // Builds the exception text from the resource name, in package:id/entry form, of the first ID
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
