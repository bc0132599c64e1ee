/*
 * Binds the single RoundImageView of the item_v4_ip_list_top layout. Inflating creates the layout,
 * adds it to parent only when asked, and binds its root.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemV4IpListTopBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RoundImageView image;

  public ItemV4IpListTopBinding(ConstraintLayout rootView,
      RoundImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemV4IpListTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemV4IpListTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root passed to bind, not parent.
    View root = inflater.inflate(R.layout.item_v4_ip_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemV4IpListTopBinding bind(View rootView) {
    int id;
    missingId: {
      // The image is the only required child. Its absence reports R.id.iv_image, and a
      // non-RoundImageView under that ID fails at the cast.
      id = R.id.iv_image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemV4IpListTopBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
