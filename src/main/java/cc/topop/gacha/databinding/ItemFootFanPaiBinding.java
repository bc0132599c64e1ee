/*
 * Binds the item_foot_fan_pai layout, whose views are inflated straight into a parent the caller
 * supplies. The parent itself becomes rootView, and the one child kept is the view with id
 * v_bottom.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFootFanPaiBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View vBottom;

  public ItemFootFanPaiBinding(@NonNull View rootView, @NonNull View vBottom) {
    this.rootView = rootView;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootFanPaiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout goes directly into it. A null one is rejected with
    // the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. bind is given parent rather than
    // the returned view, so rootView is the container that was passed in.
    inflater.inflate(R.layout.item_foot_fan_pai, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemFootFanPaiBinding bind(@NonNull View rootView) {
    // Throws when no view with id v_bottom is found under rootView, reporting that id's resource
    // name.
    int id = R.id.v_bottom;
    View vBottom = ViewBindings.findChildViewById(rootView, id);
    if (vBottom == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFootFanPaiBinding(rootView, vBottom);
  }
}
