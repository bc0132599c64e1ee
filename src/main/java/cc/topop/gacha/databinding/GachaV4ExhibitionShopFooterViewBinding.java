/*
 * Binds gacha_v4_exhibition_shop_footer_view, exposing only its ConstraintLayout root and no child
 * fields. bind does no id lookups; it checks only that the root is non-null and casts it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class GachaV4ExhibitionShopFooterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public GachaV4ExhibitionShopFooterViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GachaV4ExhibitionShopFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GachaV4ExhibitionShopFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gacha_v4_exhibition_shop_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GachaV4ExhibitionShopFooterViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave the binding holding a null root. This check makes a
    // null root fail at once, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than ConstraintLayout throws ClassCastException here.
    return new GachaV4ExhibitionShopFooterViewBinding((ConstraintLayout) rootView);
  }
}
