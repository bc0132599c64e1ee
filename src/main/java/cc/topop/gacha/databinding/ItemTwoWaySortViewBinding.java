/*
 * Binds the down icon, up icon and name text of the item_two_way_sort_view layout. The layout is
 * inflated straight into a required parent, and that parent becomes the binding's root. bind fails
 * on the first of the three children it cannot find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTwoWaySortViewBinding implements ViewBinding {
  public final View rootView;

  public final ImageView downIcon;

  public final ImageView upIcon;

  public final TextView nameText;

  public ItemTwoWaySortViewBinding(View rootView, ImageView downIcon,
      ImageView upIcon, TextView nameText) {
    this.rootView = rootView;
    this.downIcon = downIcon;
    this.upIcon = upIcon;
    this.nameText = nameText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The children land directly in parent, so getRoot later returns the parent passed here rather
   * than a newly created view.
   */
  public static ItemTwoWaySortViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_two_way_sort_view, parent);
    return bind(parent);
  }

  public static ItemTwoWaySortViewBinding bind(View rootView) {
    int id;
    // Lookups run down icon, up icon, name. id keeps the ID of whichever lookup failed for the
    // exception message.
    missingId: {
      id = R.id.iv_down;
      ImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView upIcon = ViewBindings.findChildViewById(rootView, id);
      if (upIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemTwoWaySortViewBinding(rootView, downIcon, upIcon, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
