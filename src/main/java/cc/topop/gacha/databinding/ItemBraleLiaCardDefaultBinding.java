/*
 * Keeps typed references to one card item's cover frame, cover image, name text and number text,
 * so callers can reach them without repeated id lookups. inflate loads the card layout directly
 * into a caller-supplied parent and then passes that same parent to bind. The parent therefore
 * becomes the root that getRoot returns. bind finds the four children by id, or throws an
 * exception naming the first id it could not find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemBraleLiaCardDefaultBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout flCoverLayout;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  public ItemBraleLiaCardDefaultBinding(@NonNull View rootView,
      @NonNull FrameLayout flCoverLayout, @NonNull ImageView ivCoverImage,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.flCoverLayout = flCoverLayout;
    this.ivCoverImage = ivCoverImage;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaCardDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this explicit check makes a null parent fail
    // with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why no addView call
    // follows and why bind receives parent rather than an inflated root.
    inflater.inflate(R.layout.item_machine_box_card_default, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBraleLiaCardDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block. Because id is overwritten before each
    // lookup, it still holds the id that failed when the error path runs.
    missingId: {
      id = R.id.fl_cover_layout;
      FrameLayout flCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCoverLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      return new ItemBraleLiaCardDefaultBinding(rootView, flCoverLayout, ivCoverImage, tvCardName,
          tvCardNumber);
    }
    // This turns the numeric id into its package:type/entry name, so a missing cover image gives a
    // message ending in "id/iv_cover_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
