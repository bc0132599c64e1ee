/*
 * Inflates or wraps the item_home_v4_button layout and exposes its root, an image and a title text
 * as final fields. bind looks up the two children by ID and throws naming the first absent one;
 * both inflate overloads call it.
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

/**
 * Helper class can inflate item_home_v4_button view
 */
public final class ItemHomeV4ButtonBinding implements ViewBinding {

  /**
   * There is no separate rootLayout field in this binding, so this is the only handle on the root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Image
   */
  public final ImageView image;

  /**
   * Title text
   */
  public final TextView titleText;

  public ItemHomeV4ButtonBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
      @NonNull TextView titleText) {
    this.root = root;
    this.image = image;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeV4ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeV4ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this root; attachment to a non-null parent happens by
    // hand when requested.
    View root = inflater.inflate(R.layout.item_home_v4_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeV4ButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId:
    {
      // The root is not cast up front here, so a non-ConstraintLayout root passes the lookups and
      // fails only at construction below with ClassCastException.
      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemHomeV4ButtonBinding((ConstraintLayout) rootView, image, titleText);
    }
    // Reached only through a break, with id set to iv_image or tv_title, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
