/*
 * Binds the item_mine_recharge_cards_top layout. inflate expands the layout and passes the root to
 * bind. bind looks up the one RechargeCenterCardView beneath the root and throws if it is absent.
 * It then casts the root to ConstraintLayout and stores both views in final public fields.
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

public final class ItemMineRechargeCardsTopBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final RechargeCenterCardView rechargeCenterCardView;

  public ItemMineRechargeCardsTopBinding(ConstraintLayout rootLayout,
      RechargeCenterCardView rechargeCenterCardView) {
    this.rootLayout = rootLayout;
    this.rechargeCenterCardView = rechargeCenterCardView;
  }

  /**
   * Throws NullPointerException with the resource name of recharge_center_card_view when the
   * layout lacks it. The cast of the root comes after this check, so a missing child is reported
   * first.
   */
  public static ItemMineRechargeCardsTopBinding bind(View view) {
    int id = R.id.recharge_center_card_view;
    RechargeCenterCardView rechargeCenterCardView =
        ViewBindings.findChildViewById(view, id);
    if (rechargeCenterCardView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new ItemMineRechargeCardsTopBinding((ConstraintLayout) view, rechargeCenterCardView);
  }

  public static ItemMineRechargeCardsTopBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemMineRechargeCardsTopBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true it must be non-null,
    // because addView is then called on it.
    View view = inflater.inflate(R.layout.item_mine_recharge_cards_top, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
