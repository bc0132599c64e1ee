/*
 * Binds gacha_item_v4_get_coupons_item, a FrameLayout root with one required TextView, tv_item.
 * Because there is a single child, bind skips the labeled block used in the larger bindings and
 * checks tv_item directly, throwing with its resource name when it is absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GachaItemV4GetCouponsItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvItem;

  public GachaItemV4GetCouponsItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GachaItemV4GetCouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GachaItemV4GetCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below. The root is
    // added before bind checks for tv_item.
    View root = inflater.inflate(R.layout.gacha_item_v4_get_coupons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GachaItemV4GetCouponsItemBinding bind(@NonNull View rootView) {
    TextView tvItem = ViewBindings.findChildViewById(rootView, R.id.tv_item);
    if (tvItem == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout fails here with ClassCastException, after tv_item was
    // found.
    return new GachaItemV4GetCouponsItemBinding((FrameLayout) rootView, tvItem);
  }
}
