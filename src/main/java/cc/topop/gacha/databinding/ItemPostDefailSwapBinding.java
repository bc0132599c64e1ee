/*
 * Gives typed access to the views of the item_post_defail_swap layout, a ConstraintLayout root
 * with seventeen required child views. The two inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id in a fixed order, then either returns a binding
 * with every field set or throws when a child is absent. Callers fill the item through the public
 * final fields and use getRoot to place it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.post.view.PostReferenceLayout;
import cc.topop.gacha.ui.post.view.PostSwapTipCircleView;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.TradeStatusMaskView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostDefailSwapBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivBgStroke;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final PostSwapTipCircleView ivSwapOutEndTip;

  @NonNull
  public final PostSwapTipCircleView ivSwapOutStartTip;

  @NonNull
  public final PostReferenceLayout prReference;

  @NonNull
  public final RecyclerView rvSwapData;

  @NonNull
  public final TradeStatusMaskView tsMaskTip;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSourceName;

  @NonNull
  public final TextView tvSwapOutEndTip;

  @NonNull
  public final TextView tvSwapOutStartTip;

  @NonNull
  public final TextView tvTimeExpire;

  @NonNull
  public final TextView tvTradeTypeDesc;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vMask;

  /**
   * Only stores the references and does no lookup or checking, so bind is the path that confirms
   * each view exists.
   */
  public ItemPostDefailSwapBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivBgStroke, @NonNull RoundImageView ivCover,
      @NonNull PostSwapTipCircleView ivSwapOutEndTip,
      @NonNull PostSwapTipCircleView ivSwapOutStartTip,
      @NonNull PostReferenceLayout prReference, @NonNull RecyclerView rvSwapData,
      @NonNull TradeStatusMaskView tsMaskTip, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductSourceName,
      @NonNull TextView tvSwapOutEndTip, @NonNull TextView tvSwapOutStartTip,
      @NonNull TextView tvTimeExpire, @NonNull TextView tvTradeTypeDesc, @NonNull View vBg,
      @NonNull View vMask) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivBgStroke = ivBgStroke;
    this.ivCover = ivCover;
    this.ivSwapOutEndTip = ivSwapOutEndTip;
    this.ivSwapOutStartTip = ivSwapOutStartTip;
    this.prReference = prReference;
    this.rvSwapData = rvSwapData;
    this.tsMaskTip = tsMaskTip;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSourceName = tvProductSourceName;
    this.tvSwapOutEndTip = tvSwapOutEndTip;
    this.tvSwapOutStartTip = tvSwapOutStartTip;
    this.tvTimeExpire = tvTimeExpire;
    this.tvTradeTypeDesc = tvTradeTypeDesc;
    this.vBg = vBg;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemPostDefailSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemPostDefailSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent supply layout params, while the
    // returned view stays the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_post_defail_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPostDefailSwapBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The first null breaks out of this block and skips the remaining lookups, so reaching the
    // return means all seventeen children were found. Lookups run in field order: if both fl_bg
    // and v_mask were absent, the error would name fl_bg.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_stroke;
      ImageView ivBgStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivBgStroke == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The field ivSwapOutEndTip is filled from the id iv_swawp_out_end_tip, and
      // ivSwapOutStartTip from iv_swawp_out_start_tip, so renaming either layout id means changing
      // these lookups.
      id = R.id.iv_swawp_out_end_tip;
      PostSwapTipCircleView ivSwapOutEndTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSwapOutEndTip == null) {
        break missingId;
      }

      id = R.id.iv_swawp_out_start_tip;
      PostSwapTipCircleView ivSwapOutStartTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSwapOutStartTip == null) {
        break missingId;
      }

      id = R.id.pr_reference;
      PostReferenceLayout prReference = ViewBindings.findChildViewById(rootView, id);
      if (prReference == null) {
        break missingId;
      }

      id = R.id.rv_swap_data;
      RecyclerView rvSwapData = ViewBindings.findChildViewById(rootView, id);
      if (rvSwapData == null) {
        break missingId;
      }

      id = R.id.ts_mask_tip;
      TradeStatusMaskView tsMaskTip = ViewBindings.findChildViewById(rootView, id);
      if (tsMaskTip == null) {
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

      id = R.id.tv_product_source_name;
      TextView tvProductSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSourceName == null) {
        break missingId;
      }

      id = R.id.tv_swap_out_end_tip;
      TextView tvSwapOutEndTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapOutEndTip == null) {
        break missingId;
      }

      id = R.id.tv_swap_out_start_tip;
      TextView tvSwapOutStartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapOutStartTip == null) {
        break missingId;
      }

      id = R.id.tv_time_expire;
      TextView tvTimeExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeExpire == null) {
        break missingId;
      }

      id = R.id.tv_trade_type_desc;
      TextView tvTradeTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTypeDesc == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so a layout whose top element is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemPostDefailSwapBinding((ConstraintLayout) rootView, flBg, ivBgStroke, ivCover,
          ivSwapOutEndTip, ivSwapOutStartTip, prReference, rvSwapData, tsMaskTip, tvProductName,
          tvProductPrice, tvProductSourceName, tvSwapOutEndTip, tvSwapOutStartTip, tvTimeExpire,
          tvTradeTypeDesc, vBg, vMask);
    }
    // Reached only through a break; turns the int id into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
