/*
 * Ties the three child views of the swap-success layout to final fields so callers need no lookups
 * of their own. Both inflate overloads end in bind. It resolves tv_desc, tv_product_cover and
 * tv_reserve in that order and builds the instance only when all three are found. Otherwise it
 * throws, naming the first id that was absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

public final class ItemDialogFragmentBradeLiaSwapSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundImageView productCover;

  @NonNull
  public final TextView reserve;

  public ItemDialogFragmentBradeLiaSwapSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull RoundImageView productCover, @NonNull TextView reserve) {
    this.rootView = rootView;
    this.desc = desc;
    this.productCover = productCover;
    this.reserve = reserve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogFragmentBradeLiaSwapSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFragmentBradeLiaSwapSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards, so the
    // parent still supplies layout params. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dialog_fragment_flea_market_swap_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFragmentBradeLiaSwapSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_product_cover;
      RoundImageView productCover = ViewBindings.findChildViewById(rootView, id);
      if (productCover == null) {
        break missingId;
      }

      id = R.id.tv_reserve;
      TextView reserve = ViewBindings.findChildViewById(rootView, id);
      if (reserve == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemDialogFragmentBradeLiaSwapSuccessBinding((ConstraintLayout) rootView, desc,
          productCover, reserve);
    }
    // Reached only through a break. At that point id holds the first absent id, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
