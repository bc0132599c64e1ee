/*
 * Wraps the root ConstraintLayout of the item_product_egg_collection layout and its single image
 * view. The inflate overloads inflate that layout and hand the root to bind, which looks up
 * iv_procuct_collection_image and throws naming that id when it is absent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProductEggCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductCollectionImage;

  public ItemProductEggCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductCollectionImage) {
    this.rootView = rootView;
    this.ivProductCollectionImage = ivProductCollectionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductEggCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductEggCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_product_egg_collection, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductEggCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_procuct_collection_image;
      ImageView ivProductCollectionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCollectionImage == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ItemProductEggCollectionBinding((ConstraintLayout) rootView,
          ivProductCollectionImage);
    }
    // With a single lookup, id here is always R.id.iv_procuct_collection_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
