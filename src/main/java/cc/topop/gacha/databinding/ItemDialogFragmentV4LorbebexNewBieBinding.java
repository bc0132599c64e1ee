/*
 * Binds the root ConstraintLayout and its single image view. Both inflate overloads end in bind,
 * which looks up iv_image_cover and throws when it is absent.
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

/**
 * Holds the one view of item_dialog_fragment_v4_lorbebex_new_bie. The field is non-null because
 * bind() throws when it is absent.
 */
public final class ItemDialogFragmentV4LorbebexNewBieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageCover;

  public ItemDialogFragmentV4LorbebexNewBieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCover) {
    this.rootView = rootView;
    // The field name ivImageCover differs from the parameter name imageCover; both refer to the
    // view with id iv_image_cover.
    this.ivImageCover = imageCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogFragmentV4LorbebexNewBieBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFragmentV4LorbebexNewBieBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the parent's layout params still
    // apply. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dialog_fragment_v4_lorbebex_new_bie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFragmentV4LorbebexNewBieBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv_image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemDialogFragmentV4LorbebexNewBieBinding((ConstraintLayout) rootView,
          imageCover);
    }
    // With only one lookup, reaching here always means iv_image_cover was missing; its resource
    // name is resolved only to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
