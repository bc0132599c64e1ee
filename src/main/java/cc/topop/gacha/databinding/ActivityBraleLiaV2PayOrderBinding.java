/*
 * Binds the activity_machine_box_v2_pay_order layout to final fields, one per required view, with
 * getRoot returning the top ConstraintLayout. inflate creates the tree without letting the
 * inflater attach it and hands the root to bind. bind looks up seventeen child ids in a fixed
 * order and wraps the included title in its own binding. It then either builds the instance or
 * throws a NullPointerException naming the first id it could not find. Several fields are named
 * differently from their ids, so they are matched through the constructor's argument order.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.bralelia.view.SharkTipView;
import cc.topop.gacha.ui.v4.machineboxv2.view.FunctionCardLabelView;
import cc.topop.gacha.ui.v4.machineboxv2.view.BraleLiaCellLayout;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBraleLiaV2PayOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BraleLiaCellLayout cellLayout;

  @NonNull
  public final ConstraintLayout clProductLayout;

  @NonNull
  public final ConstraintLayout clTopTitleLayout;

  @NonNull
  public final ImageView ivBackgroundImage;

  /**
   * Bound from label_display_card. The three label fields map to label_display_card, label_shake
   * and label_tip_card, in that order.
   */
  @NonNull
  public final FunctionCardLabelView displayCardLabel;

  @NonNull
  public final FunctionCardLabelView shakeLabel;

  @NonNull
  public final FunctionCardLabelView tipCardLabel;

  /**
   * Bound from the rv_product_list id.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final SharkTipView sharkTipView;

  /**
   * The view with id title, an included layout wrapped by ItemCommonTitleBinding.bind instead of
   * being stored as a View.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  /**
   * Bound from tv_commit_buy. Despite the tv prefix of that id, the view is a GachaButtonViewV4,
   * not a TextView.
   */
  @NonNull
  public final GachaButtonViewV4 commitBuyButton;

  @NonNull
  public final TextView tvDiscountPrice;

  /**
   * Bound from the tv_machine_title id.
   */
  @NonNull
  public final TextView machineTitleText;

  @NonNull
  public final TextView tvPrice;

  /**
   * Bound from the tv_tips_text id.
   */
  @NonNull
  public final TextView tipsText;

  @NonNull
  public final View vLine1;

  /**
   * Argument order matches bind's lookup order. labelDisplayCard, labelShake, labelTipCard,
   * rvProductList, title, tvCommitBuy, tvMachineTitle and tvTipsText are stored under differently
   * named fields. No argument is checked at runtime, so callers other than bind must supply views
   * from this layout themselves.
   */
  public ActivityBraleLiaV2PayOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull BraleLiaCellLayout cellLayout,
      @NonNull ConstraintLayout clProductLayout, @NonNull ConstraintLayout clTopTitleLayout,
      @NonNull ImageView ivBackgroundImage, @NonNull FunctionCardLabelView labelDisplayCard,
      @NonNull FunctionCardLabelView labelShake, @NonNull FunctionCardLabelView labelTipCard,
      @NonNull RecyclerView rvProductList, @NonNull SharkTipView sharkTipView,
      @NonNull ItemCommonTitleBinding title, @NonNull GachaButtonViewV4 tvCommitBuy,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvMachineTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvTipsText, @NonNull View vLine1) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cellLayout = cellLayout;
    this.clProductLayout = clProductLayout;
    this.clTopTitleLayout = clTopTitleLayout;
    this.ivBackgroundImage = ivBackgroundImage;
    this.displayCardLabel = labelDisplayCard;
    this.shakeLabel = labelShake;
    this.tipCardLabel = labelTipCard;
    this.productList = rvProductList;
    this.sharkTipView = sharkTipView;
    this.titleBinding = title;
    this.commitBuyButton = tvCommitBuy;
    this.tvDiscountPrice = tvDiscountPrice;
    this.machineTitleText = tvMachineTitle;
    this.tvPrice = tvPrice;
    this.tipsText = tvTipsText;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBraleLiaV2PayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's layout params. addView is called on it directly when
   * attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ActivityBraleLiaV2PayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_machine_box_v2_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from barrier to v_line1 and stop at the first miss. For example, if shark_tip_view
   * is absent, the nine earlier views are found and id ends as R.id.shark_tip_view. Neither title
   * nor any later id is then searched.
   */
  @NonNull
  public static ActivityBraleLiaV2PayOrderBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break, it still identifies the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cell_layout;
      BraleLiaCellLayout cellLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellLayout == null) {
        break missingId;
      }

      id = R.id.cl_product_layout;
      ConstraintLayout clProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (clProductLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_title_layout;
      ConstraintLayout clTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_background_image;
      ImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.label_display_card;
      FunctionCardLabelView labelDisplayCard = ViewBindings.findChildViewById(rootView, id);
      if (labelDisplayCard == null) {
        break missingId;
      }

      id = R.id.label_shake;
      FunctionCardLabelView labelShake = ViewBindings.findChildViewById(rootView, id);
      if (labelShake == null) {
        break missingId;
      }

      id = R.id.label_tip_card;
      FunctionCardLabelView labelTipCard = ViewBindings.findChildViewById(rootView, id);
      if (labelTipCard == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.shark_tip_view;
      SharkTipView sharkTipView = ViewBindings.findChildViewById(rootView, id);
      if (sharkTipView == null) {
        break missingId;
      }

      // title is fetched as a plain View because it is an included layout, then wrapped before the
      // search continues.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      id = R.id.tv_commit_buy;
      GachaButtonViewV4 tvCommitBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitBuy == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_machine_title;
      TextView tvMachineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips_text;
      TextView tvTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsText == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; a different root type fails here
      // after every child check has passed.
      return new ActivityBraleLiaV2PayOrderBinding((ConstraintLayout) rootView, barrier,
          cellLayout, clProductLayout, clTopTitleLayout, ivBackgroundImage, labelDisplayCard,
          labelShake, labelTipCard, rvProductList, sharkTipView, binding_title, tvCommitBuy,
          tvDiscountPrice, tvMachineTitle, tvPrice, tvTipsText, vLine1);
    }
    // Converts the failing numeric id to its package:type/name resource name, so the thrown
    // message shows which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
