/*
 * Binds item_box_layout_mystery views that inflate places directly into a caller's container, so
 * that container becomes rootView. bind resolves four children under that root in a fixed order:
 * bottom background, content image, round show-content image and tip background view. It builds
 * the binding when all are found, or throws with the first missing id's name.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBoxLayoutMysteryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView bottomBackground;

  /**
   * Filled from the constructor's contentImage parameter, found by id iv_content. ivShowContent
   * likewise comes from showContentImage, found by iv_show_content.
   */
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final RoundImageView ivShowContent;

  @NonNull
  public final View bgTipView;

  public ItemBoxLayoutMysteryBinding(@NonNull View rootView,
      @NonNull ImageView bottomBackground, @NonNull ImageView contentImage,
      @NonNull RoundImageView showContentImage, @NonNull View bgTipView) {
    this.rootView = rootView;
    this.bottomBackground = bottomBackground;
    this.ivContent = contentImage;
    this.ivShowContent = showContentImage;
    this.bgTipView = bgTipView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxLayoutMysteryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the attach target and the view that bind searches, so a null one is rejected
    // up front with NullPointerException("parent").
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it, and the
    // returned view is not kept.
    inflater.inflate(R.layout.item_box_layout_mystery, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBoxLayoutMysteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bottom_bg;
      ImageView bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.iv_show_content;
      RoundImageView showContentImage = ViewBindings.findChildViewById(rootView, id);
      if (showContentImage == null) {
        break missingId;
      }

      id = R.id.v_bg_tip;
      View bgTipView = ViewBindings.findChildViewById(rootView, id);
      if (bgTipView == null) {
        break missingId;
      }

      return new ItemBoxLayoutMysteryBinding(rootView, bottomBackground, contentImage,
          showContentImage, bgTipView);
    }
    // Example: with iv_bottom_bg, iv_content and iv_show_content present but v_bg_tip absent, id
    // ends as R.id.v_bg_tip and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
