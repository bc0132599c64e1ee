/*
 * Binds the button item layout's two children, an ImageView and a TextView, to final fields so
 * callers need no lookups of their own. inflate adds the layout's views straight into the given
 * parent and then binds that parent, so rootView is the parent itself rather than a new view. bind
 * can also be called on any view that already holds both children.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMachineButtonItemViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public ItemMachineButtonItemViewBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMachineButtonItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into an existing parent, so a parent is required; a null one fails
    // here with a NullPointerException naming "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why bind then searches under parent.
    inflater.inflate(R.layout.item_machine_button_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMachineButtonItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMachineButtonItemViewBinding(rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
