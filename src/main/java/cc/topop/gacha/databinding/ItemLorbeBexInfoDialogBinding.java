/*
 * Binds an info layout with a banner image and text views for title, level description, market
 * price and probabilities. The inflate overloads inflate item_wan_qu_shang_info_dialog and pass
 * the root to bind. bind looks up the five required ids in order, then builds the binding from
 * them and the ConstraintLayout root. The first id it cannot find ends the lookup with a
 * NullPointerException that names it.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The product info page of the box detail: image, name, level, market price and probability.
 */
public final class ItemLorbeBexInfoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvProbabilities;

  private ItemLorbeBexInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TextView tvTitle, @NonNull TextView tvLevelDesc,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvProbabilities) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.tvTitle = tvTitle;
    this.tvLevelDesc = tvLevelDesc;
    this.tvMarketPrice = tvMarketPrice;
    this.tvProbabilities = tvProbabilities;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLorbeBexInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and the root's layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLorbeBexInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout used here is item_wan_qu_shang_info_dialog. bind itself works on any view tree
    // whose root is a ConstraintLayout and that holds these five ids.
    View root = inflater.inflate(R.layout.item_wan_qu_shang_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLorbeBexInfoDialogBinding bind(@NonNull View rootView) {
    // id holds the last id tried. For example, if tv_market_price is absent, banner_image,
    // tv_title and tv_level_desc pass, and tv_probabilities is never looked up.
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_probabilities;
      TextView tvProbabilities = ViewBindings.findChildViewById(rootView, id);
      if (tvProbabilities == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemLorbeBexInfoDialogBinding((ConstraintLayout) rootView, bannerImage, tvTitle,
          tvLevelDesc, tvMarketPrice, tvProbabilities);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
