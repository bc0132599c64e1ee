/*
 * Wraps the item_image_product layout, whose root is a single Fresco SimpleDraweeView. Binding
 * checks the root for null, casts it, and stores it under two names.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;

public final class ItemImageProductBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  /**
   * Same object as rootView, filled from the one cast in bind.
   */
  @NonNull
  public final SimpleDraweeView rootImage;

  public ItemImageProductBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView rootImage) {
    this.rootView = rootView;
    this.rootImage = rootImage;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the image view itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_image_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, before the binding exists.
    SimpleDraweeView rootImage = (SimpleDraweeView) rootView;

    return new ItemImageProductBinding((SimpleDraweeView) rootView, rootImage);
  }
}
