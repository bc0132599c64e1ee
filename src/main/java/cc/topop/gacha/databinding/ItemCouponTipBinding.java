/*
 * Wraps the item_coupon_tip layout, whose root is itself the only bound view, a TextView, so
 * rootView and tvCouponTip always refer to the same object.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.topop.gacha.R;

public final class ItemCouponTipBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvCouponTip;

  public ItemCouponTipBinding(@NonNull TextView rootView, @NonNull TextView tvCouponTip) {
    this.rootView = rootView;
    this.tvCouponTip = tvCouponTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the TextView root, not parent, is returned and bound; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponTipBinding bind(@NonNull View rootView) {
    // Checks explicitly despite the annotation, so a null root fails here with the message
    // "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; a root that is not a TextView throws ClassCastException here.
    TextView tvCouponTip = (TextView) rootView;

    return new ItemCouponTipBinding((TextView) rootView, tvCouponTip);
  }
}
