/*
 * Binds the center banner item: a ConstraintLayout root and one RoundImageView found by
 * riv_center_banner. inflate creates the layout and passes its root to bind. bind casts the root
 * before any lookup, keeps it as both rootView and layout, then finds the banner image or throws
 * naming its id.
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

public final class ItemHomeCenterBannerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView centerBanner;

  @NonNull
  public final ConstraintLayout layout;

  public ItemHomeCenterBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull RoundImageView centerBanner) {
    this.rootView = rootView;
    this.centerBanner = centerBanner;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCenterBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCenterBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters unless attachToParent is true, which then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_center_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCenterBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when the banner child exists. After this line, layout and rootView
      // are the same object.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      id = R.id.riv_center_banner;
      RoundImageView centerBanner = ViewBindings.findChildViewById(rootView, id);
      if (centerBanner == null) {
        break missingId;
      }

      return new ItemHomeCenterBannerViewBinding((ConstraintLayout) rootView, layout, centerBanner);
    }
    // Only the banner lookup can break out of the block, so a missing-view error here always names
    // riv_center_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
