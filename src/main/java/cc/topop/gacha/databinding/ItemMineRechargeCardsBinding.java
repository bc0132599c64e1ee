/*
 * Binds the item_mine_recharge_cards layout to typed fields. The inflate overloads expand the
 * layout and pass its root to bind. bind finds the single recharge card view under that root and
 * casts the root to ConstraintLayout. If the card view is missing, bind throws at once instead of
 * returning a half-filled binding.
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

public final class ItemMineRechargeCardsBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final RechargeCenterCardView rechargeCenterCardView;

  public ItemMineRechargeCardsBinding(ConstraintLayout rootLayout,
      RechargeCenterCardView rechargeCenterCardView) {
    this.rootLayout = rootLayout;
    this.rechargeCenterCardView = rechargeCenterCardView;
  }

  /**
   * A missing recharge_center_card_view throws a NullPointerException that carries the id's
   * resource name, so a broken layout fails here rather than at first use of the field.
   */
  public static ItemMineRechargeCardsBinding bind(View view) {
    int id = R.id.recharge_center_card_view;
    RechargeCenterCardView rechargeCenterCardView =
        ViewBindings.findChildViewById(view, id);
    if (rechargeCenterCardView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new ItemMineRechargeCardsBinding(
        (ConstraintLayout) view, rechargeCenterCardView);
  }

  public static ItemMineRechargeCardsBinding inflate(
      LayoutInflater layoutInflater) {
    return inflate(layoutInflater, /* parent= */ null, /* attachToParent= */ false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemMineRechargeCardsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the layout params but leaves
    // attaching to the explicit addView below. parent must be non-null when attachToParent is
    // true.
    View view = inflater.inflate(R.layout.item_mine_recharge_cards, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
