/*
 * Wraps the item_gacha_cat_paw layout: its ConstraintLayout root and the paw ImageView. The
 * inflate overloads create the layout and pass its root to bind. bind takes the root itself as
 * rootLayout and finds the image by id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemGachaCatPawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * rootLayout holds the same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivPawImage;

  public ItemGachaCatPawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivPawImage) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivPawImage = ivPawImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGachaCatPawBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGachaCatPawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_gacha_cat_paw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGachaCatPawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the paw image is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_paw_image;
      ImageView ivPawImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPawImage == null) {
        break missingId;
      }

      // Both ConstraintLayout arguments are the root view.
      return new ItemGachaCatPawBinding((ConstraintLayout) rootView, rootLayout, ivPawImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
