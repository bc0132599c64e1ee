/*
 * Wraps an inflated item_machine_view layout and holds typed references to its 34 required child
 * views plus the ConstraintLayout root. Callers either use one of the two inflate overloads, both
 * of which end in bind, or call bind on a view they already inflated. bind looks up each child by
 * id in a fixed sequence and reaches the constructor only after every lookup returned a view. If a
 * lookup fails, it throws with the name of the first missing id instead. All fields are final and
 * assigned once in the constructor, so a binding keeps pointing at the views it was built from.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.common.danmuku.DanMuView;
import cc.topop.gacha.ui.machine.view.MachineButtonItemView;
import cc.topop.gacha.ui.widget.RoundImageView;

/**
 * Implements ViewBinding, so generic code can reach the inflated root through getRoot without
 * knowing this concrete type.
 */
public final class ItemMachineViewBinding implements ViewBinding {

  /**
   * item_machine_view.xml
   */
  public final TextView ivCollectLayoutTip;

  /**
   * Typed as RoundImageView: the generic lookup in bind is checked at this assignment, so a view
   * of another class under iv_cover fails with ClassCastException rather than a missing-id error.
   */
  public final RoundImageView ivCover;

  public final ImageView coverBg;

  public final ImageView cutDiscountTip;

  public final ImageView ivDigitalCanGetTip;

  /**
   * Fields typed as plain View, like this one and the other v_ ids, accept any view class under
   * their id, so bind can fail on them only when the id is absent, never on type.
   */
  public final View digitalGetTipGuide;

  /**
   * Filled from the constructor parameter danmaku, which bind reads from id sv_danmaku.
   */
  public final DanMuView svDanmaku;

  public final View discountTipTip;

  public final FrameLayout flCollectLayout;

  public final View goCabinetGuideLeft;

  public final ImageView ivGetCard;

  public final View leftGuide;

  public final ImageView machineBg;

  /**
   * Like machineButtonGoCabinet and machineButtonTry, this button is an ImageView rather than a
   * MachineButtonItemView, so the layout must hold an ImageView or subclass under
   * iv_machine_button_buy.
   */
  public final ImageView ivMachineButtonBuy;

  public final View machineCoverGuideBottom;

  public final View machineCoverGuideLeft;

  public final View machineCoverGuideRight;

  public final View machineCoverGuideTop;

  public final TextView tvMachineMysteryTip;

  public final ImageView ivMachineReward;

  public final ImageView ivMachineRewardTip;

  public final RecyclerView productData;

  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot hands it out.
   */
  public final ConstraintLayout root;

  public final MachineButtonItemView machineButtonActivity;

  public final MachineButtonItemView machineButtonCollect;

  public final MachineButtonItemView ivMachineButtonConsignment;

  public final MachineButtonItemView machineButtonDiscount;

  public final MachineButtonItemView ivMachineButtonGetCoupons;

  public final ImageView machineButtonGoCabinet;

  public final MachineButtonItemView machineButtonPost;

  public final ImageView machineButtonTry;

  public final MachineButtonItemView machineButtonVideo;

  public final TextView tvToSeeCollectDegree;

  public final View tryGuideRight;

  public final View tryGuideTop;

