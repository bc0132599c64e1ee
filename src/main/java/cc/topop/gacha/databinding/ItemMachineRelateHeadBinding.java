/*
 * Binds the item_machine_relate_head layout to typed fields for a cover image, title, price and
 * price label inside an inner ConstraintLayout. Both inflate overloads finish in bind. bind
 * resolves the five ids in order and returns an instance only if all of them are found; otherwise
 * it throws a NullPointerException naming the first id not found. Field names differ from the ids
 * for three of the five views.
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

public final class ItemMachineRelateHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the inner ConstraintLayout with id cl_layout, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivCover;

  /**
   * Holds the view with id tv_price.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvPriceLabel;

  /**
   * Holds the view with id tv_title.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Parameter names follow the view ids, while the fields they fill use other names: clLayout goes
   * to layout, tvPrice to priceText, tvTitle to titleText.
   */
  public ItemMachineRelateHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivCover, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout = clLayout;
    this.ivCover = ivCover;
    this.priceText = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMachineRelateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMachineRelateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_machine_relate_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks is cl_layout, iv_cover, tv_price, tv_price_label, tv_title. When several are
   * missing, the exception names the earliest one in this list.
   */
  @NonNull
  public static ItemMachineRelateHeadBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the first missing one.
    int id;
    missingId: {
      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout for this cast to succeed.
      return new ItemMachineRelateHeadBinding((ConstraintLayout) rootView, clLayout, ivCover,
          tvPrice, tvPriceLabel, tvTitle);
    }
    // For example, if both tv_price and tv_title are missing, the loop breaks at tv_price, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
