/*
 * Binds item_redeem_ads, a ConstraintLayout root with a background View and a RoundImageView
 * banner. The inflate overloads create the tree and pass it to bind. bind finds both children by
 * id, in that order, and returns the binding or throws with the first missing id's resource name.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRedeemAdsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bannerItemBg;

  @NonNull
  public final RoundImageView ivBanner;

  public ItemRedeemAdsBinding(@NonNull ConstraintLayout rootView, @NonNull View bannerItemBg,
      @NonNull RoundImageView ivBanner) {
    this.rootView = rootView;
    this.bannerItemBg = bannerItemBg;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_redeem_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemAdsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.banner_item_bg;
      // Typed as a plain View, so the lookup accepts any view type with this id.
      View bannerItemBg = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemBg == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      RoundImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // Cast only after both lookups pass, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemRedeemAdsBinding((ConstraintLayout) rootView, bannerItemBg, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
