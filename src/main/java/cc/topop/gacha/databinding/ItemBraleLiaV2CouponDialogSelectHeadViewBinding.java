/*
 * Turns the item_machine_box_v2_coupon_dialog_select_head_view layout into a binding with a
 * ConstraintLayout root and one TextView, tv_not_use_coupon. inflate creates the tree and passes
 * it to bind. bind returns a binding only when that TextView is found; otherwise it throws
 * NullPointerException carrying the TextView's resource name.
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

public final class ItemBraleLiaV2CouponDialogSelectHeadViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNotUseCoupon;

  public ItemBraleLiaV2CouponDialogSelectHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNotUseCoupon) {
    this.rootView = rootView;
    this.tvNotUseCoupon = tvNotUseCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaV2CouponDialogSelectHeadViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBraleLiaV2CouponDialogSelectHeadViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while keeping the
    // returned view as this layout's root, which bind then casts.
    View root = inflater.inflate(R.layout.item_machine_box_v2_coupon_dialog_select_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBraleLiaV2CouponDialogSelectHeadViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_not_use_coupon;
      TextView tvNotUseCoupon = ViewBindings.findChildViewById(rootView, id);
      // With one required child, this is the only way to reach the throw below, so the message
      // always names tv_not_use_coupon.
      if (tvNotUseCoupon == null) {
        break missingId;
      }

      return new ItemBraleLiaV2CouponDialogSelectHeadViewBinding((ConstraintLayout) rootView, tvNotUseCoupon);
    }
    // getResourceName gives the form package:type/entry, such as a name ending in
    // id/tv_not_use_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
