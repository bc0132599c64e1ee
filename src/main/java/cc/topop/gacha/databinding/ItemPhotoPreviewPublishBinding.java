/*
 * Binds the item_photo_preview_publish layout: a ConstraintLayout root holding two
 * RoundImageViews, a photo and a delete image. inflate creates the root and calls bind. bind
 * requires iv_delete and then iv_photo, and throws a NullPointerException naming the first one
 * absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 发布图片预览布局
 */
public final class ItemPhotoPreviewPublishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from iv_delete; both image fields are typed as RoundImageView, so the layout views must
   * be of that class or the lookup's cast fails.
   */
  @NonNull
  public final RoundImageView deleteImage;

  @NonNull
  public final RoundImageView photoImage;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemPhotoPreviewPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView deleteImage, @NonNull RoundImageView photoImage,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.photoImage = photoImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoPreviewPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoPreviewPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_photo_preview_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoPreviewPublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delete;
      RoundImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // The root is cast only after both images are found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemPhotoPreviewPublishBinding((ConstraintLayout) rootView, deleteImage, photoImage, rootLayout);
    }
    // Example: if iv_delete is absent, the search stops there and iv_photo is never looked up, so
    // the message names iv_delete even when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
