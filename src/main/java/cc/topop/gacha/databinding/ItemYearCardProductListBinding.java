/*
 * Inflates or wraps the item_year_card_product_list layout and exposes its cover image, currency
 * icon and three TextViews as final fields. inflate builds the view tree and delegates to bind.
 * bind resolves each child by id in a fixed order, casts the root to ConstraintLayout, and only
 * then calls the constructor, so an instance built that way holds every view.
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

public final class ItemYearCardProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivCurrencyIconTip;

  @NonNull
  public final TextView tvComingSaleTime;

  @NonNull
  public final TextView tvCurrencyCount;

  @NonNull
  public final TextView tvName;

  public ItemYearCardProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivCurrencyIconTip,
      @NonNull TextView tvComingSaleTime, @NonNull TextView tvCurrencyCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCurrencyIconTip = ivCurrencyIconTip;
    this.tvComingSaleTime = tvComingSaleTime;
    this.tvCurrencyCount = tvCurrencyCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearCardProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearCardProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated item itself, which bind needs
    // as its root. The optional attach happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_year_card_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearCardProductListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the labeled block is
    // left, id still holds the id that failed. The resource name lookup after the block turns it
    // into the exception message. The first missing view stops the search, so later ids go
    // unchecked.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_currency_icon_tip;
      ImageView ivCurrencyIconTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyIconTip == null) {
        break missingId;
      }

      id = R.id.tv_coming_sale_time;
      TextView tvComingSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSaleTime == null) {
        break missingId;
      }

      id = R.id.tv_currency_count;
      TextView tvCurrencyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ItemYearCardProductListBinding((ConstraintLayout) rootView, ivCover,
          ivCurrencyIconTip, tvComingSaleTime, tvCurrencyCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
