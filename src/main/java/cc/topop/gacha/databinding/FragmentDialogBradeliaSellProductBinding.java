/*
 * Inflates or wraps the sell-product dialog layout and exposes its root and four text views as
 * typed fields. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. It either builds the binding or throws, naming the first absent id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the views of fragment_dialog_bradelia_sell_product. Every field is non-null once the
 * binding is built, because bind throws rather than return a partial binding.
 */
public final class FragmentDialogBradeliaSellProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView productSellInfo;

  @NonNull
  public final TextView productTip;

  @NonNull
  public final TextView sellContract;

  public FragmentDialogBradeliaSellProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView line, @NonNull TextView productSellInfo, @NonNull TextView productTip,
      @NonNull TextView sellContract) {
    this.rootView = rootView;
    this.line = line;
    this.productSellInfo = productSellInfo;
    this.productTip = productTip;
    this.sellContract = sellContract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBradeliaSellProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBradeliaSellProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the new root instead of the parent, which
    // bind needs; the parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_dialog_bradelia_sell_product, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException, so callers
    // passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBradeliaSellProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id lives outside the labeled block so that after a break it still holds the failing id; if
    // tv_product_tip is absent, the first two checks pass and id ends as R.id.tv_product_tip.
    missingId: {
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_product_sell_info;
      TextView productSellInfo = ViewBindings.findChildViewById(rootView, id);
      if (productSellInfo == null) {
        break missingId;
      }

      id = R.id.tv_product_tip;
      TextView productTip = ViewBindings.findChildViewById(rootView, id);
      if (productTip == null) {
        break missingId;
      }

      id = R.id.tv_sell_contract;
      TextView sellContract = ViewBindings.findChildViewById(rootView, id);
      if (sellContract == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException, not the missing-view error.
      return new FragmentDialogBradeliaSellProductBinding((ConstraintLayout) rootView, line,
          productSellInfo, productTip, sellContract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
