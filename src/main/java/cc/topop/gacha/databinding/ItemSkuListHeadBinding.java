/*
 * Binds the views of the item_sku_list_head layout, which is inflated straight into a
 * caller-supplied parent instead of into a root of its own. That parent then becomes rootView.
 * bind searches it for two ConstraintLayouts and an ImageView in the order cl_machine_detail,
 * cl_nav, iv_bg, and stops at the first one that is absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSkuListHeadBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view bind received; unlike the sibling
   * bindings it is a plain View and is never cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clMachineDetail;

  @NonNull
  public final ConstraintLayout clNav;

  @NonNull
  public final ImageView ivBg;

  public ItemSkuListHeadBinding(@NonNull View rootView, @NonNull ConstraintLayout clMachineDetail,
      @NonNull ConstraintLayout clNav, @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.clMachineDetail = clMachineDetail;
    this.clNav = clNav;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because inflation adds the layout's views to parent, so a null parent would
    // leave them nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is called
    // on parent rather than on a returned root.
    inflater.inflate(R.layout.item_sku_list_head, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSkuListHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clMachineDetail = ViewBindings.findChildViewById(rootView, R.id.cl_machine_detail);
      if (clMachineDetail == null) {
        id = R.id.cl_machine_detail;
        break missingId;
      }

      ConstraintLayout clNav = ViewBindings.findChildViewById(rootView, R.id.cl_nav);
      if (clNav == null) {
        id = R.id.cl_nav;
        break missingId;
      }

      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        id = R.id.iv_bg;
        break missingId;
      }

      return new ItemSkuListHeadBinding(rootView, clMachineDetail, clNav, ivBg);
    }
    // Only the first missing ID in lookup order is reported; for example, if both cl_nav and iv_bg
    // are absent, the message names cl_nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
