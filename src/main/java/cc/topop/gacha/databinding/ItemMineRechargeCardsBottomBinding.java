/*
 * Gives typed access to the item_mine_recharge_cards_bottom layout: inflate expands it and hands
 * the root to bind. bind requires one RechargeCenterCardView under the root and a ConstraintLayout
 * root. The lookup and the failure path match the other recharge card bindings, but this class
 * inflates its own layout resource.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RechargeCenterCardView;

public final class ItemMineRechargeCardsBottomBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final RechargeCenterCardView rechargeCenterCardView;

  public ItemMineRechargeCardsBottomBinding(ConstraintLayout rootLayout,
      RechargeCenterCardView rechargeCenterCardView) {
    this.rootLayout = rootLayout;
    this.rechargeCenterCardView = rechargeCenterCardView;
  }

  /**
   * Lookup failure throws NullPointerException with the id's resource name, so the binding never
   * holds a null card view.
   */
  public static ItemMineRechargeCardsBottomBinding bind(View view) {
    int id = R.id.recharge_center_card_view;
    RechargeCenterCardView rechargeCenterCardView =
        ViewBindings.findChildViewById(view, id);
    if (rechargeCenterCardView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new ItemMineRechargeCardsBottomBinding((ConstraintLayout) view, rechargeCenterCardView);
  }

  public static ItemMineRechargeCardsBottomBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemMineRechargeCardsBottomBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflate with the parent but without attaching, so the root gets parent-derived layout
    // params; attachment happens only through addView, which needs a non-null parent.
    View view = inflater.inflate(R.layout.item_mine_recharge_cards_bottom, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
