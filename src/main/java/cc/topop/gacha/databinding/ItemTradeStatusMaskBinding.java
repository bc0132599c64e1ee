/*
 * Binds the label background, sell icon and two sell texts of the item_trade_status_mask layout.
 * Unlike the detached inflate pattern, this layout is inflated straight into a caller-supplied
 * parent. bind is then run on that parent, so the binding's root is the caller's own ViewGroup.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTradeStatusMaskBinding implements ViewBinding {
  public final View rootView;

  /**
   * Declared as a plain View, so any view type with this ID satisfies the lookup.
   */
  public final View labelBackground;

  public final ImageView sellIcon;

  public final TextView sellChinaText;

  public final TextView sellEnglishText;

  public ItemTradeStatusMaskBinding(View rootView, View labelBackground,
      ImageView sellIcon, TextView sellChinaText,
      TextView sellEnglishText) {
    this.rootView = rootView;
    this.labelBackground = labelBackground;
    this.sellIcon = sellIcon;
    this.sellChinaText = sellChinaText;
    this.sellEnglishText = sellEnglishText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent-free overload exists because the inflated children are attached directly to parent,
   * and parent then serves as the root handed to bind.
   */
  public static ItemTradeStatusMaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejects null before inflating, so nothing is created when there is no parent to receive it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_trade_status_mask, parent);
    return bind(parent);
  }

  public static ItemTradeStatusMaskBinding bind(View rootView) {
    int id;
    // All four children must be present. The first missing one, in the order background, icon,
    // Chinese text, English text, is reported.
    missingId: {
      id = R.id.iv_trade_label_bg;
      View labelBackground = ViewBindings.findChildViewById(rootView, id);
      if (labelBackground == null) {
        break missingId;
      }

      id = R.id.iv_trade_sell;
      ImageView sellIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellIcon == null) {
        break missingId;
      }

      id = R.id.tv_trade_sell_china;
      TextView sellChinaText = ViewBindings.findChildViewById(rootView, id);
      if (sellChinaText == null) {
        break missingId;
      }

      id = R.id.tv_trade_sell_english;
      TextView sellEnglishText = ViewBindings.findChildViewById(rootView, id);
      if (sellEnglishText == null) {
        break missingId;
      }

      return new ItemTradeStatusMaskBinding(rootView, labelBackground, sellIcon, sellChinaText,
          sellEnglishText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
