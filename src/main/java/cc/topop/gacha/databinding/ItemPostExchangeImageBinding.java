/*
 * Gives typed access to the item_post_exchange_image layout: two RoundImageViews and a TextView
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks up the
 * three children in order and returns a binding only if every one is found, otherwise it throws
 * naming the first missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostExchangeImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivImage;

  /**
   * A second RoundImageView, separate from ivImage and looked up under its own id
   * iv_image_content_mask.
   */
  @NonNull
  public final RoundImageView ivImageContentMask;

  @NonNull
  public final TextView tvImageCountTip;

  /**
   * Stores the references as given; bind is where their presence is checked.
   */
  public ItemPostExchangeImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivImage, @NonNull RoundImageView ivImageContentMask,
      @NonNull TextView tvImageCountTip) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImageContentMask = ivImageContentMask;
    this.tvImageCountTip = tvImageCountTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostExchangeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostExchangeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, while parent, if given,
    // still provides layout params.
    View root = inflater.inflate(R.layout.item_post_exchange_image, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostExchangeImageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run as iv_image, iv_image_content_mask, tv_image_count_tip, and the first null ends
    // the block, so only that id is reported even if later ones are also missing.
    missingId: {
      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_content_mask;
      RoundImageView ivImageContentMask = ViewBindings.findChildViewById(rootView, id);
      if (ivImageContentMask == null) {
        break missingId;
      }

      id = R.id.tv_image_count_tip;
      TextView tvImageCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCountTip == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout with another top element type throws
      // ClassCastException.
      return new ItemPostExchangeImageBinding((ConstraintLayout) rootView, ivImage,
          ivImageContentMask, tvImageCountTip);
    }
    // Converts the missing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
