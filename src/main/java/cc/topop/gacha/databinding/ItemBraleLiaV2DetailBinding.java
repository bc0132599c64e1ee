/*
 * Turns the item_machine_box_v2_detail layout into a binding with a ConstraintLayout root and one
 * required ImageView, iv_content_image. inflate builds the tree and hands it to bind. bind returns
 * the binding when that image is found and otherwise throws NullPointerException naming its
 * resource.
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

public final class ItemBraleLiaV2DetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContentImage;

  public ItemBraleLiaV2DetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContentImage) {
    this.rootView = rootView;
    this.ivContentImage = ivContentImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaV2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBraleLiaV2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_machine_box_v2_detail, parent, false);
    // A true attachToParent needs a non-null parent; the view is added only after inflation has
    // returned it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBraleLiaV2DetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_content_image;
      ImageView ivContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImage == null) {
        break missingId;
      }

      // The root cast happens only after the image is found, so a missing image is reported before
      // a wrong root type would be.
      return new ItemBraleLiaV2DetailBinding((ConstraintLayout) rootView, ivContentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
