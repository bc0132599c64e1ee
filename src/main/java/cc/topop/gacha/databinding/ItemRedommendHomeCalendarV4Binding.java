/*
 * Wraps the views of the item_redommend_home_calendar_v4 layout in typed, final fields. Both
 * inflate overloads funnel into bind, which also accepts a root inflated elsewhere. bind checks
 * each required child by id in a fixed order and throws a NullPointerException naming the first
 * one missing, so a binding it returns always has every field set.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.BizerVpBannerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRedommendHomeCalendarV4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BizerVpBannerLayout bannerOthers;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View ivContentBg;

  @NonNull
  public final ImageView ivNewProductLabel;

  @NonNull
  public final ImageView ivNewProductTip;

  public ItemRedommendHomeCalendarV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull BizerVpBannerLayout bannerOthers, @NonNull ConstraintLayout container,
      @NonNull View ivContentBg, @NonNull ImageView ivNewProductLabel,
      @NonNull ImageView ivNewProductTip) {
    this.rootView = rootView;
    this.bannerOthers = bannerOthers;
    this.container = container;
    this.ivContentBg = ivContentBg;
    this.ivNewProductLabel = ivNewProductLabel;
    this.ivNewProductTip = ivNewProductTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedommendHomeCalendarV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedommendHomeCalendarV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply the root's layout params without
    // adding the root; the root is added below only when asked.
    View root = inflater.inflate(R.layout.item_redommend_home_calendar_v4, parent, false);
    // An attachToParent of true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedommendHomeCalendarV4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner_others;
      BizerVpBannerLayout bannerOthers =
          ViewBindings.findChildViewById(rootView, id);
      if (bannerOthers == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // ids are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_content_bg;
      View ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.iv_new_product_label;
      ImageView ivNewProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivNewProductLabel == null) {
        break missingId;
      }

      id = R.id.iv_new_product_tip;
      ImageView ivNewProductTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNewProductTip == null) {
        break missingId;
      }

      return new ItemRedommendHomeCalendarV4Binding((ConstraintLayout) rootView, bannerOthers,
          container, ivContentBg, ivNewProductLabel, ivNewProductTip);
    }
    // Example: if banner_others is found but iv_content_bg is absent, id is left at iv_content_bg
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
