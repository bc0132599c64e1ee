/*
 * Captures the gift count, gift name and gift tip TextViews of the
 * item_gacha_digital_product_info_for_buy_layout layout. The count and name views are each exposed
 * under two field names. The inflate overloads create the layout and pass its root to bind. bind
 * finds the three views by id in order and throws naming the first absent one.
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

public final class ItemGachaDigitalProductInfoForBuyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same TextView as tvBonusCount, the view with id tv_digital_gift_count.
   */
  @NonNull
  public final TextView bonusCountText;

  @NonNull
  public final TextView tvBonusCount;

  /**
   * Holds the same TextView as tvBonusName, the view with id tv_digital_gift_name.
   */
  @NonNull
  public final TextView bonusNameText;

  @NonNull
  public final TextView tvBonusName;

  @NonNull
  public final TextView tvGiftTip;

  /**
   * Three child views fill five fields: the count view goes to bonusCountText and tvBonusCount,
   * and the name view goes to bonusNameText and tvBonusName.
   */
  public ItemGachaDigitalProductInfoForBuyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDigitalGiftCount, @NonNull TextView tvDigitalGiftName,
      @NonNull TextView tvGiftTip) {
    this.rootView = rootView;
    this.bonusCountText = tvDigitalGiftCount;
    this.tvBonusCount = tvDigitalGiftCount;
    this.bonusNameText = tvDigitalGiftName;
    this.tvBonusName = tvDigitalGiftName;
    this.tvGiftTip = tvGiftTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGachaDigitalProductInfoForBuyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root comes back detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGachaDigitalProductInfoForBuyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_gacha_digital_product_info_for_buy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGachaDigitalProductInfoForBuyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids differ from the field names, so the count field pair is found through
      // tv_digital_gift_count.
      id = R.id.tv_digital_gift_count;
      TextView tvDigitalGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_digital_gift_name;
      TextView tvDigitalGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_tip;
      TextView tvGiftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed.
      return new ItemGachaDigitalProductInfoForBuyLayoutBinding((ConstraintLayout) rootView,
          tvDigitalGiftCount, tvDigitalGiftName, tvGiftTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
