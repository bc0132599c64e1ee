/*
 * Binds the item_exchange_coupon_head layout, made of a head ConstraintLayout and an included
 * coupon layout. The included layout is exposed as its own nested ItemCouponExBigBinding, not as a
 * raw View. bind looks up both children by id and passes the included subtree to that nested
 * binding's bind before it builds the holder.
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

public final class ItemExchangeCouponHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conHead;

  /**
   * Holds a binding for the included layout, so its children are reached through inclucouponEx and
   * not directly from this class.
   */
  @NonNull
  public final ItemCouponExBigBinding inclucouponEx;

  public ItemExchangeCouponHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conHead, @NonNull ItemCouponExBigBinding inclucouponEx) {
    this.rootView = rootView;
    this.conHead = conHead;
    this.inclucouponEx = inclucouponEx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeCouponHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeCouponHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here. When attachToParent is true, addView attaches the
    // root, and parent must not be null.
    View root = inflater.inflate(R.layout.item_exchange_coupon_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeCouponHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.con_head;
      ConstraintLayout conHead = ViewBindings.findChildViewById(rootView, id);
      if (conHead == null) {
        break missingId;
      }

      id = R.id.inclu_coupon_ex;
      View inclucouponEx = ViewBindings.findChildViewById(rootView, id);
      if (inclucouponEx == null) {
        break missingId;
      }
      // Runs only after the include has been found. The nested bind receives the include's root
      // view, and anything it throws passes out of this bind unchanged.
      ItemCouponExBigBinding binding_inclucouponEx = ItemCouponExBigBinding.bind(inclucouponEx);

      return new ItemExchangeCouponHeadBinding((ConstraintLayout) rootView, conHead,
          binding_inclucouponEx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
