/*
 * Binds a ConstraintLayout header row with an inner layout, cover and mask images, and four text
 * views. bind looks the children up in the order of their ids and hands them to the constructor.
 * Several public fields are named differently from their ids: layout comes from cl_layout,
 * priceText from tv_price and titleText from tv_title. Any missing child stops binding with a
 * NullPointerException that names it.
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

public final class ItemYifanRelateHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate child found by cl_layout, not the root: unlike some sibling bindings, the root is
   * not reused here.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RoundImageView ivMask;

  @NonNull
  public final TextView tvMask;

  /**
   * Holds the view with id tv_price, while tvPriceLabel is the separate view tv_price_label.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters keep the id-based names, and the assignments below map them to the renamed
   * fields. Reordering arguments at a call site would silently swap same-typed views, such as the
   * four TextViews.
   */
  public ItemYifanRelateHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull RoundImageView ivCover,
      @NonNull RoundImageView ivMask, @NonNull TextView tvMask, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout = clLayout;
    this.ivCover = ivCover;
    this.ivMask = ivMask;
    this.tvMask = tvMask;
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
  public static ItemYifanRelateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYifanRelateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yifan_relate_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYifanRelateHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      RoundImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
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

      return new ItemYifanRelateHeadBinding((ConstraintLayout) rootView, clLayout, ivCover, ivMask,
          tvMask, tvPrice, tvPriceLabel, tvTitle);
    }
    // The id left from the failed step identifies the missing child. If tv_price_label is absent,
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
