/*
 * Wraps a layout whose root is itself the only bound view, an ImageView. rootView and
 * detailImageView therefore refer to the same object. inflate builds the view, optionally adds it
 * to a parent, and passes it to bind, which only casts the root.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.topop.gacha.R;

public final class ItemBraleLiaDetailBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView detailImageView;

  public ItemBraleLiaDetailBinding(@NonNull ImageView rootView,
      @NonNull ImageView detailImageView) {
    this.rootView = rootView;
    this.detailImageView = detailImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the ImageView comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBraleLiaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_machine_box_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBraleLiaDetailBinding bind(@NonNull View rootView) {
    // No id lookup happens in this class, so a null root is rejected explicitly with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view, so this cast throws ClassCastException if bind is given any view
    // that is not an ImageView.
    ImageView detailImageView = (ImageView) rootView;

    return new ItemBraleLiaDetailBinding((ImageView) rootView, detailImageView);
  }
}
