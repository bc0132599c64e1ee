/*
 * Binds the item_pay_set_background layout, a single balance row with an icon, a select-right icon
 * and two texts. inflate creates the root and calls bind. bind casts the root, then looks up four
 * ids in order, throwing a NullPointerException that names the first missing one.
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

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaySetBackgroundBinding implements ViewBinding {
  /**
   * Always the same object as rootView, because bind passes the cast root for both.
   */
  public final ConstraintLayout layout;

  public final ImageView balanceIcon;

  public final TextView balanceText;

  public final TextView balancePayText;

  public final ImageView balanceSelectRightIcon;

  public final ConstraintLayout rootView;

  public ItemPaySetBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView balanceIcon,
      @NonNull ImageView balanceSelectRightIcon, @NonNull TextView balanceText,
      @NonNull TextView balancePayText) {
    this.rootView = rootView;
    this.layout = layout;
    this.balanceIcon = balanceIcon;
    this.balanceSelectRightIcon = balanceSelectRightIcon;
    this.balanceText = balanceText;
    this.balancePayText = balancePayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaySetBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaySetBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_set_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaySetBackgroundBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing-id check.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    // Each null lookup breaks to the throw below, with id naming the view that was not found.
    missingId: {
      id = R.id.iv_balance;
      ImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceIcon == null) {
        break missingId;
      }

      id = R.id.iv_balance_select_right;
      ImageView balanceSelectRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceSelectRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_pay_balance;
      TextView balancePayText = ViewBindings.findChildViewById(rootView, id);
      if (balancePayText == null) {
        break missingId;
      }

      // rootView and layout receive the same cast root, so the two fields always refer to one
      // view.
      return new ItemPaySetBackgroundBinding((ConstraintLayout) rootView, layout, balanceIcon,
          balanceSelectRightIcon, balanceText, balancePayText);
    }
    // Example: if tv_balance is absent, iv_balance and iv_balance_select_right were found, id
    // equals tv_balance, and tv_pay_balance is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
