/*
 * Binds the item_pay_set_checkbox merge layout, whose image, SelectCheckView and two texts become
 * direct children of a caller-supplied container. inflate adds the merged children to that parent
 * and then binds the parent itself. bind looks up four ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 支付设置勾选项布局
 */
public final class ItemPaySetCheckboxBinding implements ViewBinding {
  /**
   * Holds the container that the merge layout was inflated into, not a view defined by this
   * layout, and getRoot returns that container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final SelectCheckView payBoxCheckView;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final TextView itemPriceText;

  /**
   * Stores the views in the order bind passes them; nothing here checks that they share a parent.
   */
  public ItemPaySetCheckboxBinding(@NonNull View rootView, @NonNull ImageView itemImage,
      @NonNull SelectCheckView payBoxCheckView, @NonNull TextView itemNameText,
      @NonNull TextView itemPriceText) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.payBoxCheckView = payBoxCheckView;
    this.itemNameText = itemNameText;
    this.itemPriceText = itemPriceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // The layout is a merge layout, so it is always inflated into the given parent.
  @NonNull
  public static ItemPaySetCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check is what turns a
    // null parent into an immediate NullPointerException.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the merged children are added directly to
    // it, after any children it already has.
    inflater.inflate(R.layout.item_pay_set_checkbox, parent);
    // Binds the parent, so every lookup searches the whole container, including views that were
    // already there before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ItemPaySetCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.scv_pay_box;
      SelectCheckView payBoxCheckView = ViewBindings.findChildViewById(rootView, id);
      if (payBoxCheckView == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView itemNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemNameText == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView itemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceText == null) {
        break missingId;
      }

      return new ItemPaySetCheckboxBinding(rootView, itemImage, payBoxCheckView, itemNameText,
          itemPriceText);
    }
    // Example: if tv_item_name is missing, iv_item_image and scv_pay_box were found, id equals
    // tv_item_name, and tv_item_price is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
