/*
 * Inflates or wraps the item_home_search layout and holds its root and seven required children,
 * among them a FlipTextView for the search key, as final fields. The inflate overloads create the
 * view tree and hand it to bind, which finds each child by ID in declaration order and stops with
 * an exception at the first gap. root and rootLayout are the same ConstraintLayout.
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
 * Helper class can inflate item_home_search view
 */
public final class ItemHomeSearchBinding implements ViewBinding {

  /**
   * Root view
   */
  public final ConstraintLayout root;

  /**
   * Root layout
   */
  public final ConstraintLayout rootLayout;

  /**
   * Msg image
   */
  public final ImageView msgImage;

  /**
   * Search
   */
  public final ImageView searchImage;

  /**
   * Search
   */
  public final LinearLayout searchLayout;

  /**
   * Guide text
   */
  public final TextView guideText;

  /**
   * Msg text
   */
  public final TextView msgText;

  /**
   * Search key
   */
  public final FlipTextView searchKeyText;

  /**
   * Title search msg text
   */
  public final TextView titleSearchMsgText;

  /**
   * Performs no checks; views built elsewhere must already match this layout, because bind is
   * where presence is verified.
   */
  public ItemHomeSearchBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView msgImage,
      @NonNull ImageView searchImage, @NonNull LinearLayout searchLayout,
      @NonNull TextView guideText, @NonNull TextView msgText, @NonNull FlipTextView searchKeyText,
      @NonNull TextView titleSearchMsgText) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.msgImage = msgImage;
    this.searchImage = searchImage;
    this.searchLayout = searchLayout;
    this.guideText = guideText;
    this.msgText = msgText;
    this.searchKeyText = searchKeyText;
    this.titleSearchMsgText = titleSearchMsgText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers add this view to a container when inflating without attaching.
    return root;
  }

  @NonNull
  public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes are not converted into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters even when not attaching; attachment is done by hand
    // afterwards so inflate returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.item_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each failed lookup breaks out with id set; the only normal exit is the return at the end of
    // the block.
    missingId:
    {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.iv_msg;
      ImageView msgImage = ViewBindings.findChildViewById(rootView, id);
      if (msgImage == null) {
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

      id = R.id.tv_guide;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.tv_search_key;
      // Lookups run in order iv_msg, iv_search, ll_search, tv_guide, tv_msg, then this one; if two
      // are absent, only the earlier appears in the error.
      FlipTextView searchKeyText = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyText == null) {
        break missingId;
      }

      id = R.id.tv_title_search_msg;
      TextView titleSearchMsgText = ViewBindings.findChildViewById(rootView, id);
      if (titleSearchMsgText == null) {
        break missingId;
      }

      return new ItemHomeSearchBinding((ConstraintLayout) rootView, rootLayout, msgImage,
          searchImage, searchLayout, guideText, msgText, searchKeyText, titleSearchMsgText);
    }
    // getResourceName gives the package:id/entry form, so the thrown NullPointerException names
    // the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
