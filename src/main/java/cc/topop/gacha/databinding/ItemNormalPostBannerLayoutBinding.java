/*
 * Holds the item_normal_post_banner_layout tree: a FrameLayout root containing a RoundImageView
 * cover found by id. Unlike the banner bindings whose root is the image, here the cover is a
 * separate child of the root. inflate builds the layout and passes its root to bind, which throws
 * if the cover is missing.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNormalPostBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  public ItemNormalPostBannerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalPostBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalPostBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_normal_post_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalPostBannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    // Only one id is needed, iv_cover; its absence is the only way to reach the throw below.
    missingId: {
      id = R.id.iv_cover;
      // findChildViewById looks below rootView, not at it, so the cover must be a child view
      // rather than the root.
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the cover was
      // found.
      return new ItemNormalPostBannerLayoutBinding((FrameLayout) rootView, ivCover);
    }
    // Builds the message from the missing id's resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
