/*
 * Wraps the item_trade_upgrading_dialog_v4 layout, whose only bound view is its ConstraintLayout
 * root. Inflation follows the usual detach-then-optionally-add pattern, and bind does no child
 * lookups.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTradeUpgradingDialogV4Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemTradeUpgradingDialogV4Binding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTradeUpgradingDialogV4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTradeUpgradingDialogV4Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The new root is returned and bound even when it is also added to parent.
    View root = inflater.inflate(R.layout.item_trade_upgrading_dialog_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTradeUpgradingDialogV4Binding bind(View rootView) {
    // A null root is the only failure bind checks. The cast below further requires the root to be
    // a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTradeUpgradingDialogV4Binding((ConstraintLayout) rootView);
  }
}
