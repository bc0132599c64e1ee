/*
 * Binds the item_member_discount_vip_view_v4 layout: a ConstraintLayout root with TextViews
 * tv_value and tv_vip and a plain View v_bg. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds all three children before constructing the binding, and throws a
 * NullPointerException naming the first missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemMemberDiscountVipViewV4Binding implements ViewBinding {

  /**
   * Filled from id v_bg. As a plain View, bind checks only that the view exists, not its class.
   */
  public final View background;

  public final TextView value;

  public final TextView vip;

  public final ConstraintLayout root;

  /**
   * The parameter order (value, vip, background) differs from the field declaration order, so
   * callers must follow the parameters rather than the fields.
   */
  public ItemMemberDiscountVipViewV4Binding(ConstraintLayout rootView, TextView value, TextView vip,
      View background) {
    this.root = rootView;
    this.value = value;
    this.vip = vip;
    this.background = background;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemMemberDiscountVipViewV4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMemberDiscountVipViewV4Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; when attachToParent is true it must be
    // non-null.
    View root = inflater.inflate(R.layout.item_member_discount_vip_view_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMemberDiscountVipViewV4Binding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root class fails here with
      // ClassCastException.
      return new ItemMemberDiscountVipViewV4Binding((ConstraintLayout) rootView, value, vip,
          background);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
