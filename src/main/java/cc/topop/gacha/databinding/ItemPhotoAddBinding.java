/*
 * Binds the item_photo_add layout: a ConstraintLayout root holding one add-photo ImageView.
 * inflate creates the root and calls bind, which requires iv_add_photo and otherwise throws a
 * NullPointerException naming it.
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

/**
 * 添加图片布局
 */
public final class ItemPhotoAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPhotoIcon;

  /**
   * The same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemPhotoAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addPhotoIcon,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.addPhotoIcon = addPhotoIcon;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root is returned and bound, and it is only attached
    // when attachToParent is true and a parent is given.
    View root = inflater.inflate(R.layout.item_photo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add_photo;
      ImageView addPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoIcon == null) {
        break missingId;
      }

      // The cast runs only after iv_add_photo is found, so a missing image is reported before a
      // wrong root type is.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemPhotoAddBinding((ConstraintLayout) rootView, addPhotoIcon, rootLayout);
    }
    // The only lookup is iv_add_photo, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
