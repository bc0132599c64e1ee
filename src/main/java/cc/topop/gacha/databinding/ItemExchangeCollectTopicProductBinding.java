/*
 * Wraps the item_exchange_collect_topic_product layout so callers get typed references to its
 * cover image, reserve badge, mask text, name text and point-money view, with no repeated
 * findViewById calls. Callers either call inflate, which builds the view tree and hands it to
 * bind, or call bind on a tree they already hold. bind checks every required child before it
 * builds the immutable holder.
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
import cc.topop.gacha.ui.widget.ExPointMoneyView;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExchangeCollectTopicProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root to ConstraintLayout for both
   * fields. The layout's outer element must therefore be a ConstraintLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ExPointMoneyView exPointMoney;

  @NonNull
  public final ImageView ivBadgeReserve;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvName;

  public ItemExchangeCollectTopicProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ExPointMoneyView exPointMoney,
      @NonNull ImageView ivBadgeReserve, @NonNull RoundImageView ivCover, @NonNull TextView tvMask,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.exPointMoney = exPointMoney;
    this.ivBadgeReserve = ivBadgeReserve;
    this.ivCover = ivCover;
    this.tvMask = tvMask;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeCollectTopicProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeCollectTopicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. The addView below
    // does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exchange_collect_topic_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeCollectTopicProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The field exPointMoney comes from id ex_money. The checks run in this fixed order and id
      // keeps the last id tried, so if both ex_money and tv_name are absent the exception names
      // ex_money.
      id = R.id.ex_money;
      ExPointMoneyView exPointMoney = ViewBindings.findChildViewById(rootView, id);
      if (exPointMoney == null) {
        break missingId;
      }

      id = R.id.iv_badge_reserve;
      ImageView ivBadgeReserve = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeReserve == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemExchangeCollectTopicProductBinding((ConstraintLayout) rootView, container,
          exPointMoney, ivBadgeReserve, ivCover, tvMask, tvName);
    }
    // getResourceName turns the numeric id into its full resource name for the message. A missing
    // view is reported as a NullPointerException, never as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
