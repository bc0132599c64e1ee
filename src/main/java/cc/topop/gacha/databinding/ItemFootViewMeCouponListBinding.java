/*
 * Binds the item_foot_view_me_coupon_list layout, whose views are inflated directly into a
 * caller-supplied parent. That parent is then bound as rootView, with v_bottom as the only child
 * reference.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFootViewMeCouponListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View vBottom;

  public ItemFootViewMeCouponListBinding(@NonNull View rootView, @NonNull View vBottom) {
    this.rootView = rootView;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootViewMeCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null here: the layout has nowhere else to go, so a null parent fails
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. Binding parent afterwards means getRoot returns the
    // caller's container, not a view created by this call.
    inflater.inflate(R.layout.item_foot_view_me_coupon_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemFootViewMeCouponListBinding bind(@NonNull View rootView) {
    // bind can also wrap an existing container, provided a view with id v_bottom sits under it;
    // otherwise it throws with that id's resource name.
    int id = R.id.v_bottom;
    View vBottom = ViewBindings.findChildViewById(rootView, id);
    if (vBottom == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFootViewMeCouponListBinding(rootView, vBottom);
  }
}
