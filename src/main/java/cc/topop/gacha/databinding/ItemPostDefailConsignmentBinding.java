/*
 * Binds a consignment card shown in post detail, holding background views, a cover image, a
 * reference layout, a trade status mask and five text views for the product and trade details.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up eleven
 * required children in a fixed order, building the binding only when all are present. The first id
 * not found is reported through a NullPointerException. A root that is not a ConstraintLayout
 * fails the cast in the final constructor call instead.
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

import cc.topop.gacha.R;
import cc.topop.gacha.ui.post.view.PostReferenceLayout;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.TradeStatusMaskView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostDefailConsignmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Background container found by id; flBg, ivBgStroke and vBg are separate views and are each
   * searched from rootView.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivBgStroke;

  @NonNull
  public final RoundImageView ivCover;

  /**
   * A PostReferenceLayout found by id; the binding only holds the reference and sets nothing on
   * it.
   */
  @NonNull
  public final PostReferenceLayout prReference;

  /**
   * A TradeStatusMaskView found by id; like every field, it is assigned once in the constructor
   * and never replaced.
   */
  @NonNull
  public final TradeStatusMaskView tsMaskTip;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSourceName;

  @NonNull
  public final TextView tvTimeExpire;

  @NonNull
  public final TextView tvTradeTypeDesc;

  /**
   * Typed as a plain View, so any view class with id v_bg satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  public ItemPostDefailConsignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBg, @NonNull ImageView ivBgStroke, @NonNull RoundImageView ivCover,
      @NonNull PostReferenceLayout prReference, @NonNull TradeStatusMaskView tsMaskTip,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductSourceName, @NonNull TextView tvTimeExpire,
      @NonNull TextView tvTradeTypeDesc, @NonNull View vBg) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivBgStroke = ivBgStroke;
    this.ivCover = ivCover;
    this.prReference = prReference;
    this.tsMaskTip = tsMaskTip;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSourceName = tvProductSourceName;
    this.tvTimeExpire = tvTimeExpire;
    this.tvTradeTypeDesc = tvTradeTypeDesc;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDefailConsignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDefailConsignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params during inflation; attaching happens next,
    // and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_post_defail_consignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDefailConsignmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order of checks is fl_bg, iv_bg_stroke, iv_cover, pr_reference, ts_mask_tip,
    // tv_product_name, tv_product_price, tv_product_source_name, tv_time_expire,
    // tv_trade_type_desc, v_bg; for example, if only tv_product_price and v_bg are absent, the
    // message names tv_product_price.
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
      // The type is inferred from this declaration, so a view with this id that is not a
      // RoundImageView fails with ClassCastException here, not with the missing-view message.
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.pr_reference;
      PostReferenceLayout prReference =
          ViewBindings.findChildViewById(rootView, id);
      if (prReference == null) {
        break missingId;
      }

      id = R.id.ts_mask_tip;
      // The same inferred cast applies: a view with id ts_mask_tip of another class fails with
      // ClassCastException at this assignment.
      TradeStatusMaskView tsMaskTip =
          ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all eleven lookups succeed; the arguments follow the constructor's
      // parameter order, which is the same order used for the checks.
      return new ItemPostDefailConsignmentBinding((ConstraintLayout) rootView, flBg, ivBgStroke,
          ivCover, prReference, tsMaskTip, tvProductName, tvProductPrice, tvProductSourceName,
          tvTimeExpire, tvTradeTypeDesc, vBg);
    }
    // id still holds the id whose lookup broke out, and getResourceName expands it to the full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
