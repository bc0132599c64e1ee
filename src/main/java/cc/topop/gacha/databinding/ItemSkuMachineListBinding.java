/*
 * Exposes typed references to every child view of the item_sku_machine_list layout that the rest
 * of the code reads or fills in: image views, text views and two plain top and bottom views.
 * inflate creates the layout and hands its root to bind. bind casts the root and then looks up
 * fifteen children in a fixed order. It throws a NullPointerException naming the first ID it
 * cannot find, so any binding it returns has every field non-null.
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

public final class ItemSkuMachineListBinding implements ViewBinding {
  /**
   * rootView and rootLayout are the same object, because bind casts the one inflated root and
   * passes it for both, so either field reaches the whole item.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBottom;

  /**
   * RoundImageView is the app's own widget; findChildViewById returns a generic type, so an
   * iv_cover of another class fails in bind with ClassCastException, not with the missing-ID
   * exception.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvAllowanceOriginPrice;

  @NonNull
  public final TextView tvAllowancePriceIcon;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGroupLabel;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayMethod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartTimeDesc;

  /**
   * Declared as ImageView even though the name suggests a plain view; the element with v_bottom in
   * this layout must be an ImageView, or the assignment in bind throws.
   */
  @NonNull
  public final ImageView vBottom;

  /**
   * Declared as a plain View, so only View methods are available through it without a cast.
   */
  @NonNull
  public final View vTop;

  public ItemSkuMachineListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivBottom,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivDesc, @NonNull ImageView ivLike,
      @NonNull TextView tvAllowanceOriginPrice, @NonNull TextView tvAllowancePriceIcon,
      @NonNull TextView tvBuy, @NonNull TextView tvGroupLabel, @NonNull TextView tvLikeNumber,
      @NonNull TextView tvName, @NonNull TextView tvPlayMethod, @NonNull TextView tvPrice,
      @NonNull TextView tvStartTimeDesc, @NonNull ImageView vBottom, @NonNull View vTop) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivBottom = ivBottom;
    this.ivCover = ivCover;
    this.ivDesc = ivDesc;
    this.ivLike = ivLike;
    this.tvAllowanceOriginPrice = tvAllowanceOriginPrice;
    this.tvAllowancePriceIcon = tvAllowancePriceIcon;
    this.tvBuy = tvBuy;
    this.tvGroupLabel = tvGroupLabel;
    this.tvLikeNumber = tvLikeNumber;
    this.tvName = tvName;
    this.tvPlayMethod = tvPlayMethod;
    this.tvPrice = tvPrice;
    this.tvStartTimeDesc = tvStartTimeDesc;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuMachineListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root is not attached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuMachineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so bind always receives the layout root and
    // not the parent; with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_sku_machine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuMachineListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here
      // before any ID is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Each lookup searches the descendants of rootView; a null result records the ID and leaves
      // the labeled block, so the later lookups are skipped.
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, R.id.iv_bottom);
      if (ivBottom == null) {
        id = R.id.iv_bottom;
        break missingId;
      }

      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
      if (ivCover == null) {
        id = R.id.iv_cover;
        break missingId;
      }

      ImageView ivDesc = ViewBindings.findChildViewById(rootView, R.id.iv_desc);
      if (ivDesc == null) {
        id = R.id.iv_desc;
        break missingId;
      }

      ImageView ivLike = ViewBindings.findChildViewById(rootView, R.id.iv_like);
      if (ivLike == null) {
        id = R.id.iv_like;
        break missingId;
      }

      // The ID constant ends with a trailing underscore and the field name does not, so searching
      // for the field name will not find the resource ID.
      TextView tvAllowanceOriginPrice = ViewBindings.findChildViewById(rootView, R.id.tv_allowance_origin_price_);
      if (tvAllowanceOriginPrice == null) {
        id = R.id.tv_allowance_origin_price_;
        break missingId;
      }

      TextView tvAllowancePriceIcon = ViewBindings.findChildViewById(rootView, R.id.tv_allowance_price_icon);
      if (tvAllowancePriceIcon == null) {
        id = R.id.tv_allowance_price_icon;
        break missingId;
      }

      TextView tvBuy = ViewBindings.findChildViewById(rootView, R.id.tv_buy);
      if (tvBuy == null) {
        id = R.id.tv_buy;
        break missingId;
      }

      TextView tvGroupLabel = ViewBindings.findChildViewById(rootView, R.id.tv_group_label);
      if (tvGroupLabel == null) {
        id = R.id.tv_group_label;
        break missingId;
      }

      TextView tvLikeNumber = ViewBindings.findChildViewById(rootView, R.id.tv_like_number);
      if (tvLikeNumber == null) {
        id = R.id.tv_like_number;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvPlayMethod = ViewBindings.findChildViewById(rootView, R.id.tv_play_method);
      if (tvPlayMethod == null) {
        id = R.id.tv_play_method;
        break missingId;
      }

      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      TextView tvStartTimeDesc = ViewBindings.findChildViewById(rootView, R.id.tv_start_time_desc);
      if (tvStartTimeDesc == null) {
        id = R.id.tv_start_time_desc;
        break missingId;
      }

      ImageView vBottom = ViewBindings.findChildViewById(rootView, R.id.v_bottom);
      if (vBottom == null) {
        id = R.id.v_bottom;
        break missingId;
      }

      View vTop = ViewBindings.findChildViewById(rootView, R.id.v_top);
      if (vTop == null) {
        id = R.id.v_top;
        break missingId;
      }

      // rootView is passed twice, as the root and as rootLayout, which is what makes the two
      // fields identical.
      return new ItemSkuMachineListBinding((ConstraintLayout) rootView, rootLayout, ivBottom,
          ivCover, ivDesc, ivLike, tvAllowanceOriginPrice, tvAllowancePriceIcon, tvBuy,
          tvGroupLabel, tvLikeNumber, tvName, tvPlayMethod, tvPrice, tvStartTimeDesc, vBottom, vTop);
    }
    // For example, if tv_price is missing, id is R.id.tv_price, the message is the prefix followed
    // by that ID's resource name, and tv_start_time_desc, v_bottom and v_top are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
