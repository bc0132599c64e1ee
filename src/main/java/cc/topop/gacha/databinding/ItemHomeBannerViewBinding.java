/*
 * Binds the home banner view layout, whose root is itself a BizerVpBannerLayout, so no child
 * lookup is needed. bind checks only for a null root and then casts it, so rootView and layout
 * refer to the same object.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.BizerVpBannerLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeBannerViewBinding implements ViewBinding {
  @NonNull
  public final BizerVpBannerLayout rootView;

  @NonNull
  public final BizerVpBannerLayout layout;

  public ItemHomeBannerViewBinding(@NonNull BizerVpBannerLayout rootView,
      @NonNull BizerVpBannerLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public BizerVpBannerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters unless attachToParent is true, in which case it
    // must be non-null.
    View root = inflater.inflate(R.layout.item_home_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerViewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException("rootView") here. A non-null root of another class
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BizerVpBannerLayout layout = (BizerVpBannerLayout) rootView;

    return new ItemHomeBannerViewBinding((BizerVpBannerLayout) rootView, layout);
  }
}
