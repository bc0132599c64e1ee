/*
 * Wraps one inflated item_digital_product_list layout and exposes each child as a final field. The
 * root is a ConstraintLayout that holds a cover image with a bottom tip and a background, four
 * guide views, a name label and a TradeStatusMaskView. Callers either call inflate, which creates
 * the view and hands it to bind, or pass an already inflated view straight to bind. bind resolves
 * each child id in a fixed order and builds the binding only when all nine are found. The first id
 * that is not found ends the search and is reported by its resource name.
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
import cc.topop.gacha.ui.widget.TradeStatusMaskView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDigitalProductListBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the given root to ConstraintLayout, so a layout
   * whose root has another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView digitalCover;

  @NonNull
  public final ImageView digitalCoverBottomTip;

  @NonNull
  public final View digitalCoverGuideBottom;

  @NonNull
  public final View digitalCoverGuideLeft;

  @NonNull
  public final View digitalCoverGuideRight;

  @NonNull
  public final View digitalCoverGuideTop;

  @NonNull
  public final ImageView digitalProductCoverBg;

  @NonNull
  public final TextView digitalName;

  @NonNull
  public final TradeStatusMaskView statusTipMask;

  /**
   * The parameter order differs from the field order: statusTipMask comes second, which matches
   * the order in which bind looks the views up.
   */
  public ItemDigitalProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TradeStatusMaskView statusTipMask, @NonNull ImageView digitalCover,
      @NonNull ImageView digitalCoverBottomTip, @NonNull View digitalCoverGuideBottom,
      @NonNull View digitalCoverGuideLeft, @NonNull View digitalCoverGuideRight,
      @NonNull View digitalCoverGuideTop, @NonNull ImageView digitalProductCoverBg,
      @NonNull TextView digitalName) {
    this.rootView = rootView;
    this.statusTipMask = statusTipMask;
    this.digitalCover = digitalCover;
    this.digitalCoverBottomTip = digitalCoverBottomTip;
    this.digitalCoverGuideBottom = digitalCoverGuideBottom;
    this.digitalCoverGuideLeft = digitalCoverGuideLeft;
    this.digitalCoverGuideRight = digitalCoverGuideRight;
    this.digitalCoverGuideTop = digitalCoverGuideTop;
    this.digitalProductCoverBg = digitalProductCoverBg;
    this.digitalName = digitalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitalProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root that suit the parent's
    // type. attachToRoot stays false so the explicit addView below does any attaching, and that
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_digital_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalProductListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A break from any check below skips the return and falls to the throw after the block, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.cl_status_tip;
      TradeStatusMaskView statusTipMask =
          ViewBindings.findChildViewById(rootView, id);
      if (statusTipMask == null) {
        break missingId;
      }

      id = R.id.iv_digital_cover;
      ImageView digitalCover = ViewBindings.findChildViewById(rootView, id);
      if (digitalCover == null) {
        break missingId;
      }

      id = R.id.iv_digital_cover_bottom_tip;
      ImageView digitalCoverBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (digitalCoverBottomTip == null) {
        break missingId;
      }

      id = R.id.iv_digital_cover_guide_bottom;
      View digitalCoverGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (digitalCoverGuideBottom == null) {
        break missingId;
      }

      id = R.id.iv_digital_cover_guide_left;
      View digitalCoverGuideLeft = ViewBindings.findChildViewById(rootView, id);
      if (digitalCoverGuideLeft == null) {
        break missingId;
      }

      id = R.id.iv_digital_cover_guide_right;
      View digitalCoverGuideRight = ViewBindings.findChildViewById(rootView, id);
      if (digitalCoverGuideRight == null) {
        break missingId;
      }

      id = R.id.iv_digital_cover_guide_top;
      View digitalCoverGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (digitalCoverGuideTop == null) {
        break missingId;
      }

      id = R.id.iv_digital_product_cover_bg;
      ImageView digitalProductCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (digitalProductCoverBg == null) {
        break missingId;
      }

      id = R.id.tv_digital_name;
      TextView digitalName = ViewBindings.findChildViewById(rootView, id);
      if (digitalName == null) {
        break missingId;
      }

      // This is reached only when all nine lookups found a view. Because of the cast, a root that
      // is not a ConstraintLayout throws ClassCastException here instead of the missing-view
      // exception.
      return new ItemDigitalProductListBinding((ConstraintLayout) rootView, statusTipMask,
          digitalCover, digitalCoverBottomTip, digitalCoverGuideBottom, digitalCoverGuideLeft,
          digitalCoverGuideRight, digitalCoverGuideTop, digitalProductCoverBg, digitalName);
    }
    // getResourceName turns the numeric id into package:type/entry text. For example, a missing
    // cl_status_tip gives a message that ends in id/cl_status_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
