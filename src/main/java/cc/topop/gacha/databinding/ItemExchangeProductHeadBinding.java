/*
 * Binds item_exchange_product_head, a header holding a PageBannerLayout, a title image, a rule
 * image and a product time text. inflate creates the tree and hands it to bind. bind resolves the
 * four children in order and builds the holder, or throws a NullPointerException naming the first
 * id it could not find.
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
import cc.topop.gacha.ui.widget.PageBannerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExchangeProductHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id banner_head, not banner, so any code that looks this view up by id must use
   * banner_head.
   */
  @NonNull
  public final PageBannerLayout banner;

  /**
   * Like every field here, this is non-null once bind returns, because bind throws before building
   * the holder if any lookup yields null.
   */
  @NonNull
  public final ImageView ivDigitalExchangeRule;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvProductTime;

  public ItemExchangeProductHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageBannerLayout banner, @NonNull ImageView ivDigitalExchangeRule,
      @NonNull ImageView ivTitle, @NonNull TextView tvProductTime) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivDigitalExchangeRule = ivDigitalExchangeRule;
    this.ivTitle = ivTitle;
    this.tvProductTime = tvProductTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeProductHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeProductHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true, addView does the
    // attaching, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_product_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeProductHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error. If banner_head and tv_product_time are both absent, the
      // message names banner_head, since id is left at the first failing value.
      id = R.id.banner_head;
      PageBannerLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_digital_exchange_rule;
      ImageView ivDigitalExchangeRule = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalExchangeRule == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_time;
      TextView tvProductTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTime == null) {
        break missingId;
      }

      return new ItemExchangeProductHeadBinding((ConstraintLayout) rootView, banner,
          ivDigitalExchangeRule, ivTitle, tvProductTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
