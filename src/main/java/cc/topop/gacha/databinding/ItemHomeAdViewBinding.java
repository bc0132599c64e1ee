/*
 * Binds the ad item layout, whose only looked-up child is a RoundImageView. inflate adds the
 * layout's content straight into the given parent and then binds that parent, so the binding's
 * root is the caller's container rather than a new view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeAdViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundImageView adImage;

  public ItemHomeAdViewBinding(@NonNull View rootView, @NonNull RoundImageView adImage) {
    this.rootView = rootView;
    this.adImage = adImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with NullPointerException("parent"), because the content has to be
    // inflated into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_home_ad_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemHomeAdViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_ad_image;
      RoundImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container type is accepted as the
      // root.
      return new ItemHomeAdViewBinding(rootView, adImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
