/*
 * Binds R.layout.item_recharge_and_points, whose two required children are included layouts. Each
 * found view is wrapped in its own binding type, PointLayoutBinding or RechargeLayoutBinding,
 * rather than stored as a bare view. inflate builds the tree and calls bind, which locates the
 * includes by ID in order and throws naming the first one absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRechargeAndPointsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding for the included point layout, not a view; its views are reached through that
   * binding.
   */
  @NonNull
  public final PointLayoutBinding pointLayout;

  @NonNull
  public final RechargeLayoutBinding rechargeLayout;

  /**
   * Parameter names differ from the fields: inclPointLayout fills pointLayout and inclRecharge
   * fills rechargeLayout.
   */
  public ItemRechargeAndPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PointLayoutBinding inclPointLayout, @NonNull RechargeLayoutBinding inclRecharge) {
    this.rootView = rootView;
    this.pointLayout = inclPointLayout;
    this.rechargeLayout = inclRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeAndPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeAndPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives layout params without attaching; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_and_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeAndPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inclu_point_layout;
      View inclPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (inclPointLayout == null) {
        break missingId;
      }
      // The point include is wrapped in its binding before the recharge include is even looked up.
      PointLayoutBinding binding_inclPointLayout = PointLayoutBinding.bind(inclPointLayout);

      id = R.id.inclu_recharge;
      View inclRecharge = ViewBindings.findChildViewById(rootView, id);
      if (inclRecharge == null) {
        break missingId;
      }
      // Same step for the recharge include: found by its include ID in this layout, then wrapped.
      RechargeLayoutBinding binding_inclRecharge = RechargeLayoutBinding.bind(inclRecharge);

      return new ItemRechargeAndPointsBinding((ConstraintLayout) rootView, binding_inclPointLayout,
          binding_inclRecharge);
    }
    // Reached by break only; names whichever include ID was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