  /**
   * Only stores its arguments and does no null checks; bind calls it only after every child was
   * found. The parameter order differs from the field order, and several parameter names differ
   * from the fields they fill (collectLayoutTip fills ivCollectLayoutTip, cover fills ivCover), so
   * a caller must follow this parameter list exactly.
   */
  public ItemMachineViewBinding(ConstraintLayout rootView, FrameLayout flCollectLayout,
      TextView collectLayoutTip, RoundImageView cover, ImageView coverBg, ImageView cutDiscountTip,
      ImageView digitalCanGetTip, ImageView getCard, ImageView machineBg,
      MachineButtonItemView machineButtonActivity, ImageView machineButtonBuy,
      MachineButtonItemView machineButtonCollect,
      MachineButtonItemView machineButtonConsignment,
      MachineButtonItemView machineButtonDiscount,
      MachineButtonItemView machineButtonGetCoupons, ImageView machineButtonGoCabinet,
      MachineButtonItemView machineButtonPost, ImageView machineButtonTry,
      MachineButtonItemView machineButtonVideo, ImageView machineReward,
      ImageView machineRewardTip, RecyclerView productData, DanMuView danmaku,
      TextView machineMysteryTip, TextView toSeeCollectDegree, View digitalGetTipGuide,
      View discountTipTip, View goCabinetGuideLeft, View leftGuide, View machineCoverGuideBottom,
      View machineCoverGuideLeft, View machineCoverGuideRight, View machineCoverGuideTop,
      View tryGuideRight, View tryGuideTop) {
    this.root = rootView;
    this.flCollectLayout = flCollectLayout;
    this.ivCollectLayoutTip = collectLayoutTip;
    this.ivCover = cover;
    this.coverBg = coverBg;
    this.cutDiscountTip = cutDiscountTip;
    this.ivDigitalCanGetTip = digitalCanGetTip;
    this.ivGetCard = getCard;
    this.machineBg = machineBg;
    this.machineButtonActivity = machineButtonActivity;
    this.ivMachineButtonBuy = machineButtonBuy;
    this.machineButtonCollect = machineButtonCollect;
    this.ivMachineButtonConsignment = machineButtonConsignment;
    this.machineButtonDiscount = machineButtonDiscount;
    this.ivMachineButtonGetCoupons = machineButtonGetCoupons;
    this.machineButtonGoCabinet = machineButtonGoCabinet;
    this.machineButtonPost = machineButtonPost;
    this.machineButtonTry = machineButtonTry;
    this.machineButtonVideo = machineButtonVideo;
    this.ivMachineReward = machineReward;
    this.ivMachineRewardTip = machineRewardTip;
    this.productData = productData;
    this.svDanmaku = danmaku;
    this.tvMachineMysteryTip = machineMysteryTip;
    this.tvToSeeCollectDegree = toSeeCollectDegree;
    this.digitalGetTipGuide = digitalGetTipGuide;
    this.discountTipTip = discountTipTip;
    this.goCabinetGuideLeft = goCabinetGuideLeft;
    this.leftGuide = leftGuide;
    this.machineCoverGuideBottom = machineCoverGuideBottom;
    this.machineCoverGuideLeft = machineCoverGuideLeft;
    this.machineCoverGuideRight = machineCoverGuideRight;
    this.machineCoverGuideTop = machineCoverGuideTop;
    this.tryGuideRight = tryGuideRight;
    this.tryGuideTop = tryGuideTop;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_ attributes on the XML root, so the
   * returned root carries no LayoutParams until it is added somewhere.
   */
  public static ItemMachineViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  public static ItemMachineViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root instead of
    // parent. The parent, when given, still supplies the layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_machine_view, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, leaves root pointing at the inflated view, which is what
      // bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMachineViewBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // break missingId leaves this block with id still holding the failed lookup. The only normal
    // exit is the return at the block's end, so the code after the block runs only on a miss.
    missingId: {
      // Reordering these lookups does not change whether bind succeeds, only which id gets named
      // when several are missing. For example, if both fl_collect_layout and iv_cover are absent,
      // fl_collect_layout is reported.
      id = R.id.fl_collect_layout;
      FrameLayout flCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCollectLayout == null) {
        break missingId;
      }

      id = R.id.iv_collect_layout_tip;
      TextView collectLayoutTip = ViewBindings.findChildViewById(rootView, id);
      if (collectLayoutTip == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_cover_bg;
      ImageView coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.iv_cut_discount_tip;
      ImageView cutDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (cutDiscountTip == null) {
        break missingId;
      }

      id = R.id.iv_digital_can_get_tip;
      ImageView digitalCanGetTip = ViewBindings.findChildViewById(rootView, id);
      if (digitalCanGetTip == null) {
        break missingId;
      }

      id = R.id.iv_get_card;
      ImageView getCard = ViewBindings.findChildViewById(rootView, id);
      if (getCard == null) {
        break missingId;
      }

      id = R.id.iv_machine_bg;
      ImageView machineBg = ViewBindings.findChildViewById(rootView, id);
      if (machineBg == null) {
        break missingId;
      }

      // The id is spelled iv_machine_button_acitvity in R.id; renaming it in the layout must be
      // matched here.
      id = R.id.iv_machine_button_acitvity;
      MachineButtonItemView machineButtonActivity = ViewBindings.findChildViewById(rootView, id);
      if (machineButtonActivity == null) {
        break missingId;
      }

      id = R.id.iv_machine_button_buy;
      ImageView machineButtonBuy = ViewBindings.findChildViewById(rootView, id);
      if (machineButtonBuy == null) {
        break missingId;
      }

      id = R.id.iv_machine_button_collect;
      MachineButtonItemView machineButtonCollect = ViewBindings.findChildViewById(rootView, id);
      if (machineButtonCollect == null) {
        break missingId;
      }

      id = R.id.iv_machine_button_consignment;
      MachineButtonItemView machineButtonConsignment = ViewBindings.findChildViewById(rootView, id);
      if (machineButtonConsignment == null) {
        break missingId;
      }

      id = R.id.iv_machine_button_discount;
      MachineButtonItemView machineButtonDiscount = ViewBindings.findChildViewById(rootView, id);
      if (machineButtonDiscount == null) {
        break missingId;
      }

      id = R.id.iv_machine_button_get_coupons;
      MachineButtonItemView machineButtonGetCoupons = ViewBindings.findChildViewById(rootView, id);
      if (machineButtonGetCoupons == null) {
        break missingId;
      }

      id = R.id.iv_machine_button_go_cabinet;
      ImageView machineButtonGoCabinet = ViewBindings.findChildViewById(rootView, id);
      if (machineButtonGoCabinet == null) {
        break missingId;
      }

      id = R.id.iv_machine_button_post;
      MachineButtonItemView machineButtonPost = ViewBindings.findChildViewById(rootView, id);
      if (machineButtonPost == null) {
        break missingId;
      }

      id = R.id.iv_machine_button_try;
      ImageView machineButtonTry = ViewBindings.findChildViewById(rootView, id);
      if (machineButtonTry == null) {
        break missingId;
      }

      id = R.id.iv_machine_button_video;
      MachineButtonItemView machineButtonVideo = ViewBindings.findChildViewById(rootView, id);
      if (machineButtonVideo == null) {
        break missingId;
      }

      id = R.id.iv_machine_reward;
      ImageView machineReward = ViewBindings.findChildViewById(rootView, id);
      if (machineReward == null) {
        break missingId;
      }

      id = R.id.iv_machine_reward_tip;
      ImageView machineRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (machineRewardTip == null) {
        break missingId;
      }

      // A RecyclerView found here is stored as is; no adapter or layout manager is set by this
      // binding.
      id = R.id.rv_product_data;
      RecyclerView productData = ViewBindings.findChildViewById(rootView, id);
      if (productData == null) {
        break missingId;
      }

      id = R.id.sv_danmaku;
      DanMuView danmaku = ViewBindings.findChildViewById(rootView, id);
      if (danmaku == null) {
        break missingId;
      }

      id = R.id.tv_machine_mystery_tip;
      TextView machineMysteryTip = ViewBindings.findChildViewById(rootView, id);
      if (machineMysteryTip == null) {
        break missingId;
      }

      id = R.id.tv_to_see_collect_degree;
      TextView toSeeCollectDegree = ViewBindings.findChildViewById(rootView, id);
      if (toSeeCollectDegree == null) {
        break missingId;
      }

      id = R.id.v_digital_get_tip_guide;
      View digitalGetTipGuide = ViewBindings.findChildViewById(rootView, id);
      if (digitalGetTipGuide == null) {
        break missingId;
      }

      id = R.id.v_discount_tip_tip;
      View discountTipTip = ViewBindings.findChildViewById(rootView, id);
      if (discountTipTip == null) {
        break missingId;
      }

      id = R.id.v_go_cabinet_guide_left;
      View goCabinetGuideLeft = ViewBindings.findChildViewById(rootView, id);
      if (goCabinetGuideLeft == null) {
        break missingId;
      }

      id = R.id.v_left_guide;
      View leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.v_machine_cover_guide_bottom;
      View machineCoverGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (machineCoverGuideBottom == null) {
        break missingId;
      }

      id = R.id.v_machine_cover_guide_left;
      View machineCoverGuideLeft = ViewBindings.findChildViewById(rootView, id);
      if (machineCoverGuideLeft == null) {
        break missingId;
      }

      id = R.id.v_machine_cover_guide_right;
      View machineCoverGuideRight = ViewBindings.findChildViewById(rootView, id);
      if (machineCoverGuideRight == null) {
        break missingId;
      }

      id = R.id.v_machine_cover_guide_top;
      View machineCoverGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (machineCoverGuideTop == null) {
        break missingId;
      }

      id = R.id.v_try_guide_right;
      View tryGuideRight = ViewBindings.findChildViewById(rootView, id);
      if (tryGuideRight == null) {
        break missingId;
      }

      id = R.id.v_try_guide_top;
      View tryGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (tryGuideTop == null) {
        break missingId;
      }

      // The cast runs only after all 34 children were found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException. Arguments follow the constructor's
      // parameter order, not the field order.
      return new ItemMachineViewBinding((ConstraintLayout) rootView, flCollectLayout,
          collectLayoutTip, cover, coverBg, cutDiscountTip, digitalCanGetTip, getCard, machineBg,
          machineButtonActivity, machineButtonBuy, machineButtonCollect, machineButtonConsignment,
          machineButtonDiscount, machineButtonGetCoupons, machineButtonGoCabinet,
          machineButtonPost, machineButtonTry, machineButtonVideo, machineReward, machineRewardTip,
          productData, danmaku, machineMysteryTip, toSeeCollectDegree, digitalGetTipGuide,
          discountTipTip, goCabinetGuideLeft, leftGuide, machineCoverGuideBottom,
          machineCoverGuideLeft, machineCoverGuideRight, machineCoverGuideTop, tryGuideRight,
          tryGuideTop);
    }
    // getResourceName gives the full package:type/entry form of the id. For example, when only
    // tv_to_see_collect_degree is missing, the message ends in id/tv_to_see_collect_degree.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required child surfaces to the caller as this NullPointerException; no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
