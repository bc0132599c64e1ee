/*
 * Wraps the item_normal_banner_layout_top_radius layout, whose root is itself the cover image. For
 * that reason rootView and ivCover hold the same SimpleDraweeView, and bind searches no children.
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

public final class ItemNormalBannerLayoutTopRadiusBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  public ItemNormalBannerLayoutTopRadiusBinding(@NonNull SimpleDraweeView rootView,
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
  public static ItemNormalBannerLayoutTopRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalBannerLayoutTopRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_normal_banner_layout_top_radius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalBannerLayoutTopRadiusBinding bind(@NonNull View rootView) {
    // The casts below would let null through, so this check stops bind from building a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cover is the root itself, not a child found by id. A root of another class throws
    // ClassCastException at this cast.
    SimpleDraweeView ivCover = (SimpleDraweeView) rootView;

    // The same object is passed as both the root and the cover.
    return new ItemNormalBannerLayoutTopRadiusBinding((SimpleDraweeView) rootView, ivCover);
  }
}
