/*
 * Inflates or wraps the item_yifan_collection layout and exposes its root twice, alongside an
 * inner ConstraintLayout, two RoundImageViews, three GachaButtonViewV4 buttons and four TextViews.
 * bind casts the root first, then resolves ten children by id in order. It builds the binding only
 * when every one is found, and the first missing id is reported through NullPointerException with
 * its resource name.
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
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYifanCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both, so either field
   * reaches the item's outer layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RoundImageView ivMask;

  @NonNull
  public final GachaButtonViewV4 tvCancelCollect;

  @NonNull
  public final GachaButtonViewV4 tvFindRelate;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final GachaButtonViewV4 tvBriviTix;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvTitle;

  public ItemYifanCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout clLayout,
      @NonNull RoundImageView ivCover, @NonNull RoundImageView ivMask,
      @NonNull GachaButtonViewV4 tvCancelCollect, @NonNull GachaButtonViewV4 tvFindRelate,
      @NonNull TextView tvMask, @NonNull GachaButtonViewV4 tvBriviTix, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.clLayout = clLayout;
    this.ivCover = ivCover;
    this.ivMask = ivMask;
    this.tvCancelCollect = tvCancelCollect;
    this.tvFindRelate = tvFindRelate;
    this.tvMask = tvMask;
    this.tvBriviTix = tvBriviTix;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYifanCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYifanCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflated item, not parent, the return value, which bind needs
    // because it casts that view to ConstraintLayout. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_yifan_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYifanCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is also exposed as a named view
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      // ivMask and tvMask are separate views under iv_mask and tv_mask, one a RoundImageView and
      // one a TextView, so both must exist for bind to succeed.
      id = R.id.iv_mask;
      RoundImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.tv_cancel_collect;
      // tvCancelCollect, tvFindRelate and tvBriviTix are GachaButtonViewV4 despite their tv names.
      // A plain TextView under these ids fails the cast.
      GachaButtonViewV4 tvCancelCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCollect == null) {
        break missingId;
      }

      id = R.id.tv_find_relate;
      GachaButtonViewV4 tvFindRelate = ViewBindings.findChildViewById(rootView, id);
      if (tvFindRelate == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      // The button found under tv_play_egg is stored in the tvBriviTix field, so that field name
      // is how callers reach it.
      id = R.id.tv_play_egg;
      GachaButtonViewV4 tvBriviTix = ViewBindings.findChildViewById(rootView, id);
      if (tvBriviTix == null) {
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

      // rootLayout is passed twice, filling both rootView and rootLayout with one object.
      return new ItemYifanCollectionBinding(rootLayout, rootLayout, clLayout, ivCover, ivMask,
          tvCancelCollect, tvFindRelate, tvMask, tvBriviTix, tvPrice, tvPriceLabel, tvTitle);
    }
    // Only a break reaches this line, so id holds the first of the ten ids whose lookup returned
    // null. For example, it holds R.id.tv_price when cl_layout through tv_play_egg were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
