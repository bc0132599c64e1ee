/*
 * Gives typed, non-null access to the child views of one layout resource, so callers need no
 * repeated lookups. Each inflate overload builds the view tree and passes its root to bind. bind
 * can also be called on a tree inflated elsewhere. It casts the root, finds each required child by
 * ID in a fixed order and passes them all to the constructor. If a child is missing, a
 * NullPointerException names the first absent ID, so a binding returned by bind has every field
 * filled.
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
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @See R.layout.item_recommend_new_item_item
 */
public final class ItemRecommendNewItemItemBinding implements ViewBinding {
  /**
   * Top of the bound tree, and the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When bind builds the binding, this is the same object as rootView, because both come from one
   * cast of the root.
   */
  @NonNull
  public final ConstraintLayout rootLayoutAlias;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final TextView tvAllowanceOriginPrice;

  @NonNull
  public final TextView allowancePriceIconText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView productNameText;

  /**
   * Stores the given views unchanged; bind passes only views it has already found to be non-null.
   */
  public ItemRecommendNewItemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RoundImageView coverImage,
      @NonNull ImageView rankImage, @NonNull ImageView tipImage,
      @NonNull TextView allowanceOriginPriceText, @NonNull TextView allowancePriceIconText,
      @NonNull TextView priceText, @NonNull TextView productNameText) {
    this.rootView = rootView;
    this.rootLayoutAlias = rootLayout;
    this.coverImage = coverImage;
    this.ivRank = rankImage;
    this.tipImage = tipImage;
    this.tvAllowanceOriginPrice = allowanceOriginPriceText;
    this.allowancePriceIconText = allowancePriceIconText;
    this.priceText = priceText;
    this.productNameText = productNameText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
   */
  @NonNull
  public static ItemRecommendNewItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendNewItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become matching LayoutParams.
    // Attaching stays false here because LayoutInflater would then return the parent instead of
    // the inflated root that bind needs.
    View root = inflater.inflate(R.layout.item_recommend_new_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a new binding on every call without caching, so two calls on one tree give two bindings
   * holding the same views.
   */
  @NonNull
  public static ItemRecommendNewItemItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any child is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.iv_cover;
      // findChildViewById searches below the root, at any depth, so the root's own ID is never
      // matched here.
      RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
      if (rankImage == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.tv_allowance_origin_price_;
      TextView allowanceOriginPriceText = ViewBindings.findChildViewById(rootView, id);
      if (allowanceOriginPriceText == null) {
        break missingId;
      }

      id = R.id.tv_allowance_price_icon;
      TextView allowancePriceIconText = ViewBindings.findChildViewById(rootView, id);
      if (allowancePriceIconText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is passed twice, as rootView and as
      // the already cast alias.
      return new ItemRecommendNewItemItemBinding((ConstraintLayout) rootView, rootLayout, coverImage,
          rankImage, tipImage, allowanceOriginPriceText, allowancePriceIconText, priceText,
          productNameText);
    }
    // id still holds the ID of the first failed lookup, because later ones never ran. For example,
    // with both tv_price and tv_product_name absent, only tv_price is reported. getResourceName
    // turns the ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
