/*
 * Binds the activity_photo layout: an image view, a text view and a nested title layout under a
 * ConstraintLayout root. bind looks up iv_image, title and tv_modify_photo in that order and hands
 * them to the constructor, which stores them under field names that differ from the layout ids.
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

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Holds the binding built from the view with id title; the constructor parameter feeding it is
   * named title.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBar;

  /**
   * The TextView with id tv_modify_photo, stored under this name by the constructor.
   */
  @NonNull
  public final TextView selectPhoto;

  public ActivityPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull ItemCommonTitleBinding title, @NonNull TextView tvModifyPhoto) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.titleBar = title;
    this.selectPhoto = tvModifyPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only; attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title layout is wrapped before tv_modify_photo is checked, so a failure inside
      // ItemCommonTitleBinding.bind is thrown even when tv_modify_photo is also missing.
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      id = R.id.tv_modify_photo;
      TextView tvModifyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPhoto == null) {
        break missingId;
      }

      // Argument order matches the constructor: ivImage, the title binding, then the text view
      // that becomes selectPhoto.
      return new ActivityPhotoBinding((ConstraintLayout) rootView, ivImage, binding_title,
          tvModifyPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
