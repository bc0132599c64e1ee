/*
 * Exposes the single message text view of the item_upgrading_trade_tip_dialog_fragment_v4 layout.
 * Inflate creates and optionally attaches the layout, then bind resolves the message by ID. bind
 * throws with the resource name if the message is absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUpgradingTradeTipDialogFragmentV4Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView message;

  public ItemUpgradingTradeTipDialogFragmentV4Binding(ConstraintLayout rootView,
      TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemUpgradingTradeTipDialogFragmentV4Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUpgradingTradeTipDialogFragmentV4Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the new root itself; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_upgrading_trade_tip_dialog_fragment_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUpgradingTradeTipDialogFragmentV4Binding bind(View rootView) {
    int id;
    // There is only one lookup, so a failure always reports R.id.tv_message.
    missingId: {
      id = R.id.tv_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ItemUpgradingTradeTipDialogFragmentV4Binding((ConstraintLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
