/*
 * Wraps the root ConstraintLayout of the item_purchasing_rights_pay_tip_view layout with an image
 * view and two text views. Inflation through either inflate overload always ends in bind, and bind
 * can also be given a root inflated elsewhere. bind checks iv_go_see_purchasing_detail,
 * tv_purchasing and tv_purchasing_tip in that order and builds the binding only when all three
 * exist.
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

public final class ItemPurchasingRightsPayTipViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoSeePurchasingDetail;

  @NonNull
  public final TextView tvPurchasing;

  @NonNull
  public final TextView tvPurchasingTip;

  public ItemPurchasingRightsPayTipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoSeePurchasingDetail, @NonNull TextView tvPurchasing,
      @NonNull TextView tvPurchasingTip) {
    this.rootView = rootView;
    this.ivGoSeePurchasingDetail = ivGoSeePurchasingDetail;
    this.tvPurchasing = tvPurchasing;
    this.tvPurchasingTip = tvPurchasingTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasingRightsPayTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasingRightsPayTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for attachToRoot so the inflater returns this layout's root; the optional attach
    // is done afterwards.
    View root = inflater.inflate(R.layout.item_purchasing_rights_pay_tip_view, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasingRightsPayTipViewBinding bind(@NonNull View rootView) {
    int id;
    // On each miss the code breaks out with id still set to that lookup, skipping the remaining
    // ones.
    missingId: {
      id = R.id.iv_go_see_purchasing_detail;
      ImageView ivGoSeePurchasingDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivGoSeePurchasingDetail == null) {
        break missingId;
      }

      id = R.id.tv_purchasing;
      TextView tvPurchasing = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasing == null) {
        break missingId;
      }

      id = R.id.tv_purchasing_tip;
      TextView tvPurchasingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasingTip == null) {
        break missingId;
      }

      return new ItemPurchasingRightsPayTipViewBinding((ConstraintLayout) rootView,
          ivGoSeePurchasingDetail, tvPurchasing, tvPurchasingTip);
    }
    // For example, if only tv_purchasing_tip is missing, the first two lookups succeed and the
    // message names tv_purchasing_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
