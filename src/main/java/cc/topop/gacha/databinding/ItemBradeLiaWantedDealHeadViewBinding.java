/*
 * Binds the item_flea_market_wanted_deal_head_view layout: a RoundImageView, a plain View, two
 * TwoWaySortView widgets and two TextViews under a ConstraintLayout container. inflate builds the
 * view detached, optionally adds it to parent and hands it to bind. bind finds the six children by
 * id, in the order they are declared, and constructs the binding, or throws naming the first
 * absent id. Apart from rootView, no field refers to the container; getRoot returns it.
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
import cc.topop.gacha.ui.bradelia.widget.TwoWaySortView;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBradeLiaWantedDealHeadViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivProductCover;

  @NonNull
  public final View ivProductCoverBg;

  /**
   * Exposed as priceSort, although bind looks it up by R.id.sort_price. Callers reach it only
   * under this field name.
   */
  @NonNull
  public final TwoWaySortView priceSort;

  /**
   * Filled from the view with id R.id.sort_wanted_expired.
   */
  @NonNull
  public final TwoWaySortView expiredSort;

  /**
   * Filled from R.id.tv_product_name; productPriceText below comes from R.id.tv_product_price.
   */
  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productPriceText;

  /**
   * Parameter names follow the layout ids while the fields use other names. The mapping is by
   * position: both sort views share a type and so do both TextViews, so swapping either pair
   * compiles silently and wires the wrong view.
   */
  public ItemBradeLiaWantedDealHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivProductCover, @NonNull View ivProductCoverBg,
      @NonNull TwoWaySortView sortPrice, @NonNull TwoWaySortView sortWantedExpired,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.ivProductCoverBg = ivProductCoverBg;
    this.priceSort = sortPrice;
    this.expiredSort = sortWantedExpired;
    this.productNameText = tvProductName;
    this.productPriceText = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBradeLiaWantedDealHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBradeLiaWantedDealHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached here; attaching happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_flea_market_wanted_deal_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBradeLiaWantedDealHeadViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // No cast happens until construction, so a root of the wrong type is only detected after
      // every child lookup has succeeded.
      id = R.id.iv_product_cover;
      RoundImageView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.iv_product_cover_bg;
      View ivProductCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCoverBg == null) {
        break missingId;
      }

      id = R.id.sort_price;
      TwoWaySortView sortPrice = ViewBindings.findChildViewById(rootView, id);
      if (sortPrice == null) {
        break missingId;
      }

      id = R.id.sort_wanted_expired;
      TwoWaySortView sortWantedExpired = ViewBindings.findChildViewById(rootView, id);
      if (sortWantedExpired == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      return new ItemBradeLiaWantedDealHeadViewBinding((ConstraintLayout) rootView, ivProductCover,
          ivProductCoverBg, sortPrice, sortWantedExpired, tvProductName, tvProductPrice);
    }
    // The id left from the last assignment is the one that failed, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
