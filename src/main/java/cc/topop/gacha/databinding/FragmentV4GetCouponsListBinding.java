/*
 * Gives typed access to the views of the fragment_v4_get_coupons_list layout: a ConstraintLayout
 * root, a close ImageView, a RecyclerView, a tip TextView and a background View. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up each child by id and
 * builds the binding, or throws naming the first id it cannot find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentV4GetCouponsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvDiscountTip;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final View vTopBg;

  public FragmentV4GetCouponsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewRoot, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvData, @NonNull TextView tvDiscountTip,
      @NonNull View vTopBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvData = rvData;
    this.tvDiscountTip = tvDiscountTip;
    this.viewRoot = viewRoot;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV4GetCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV4GetCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false leaves
    // attaching to the addView below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_v4_get_coupons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV4GetCouponsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Example: if iv_close is found but rv_data is not, id holds R.id.rv_data at the break, the
      // last two lookups never run, and the exception names rv_data.
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_discount_tip;
      TextView tvDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTip == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      return new FragmentV4GetCouponsListBinding(viewRoot, viewRoot, ivClose, rvData,
          tvDiscountTip, vTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
