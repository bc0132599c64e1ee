/*
 * Binds a refresh or error panel holding an error description text and a refresh button text.
 * inflate loads the panel layout into a required parent and then binds against that parent, which
 * becomes the root returned by getRoot. bind looks up the two text views by id and throws an
 * exception naming whichever one is missing first.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemBraleLiaRefreshLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvRefreshButton;

  public ItemBraleLiaRefreshLayoutBinding(@NonNull View rootView,
      @NonNull TextView tvErrorDesc, @NonNull TextView tvRefreshButton) {
    this.rootView = rootView;
    this.tvErrorDesc = tvErrorDesc;
    this.tvRefreshButton = tvRefreshButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check, since the parameter annotation does not stop a null from arriving at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the panel's views to parent, so the children are found under
    // parent and no separate attach step is needed.
    inflater.inflate(R.layout.item_machine_box_refresh_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBraleLiaRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is looked up before the button, so if both are missing the exception names
      // tv_error_desc.
      id = R.id.tv_error_desc;
      TextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tv_refresh_button;
      TextView tvRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshButton == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, so any parent type is accepted as the
      // root.
      return new ItemBraleLiaRefreshLayoutBinding(rootView, tvErrorDesc, tvRefreshButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
