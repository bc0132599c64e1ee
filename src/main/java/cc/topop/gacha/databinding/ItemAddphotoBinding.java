/*
 * Binds the item_addphoto layout by inflating it straight into a required parent, so the binding's
 * root is that parent rather than a view of its own. Only one child is looked up: a RecyclerView
 * under rv_photo.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddphotoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView photoRecycler;

  public ItemAddphotoBinding(@NonNull View rootView, @NonNull RecyclerView photoRecycler) {
    this.rootView = rootView;
    this.photoRecycler = photoRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddphotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so rv_photo is searched for
    // under parent afterwards.
    inflater.inflate(R.layout.item_addphoto, parent);
    // Binds parent itself, so getRoot returns the container passed in, not a view created here.
    return bind(parent);
  }

  @NonNull
  public static ItemAddphotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_photo;
      RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      // No cast: rootView stays a plain View, so bind accepts any view type as root.
      return new ItemAddphotoBinding(rootView, photoRecycler);
    }
    // Reached only when rv_photo is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
