/*
 * Binds the item_flea_market_wanted layout, exposing its ConstraintLayout container and six
 * children as final fields: a RoundImageView, two plain Views and three TextViews. inflate creates
 * the view without attaching it, optionally adds it to the parent, then passes it to bind. bind
 * resolves the six children by id in a fixed order. It either returns a complete binding or
 * throws, naming the first id it could not find. The binding only holds references and keeps no
 * other state.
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
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBradeLiaWantedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView. Both come from the single cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundImageView ivProductCover;

  /**
   * Typed as plain View, so no widget-specific calls are available on it without a cast.
   */
  @NonNull
  public final View ivProductCoverBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvWantedPeoples;

  @NonNull
  public final View vBottomLine;

  public ItemBradeLiaWantedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RoundImageView ivProductCover,
      @NonNull View ivProductCoverBg, @NonNull TextView tvName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvWantedPeoples, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.root = root;
    this.ivProductCover = ivProductCover;
    this.ivProductCoverBg = ivProductCoverBg;
    this.tvName = tvName;
    this.tvProductPrice = tvProductPrice;
    this.tvWantedPeoples = tvWantedPeoples;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBradeLiaWantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBradeLiaWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching is a separate step, so
    // passing attachToParent true never adds the view twice.
    View root = inflater.inflate(R.layout.item_flea_market_wanted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBradeLiaWantedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any child
      // lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.iv_product_cover;
      RoundImageView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so after a break the variable holds exactly
      // the id that failed. For example, a missing tv_name leaves id set to R.id.tv_name.
      id = R.id.iv_product_cover_bg;
      View ivProductCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCoverBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_wanted_peoples;
      TextView tvWantedPeoples = ViewBindings.findChildViewById(rootView, id);
      if (tvWantedPeoples == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Four TextView and View arguments sit next to each other. Swapping any two of the same type
      // still compiles but binds the wrong view, so keep constructor order.
      return new ItemBradeLiaWantedBinding((ConstraintLayout) rootView, root, ivProductCover,
          ivProductCoverBg, tvName, tvProductPrice, tvWantedPeoples, vBottomLine);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
