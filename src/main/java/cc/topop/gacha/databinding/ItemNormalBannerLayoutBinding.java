/*
 * Wraps the item_normal_banner_layout layout, whose root is itself the cover image. For that
 * reason rootView and ivCover hold the same SimpleDraweeView, and bind searches no children.
 * inflate builds the layout and bind wraps its root.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;

public final class ItemNormalBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  public ItemNormalBannerLayoutBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_normal_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalBannerLayoutBinding bind(@NonNull View rootView) {
    // Explicit null check, because the casts below accept null and would otherwise produce a
    // binding with both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is done here: the cover is the root. A root that is not a SimpleDraweeView
    // throws ClassCastException.
    SimpleDraweeView ivCover = (SimpleDraweeView) rootView;

    return new ItemNormalBannerLayoutBinding((SimpleDraweeView) rootView, ivCover);
  }
}
