/*
 * Inflates or wraps item_v4_lorbebex_product_list and exposes nine child views and the root as
 * typed final fields. Both inflate overloads end in bind. bind resolves the ids in declaration
 * order, then either calls the constructor with all of them or throws a NullPointerException
 * naming the first absent one.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_v4_lorbebex_product_list. bind fails on the first absent id instead of
 * leaving any field null.
 */
public final class ItemV4LorbebexProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imageCover;

  @NonNull
  public final ImageView ivImageReserveTip;

  @NonNull
  public final ImageView ivLevelCover;

  /**
   * Held as a TextView despite the iv_ prefix of its name; bind assigns the iv_mask lookup to
   * TextView, so the layout must use a TextView or subclass for that id.
   */
  @NonNull
  public final TextView ivMask;

  @NonNull
  public final TextView levelDescText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView probabilitiesText;

  @NonNull
  public final TextView productCountText;

  @NonNull
  public final TextView titleText;

  public ItemV4LorbebexProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imageCover, @NonNull ImageView ivImageReserveTip,
      @NonNull ImageView ivLevelCover, @NonNull TextView ivMask, @NonNull TextView levelDescText,
      @NonNull TextView priceText, @NonNull TextView probabilitiesText,
      @NonNull TextView productCountText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.ivImageReserveTip = ivImageReserveTip;
    this.ivLevelCover = ivLevelCover;
    this.ivMask = ivMask;
    this.levelDescText = levelDescText;
    this.priceText = priceText;
    this.probabilitiesText = probabilitiesText;
    this.productCountText = productCountText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV4LorbebexProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV4LorbebexProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when requested, and a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_v4_lorbebex_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV4LorbebexProductListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that id; every other path returns from
    // inside the block.
    missingId: {
      id = R.id.iv_image_cover;
      RoundImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.iv_image_reserve_tip;
      ImageView ivImageReserveTip = ViewBindings.findChildViewById(rootView, id);
      if (ivImageReserveTip == null) {
        break missingId;
      }

      id = R.id.iv_level_cover;
      ImageView ivLevelCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelCover == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      // The implied cast to TextView throws ClassCastException if the view under iv_mask is of
      // another type; only a null result goes to the missing-id message.
      TextView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView levelDescText = ViewBindings.findChildViewById(rootView, id);
      if (levelDescText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_probabilities;
      TextView probabilitiesText = ViewBindings.findChildViewById(rootView, id);
      if (probabilitiesText == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView productCountText = ViewBindings.findChildViewById(rootView, id);
      if (productCountText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a wrong root type surfaces only when every child
      // was found.
      return new ItemV4LorbebexProductListBinding((ConstraintLayout) rootView, imageCover,
          ivImageReserveTip, ivLevelCover, ivMask, levelDescText, priceText, probabilitiesText,
          productCountText, titleText);
    }
    // For example, if tv_probabilities is absent, id holds R.id.tv_probabilities, tv_product_count
    // and tv_title are never looked up, and getResourceName supplies the package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
