/*
 * Binds the item_rv_machine layout, a ConstraintLayout root holding a Barrier, a nested
 * ConstraintLayout, four image views, nine TextViews and two plain Views. inflate creates the
 * root, attaches it to parent only on request, and hands it to bind, which may also wrap a root
 * inflated elsewhere. bind resolves seventeen children by id in field order and throws
 * NullPointerException naming the first it cannot find. The container field is not looked up but
 * is the root itself, so a returned binding holds nineteen non-null references, two of them the
 * same object.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRvMachineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions against the edge of the views it
   * references; it is found by id like any other child.
   */
  @NonNull
  public final Barrier barrierTitle;

  /**
   * A nested ConstraintLayout found by id beneath the root, distinct from the root-level
   * container.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * The same object as rootView, filled in by bind through a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundImageView ivContent;

  /**
   * Typed as View despite its iv prefix, so bind accepts a view of any class with the
   * iv_content_bg id.
   */
  @NonNull
  public final View ivContentBg;

  @NonNull
  public final ImageView ivItemType;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivRank;

  /**
   * Bound from the id tv_allowance_origin_price_, whose trailing underscore does not carry into
   * the field name.
   */
  @NonNull
  public final TextView tvAllowanceOriginPrice;

  @NonNull
  public final TextView tvAllowancePriceIcon;

  @NonNull
  public final TextView tvComingSaleTime;

  @NonNull
  public final TextView tvCutPrice;

  @NonNull
  public final TextView tvGroupLabel;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSnapSale;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMoreLineGuide;

  /**
   * Stores all nineteen references without checks; bind is the method that verifies each exists
   * before calling this.
   */
  public ItemRvMachineBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierTitle,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout container,
      @NonNull RoundImageView ivContent, @NonNull View ivContentBg, @NonNull ImageView ivItemType,
      @NonNull ImageView ivLike, @NonNull ImageView ivRank,
      @NonNull TextView tvAllowanceOriginPrice, @NonNull TextView tvAllowancePriceIcon,
      @NonNull TextView tvComingSaleTime, @NonNull TextView tvCutPrice,
      @NonNull TextView tvGroupLabel, @NonNull TextView tvLikeNum, @NonNull TextView tvPrice,
      @NonNull TextView tvSnapSale, @NonNull TextView tvTitle, @NonNull View vMoreLineGuide) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.clBottom = clBottom;
    this.container = container;
    this.ivContent = ivContent;
    this.ivContentBg = ivContentBg;
    this.ivItemType = ivItemType;
    this.ivLike = ivLike;
    this.ivRank = ivRank;
    this.tvAllowanceOriginPrice = tvAllowanceOriginPrice;
    this.tvAllowancePriceIcon = tvAllowancePriceIcon;
    this.tvComingSaleTime = tvComingSaleTime;
    this.tvCutPrice = tvCutPrice;
    this.tvGroupLabel = tvGroupLabel;
    this.tvLikeNum = tvLikeNum;
    this.tvPrice = tvPrice;
    this.tvSnapSale = tvSnapSale;
    this.tvTitle = tvTitle;
    this.vMoreLineGuide = vMoreLineGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; the root is added next when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMachineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier_title;
      // findChildViewById is generic, so a barrier_title view that is not a Barrier fails here
      // with ClassCastException rather than with the missing-view error.
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // Placed between lookups, so a root that is not a ConstraintLayout throws ClassCastException
      // only after barrier_title and cl_bottom have been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_content;
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_content_bg;
      View ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.iv_item_type;
      ImageView ivItemType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemType == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      // The id keeps its trailing underscore; renaming it in the layout requires the same change
      // here.
      id = R.id.tv_allowance_origin_price_;
      TextView tvAllowanceOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowanceOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_allowance_price_icon;
      TextView tvAllowancePriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowancePriceIcon == null) {
        break missingId;
      }

      id = R.id.tv_coming_sale_time;
      TextView tvComingSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSaleTime == null) {
        break missingId;
      }

      id = R.id.tv_cut_price;
      TextView tvCutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCutPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_label;
      TextView tvGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLabel == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_snap_sale;
      TextView tvSnapSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapSale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when all sixteen earlier lookups have succeeded.
      id = R.id.v_more_line_guide;
      View vMoreLineGuide = ViewBindings.findChildViewById(rootView, id);
      if (vMoreLineGuide == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order, since most neighbouring
      // arguments share a type and a swap would still compile.
      return new ItemRvMachineBinding((ConstraintLayout) rootView, barrierTitle, clBottom, container,
          ivContent, ivContentBg, ivItemType, ivLike, ivRank, tvAllowanceOriginPrice,
          tvAllowancePriceIcon, tvComingSaleTime, tvCutPrice, tvGroupLabel, tvLikeNum, tvPrice,
          tvSnapSale, tvTitle, vMoreLineGuide);
    }
    // Example: with tv_cut_price absent, the ten lookups before it succeed, id holds
    // tv_cut_price's value, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
