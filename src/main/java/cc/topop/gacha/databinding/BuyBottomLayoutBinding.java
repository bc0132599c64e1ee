/*
 * Binds the buy_bottom_layout views. The layout is a ConstraintLayout root holding a select-all
 * check view, price, freight and commit texts, guide and mask views, a price row and two hint
 * texts. inflate builds the tree and hands it to bind. bind looks up each child by id and
 * constructs the binding only when every child is found, casting the root to ConstraintLayout
 * last. Some fields share one view object, so writing through either name changes the same view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuyBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allComputeText;

  /**
   * Looked up under tv_commit_button.
   */
  @NonNull
  public final TextView buyBottomText;

  @NonNull
  public final TextView okButton;

  /**
   * Filled from the checkMaskView argument, which bind finds under view_check_mask.
   */
  @NonNull
  public final View viewCheckMask;

  @NonNull
  public final View guideBottomView;

  @NonNull
  public final View guideTopView;

  @NonNull
  public final TextView needFreightText;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView selectAllText;

  /**
   * The first view bind looks for, so its id is the one reported when none of these children
   * exist.
   */
  @NonNull
  public final SelectCheckView totalSelectHookView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View vBottom;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView sellHint;

  @NonNull
  public final TextView orderHint;

  /**
   * Parameters are grouped by type: hook view, then six TextViews, then four plain Views, then the price layout and two hints. Fields
   * are declared in a different order. Since bind passes arguments by position, swapping two
   * same-typed arguments compiles but binds the wrong view.
   */
  public BuyBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectCheckView totalSelectHookView, @NonNull TextView allComputeText,
      @NonNull TextView buyBottomText, @NonNull TextView needFreightText,
      @NonNull TextView priceLabel, @NonNull TextView selectAllText,
      @NonNull TextView totalPriceText, @NonNull View vBottom, @NonNull View checkMaskView,
      @NonNull View guideBottomView, @NonNull View guideTopView, @NonNull LinearLayout priceLayout,
      @NonNull TextView sellHint, @NonNull TextView orderHint) {
    this.rootView = rootView;
    this.totalSelectHookView = totalSelectHookView;
    this.allComputeText = allComputeText;
    this.buyBottomText = buyBottomText;
    // okButton receives the same argument as buyBottomText, so both fields hold the
    // tv_commit_button view.
    this.okButton = buyBottomText;
    this.needFreightText = needFreightText;
    this.priceLabel = priceLabel;
    this.selectAllText = selectAllText;
    // priceText and tvPrice both receive totalPriceText, so the two fields hold the single
    // tv_total_price view.
    this.priceText = totalPriceText;
    this.tvPrice = totalPriceText;
    this.priceLayout = priceLayout;
    this.sellHint = sellHint;
    this.orderHint = orderHint;
    this.vBottom = vBottom;
    this.viewCheckMask = checkMaskView;
    this.guideBottomView = guideBottomView;
    this.guideTopView = guideTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.buy_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyBottomLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The fourteen lookups run in this order, and the exception reports only the first missing id.
    missingId: {
      // findChildViewById is generic, so the cast to SelectCheckView happens at this assignment. A
      // view of another class under this id throws ClassCastException here rather than the
      // missing-view message.
      id = R.id.total_select_hook_view;
      SelectCheckView totalSelectHookView =
          ViewBindings.findChildViewById(rootView, id);
      if (totalSelectHookView == null) {
        break missingId;
      }

      id = R.id.tv_all_compute;
      TextView allComputeText = ViewBindings.findChildViewById(rootView, id);
      if (allComputeText == null) {
        break missingId;
      }

      id = R.id.tv_commit_button;
      TextView buyBottomText = ViewBindings.findChildViewById(rootView, id);
      if (buyBottomText == null) {
        break missingId;
      }

      id = R.id.tv_need_freight;
      TextView needFreightText = ViewBindings.findChildViewById(rootView, id);
      if (needFreightText == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.view_check_mask;
      View checkMaskView = ViewBindings.findChildViewById(rootView, id);
      if (checkMaskView == null) {
        break missingId;
      }

      id = R.id.view_guide_bottom;
      View guideBottomView = ViewBindings.findChildViewById(rootView, id);
      if (guideBottomView == null) {
        break missingId;
      }

      id = R.id.view_guide_top;
      View guideTopView = ViewBindings.findChildViewById(rootView, id);
      if (guideTopView == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tv_sell_hint;
      TextView sellHint = ViewBindings.findChildViewById(rootView, id);
      if (sellHint == null) {
        break missingId;
      }

      id = R.id.tv_order_hint;
      TextView orderHint = ViewBindings.findChildViewById(rootView, id);
      if (orderHint == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new BuyBottomLayoutBinding((ConstraintLayout) rootView, totalSelectHookView,
          allComputeText, buyBottomText, needFreightText, priceLabel, selectAllText,
          totalPriceText, vBottom, checkMaskView, guideBottomView, guideTopView, priceLayout,
          sellHint, orderHint);
    }
    // For example, with tv_price_label missing, four lookups pass, id holds R.id.tv_price_label at
    // the break, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
