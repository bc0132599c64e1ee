/*
 * Binds the large box machine screen, whose layout has no root of its own: inflate adds the
 * layout's views straight into the caller's container, and bind then looks up 26 required views
 * beneath that container. The container itself is kept as the root. The views include the box
 * cover and content, a danmu view, a product RecyclerView, collection and reward tips, and a row
 * of MachineButtonItemView buttons. Lookups run in the same order as the constructor's parameters.
 * Any missing id ends the search with a NullPointerException that names that id, so a layout edit
 * that drops or renames one of these views fails here rather than later when a field is used.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.common.danmuku.DanMuView;
import cc.topop.gacha.ui.bralelia.view.BraleLiaLayoutView;
import cc.topop.gacha.ui.machine.view.MachineButtonItemView;
import cc.topop.gacha.ui.machine.view.ScrollExchangeBoxView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The box machine view (item_machine_box_v3_view, a merge layout): its views are inflated straight
 * into the parent given to inflate, which becomes the root.
 */
public final class ItemBraleLiaV3ViewBinding implements ViewBinding {
  /**
   * Holds the container given to inflate, typed as plain View because a merged layout has no root
   * element to give a narrower type.
   */
  @NonNull
  public final View rootView;

  /**
   * Looked up as a plain View, so any view class under box_bg_layout satisfies the lookup.
   */
  @NonNull
  public final View boxBgLayout;

  @NonNull
  public final ImageView ivBoxCover;

  /**
   * Typed BraleLiaLayoutView; the generic lookup casts at assignment, so a view of another class
   * under iv_box_content fails with ClassCastException inside bind.
   */
  @NonNull
  public final BraleLiaLayoutView ivBoxContent;

  @NonNull
  public final ScrollExchangeBoxView tvScrollLeftToGetNewBox;

  @NonNull
  public final View boxPlaceholder;

  @NonNull
  public final ConstraintLayout catLayout;

  @NonNull
  public final DanMuView danMuView;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final FrameLayout flCollectLayout;

  /**
   * Declared as a TextView, so the view under iv_collect_layout_tip must be a TextView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivCollectLayoutTip;

  @NonNull
  public final TextView tvToSeeCollectDegree;

  @NonNull
  public final ImageView ivMachineReward;

  @NonNull
  public final ImageView ivMachineRewardTip;

  @NonNull
  public final ImageView ivDigitalCanGetTip;

  @NonNull
  public final TextView tvMachineMysteryTip;

  @NonNull
  public final TextView tvSellAllTip;

  @NonNull
  public final TextView tvTrySelectTip;

  @NonNull
  public final ImageView ivBraleLiaButtonTry;

  @NonNull
  public final ImageView ivMachineButtonGoMachine;

  /**
   * First of six MachineButtonItemView buttons, found in the order activity, video, post, collect,
   * consignment, get coupons.
   */
  @NonNull
  public final MachineButtonItemView ivMachineButtonAcitvity;

  @NonNull
  public final MachineButtonItemView ivMachineButtonVideo;

  @NonNull
  public final MachineButtonItemView ivMachineButtonPost;

  @NonNull
  public final MachineButtonItemView ivMachineButtonCollect;

  @NonNull
  public final MachineButtonItemView ivMachineButtonConsignment;

  @NonNull
  public final MachineButtonItemView ivMachineButtonGetCoupons;

  @NonNull
  public final ImageView ivMachineButtonRule;

  /**
   * Private, and called only from bind once every lookup has succeeded. It takes 27 arguments: the
   * root, then the 26 views in the same order bind finds them.
   */
  private ItemBraleLiaV3ViewBinding(@NonNull View rootView, @NonNull View boxBgLayout,
      @NonNull ImageView ivBoxCover, @NonNull BraleLiaLayoutView ivBoxContent,
      @NonNull ScrollExchangeBoxView tvScrollLeftToGetNewBox, @NonNull View boxPlaceholder,
      @NonNull ConstraintLayout catLayout, @NonNull DanMuView danMuView,
      @NonNull RecyclerView rvProducts, @NonNull FrameLayout flCollectLayout,
      @NonNull TextView ivCollectLayoutTip, @NonNull TextView tvToSeeCollectDegree,
      @NonNull ImageView ivMachineReward, @NonNull ImageView ivMachineRewardTip,
      @NonNull ImageView ivDigitalCanGetTip, @NonNull TextView tvMachineMysteryTip,
      @NonNull TextView tvSellAllTip, @NonNull TextView tvTrySelectTip,
      @NonNull ImageView ivBraleLiaButtonTry, @NonNull ImageView ivMachineButtonGoMachine,
      @NonNull MachineButtonItemView ivMachineButtonAcitvity,
      @NonNull MachineButtonItemView ivMachineButtonVideo,
      @NonNull MachineButtonItemView ivMachineButtonPost,
      @NonNull MachineButtonItemView ivMachineButtonCollect,
      @NonNull MachineButtonItemView ivMachineButtonConsignment,
      @NonNull MachineButtonItemView ivMachineButtonGetCoupons,
      @NonNull ImageView ivMachineButtonRule) {
    this.rootView = rootView;
    this.boxBgLayout = boxBgLayout;
    this.ivBoxCover = ivBoxCover;
    this.ivBoxContent = ivBoxContent;
    this.tvScrollLeftToGetNewBox = tvScrollLeftToGetNewBox;
    this.boxPlaceholder = boxPlaceholder;
    this.catLayout = catLayout;
    this.danMuView = danMuView;
    this.rvProducts = rvProducts;
    this.flCollectLayout = flCollectLayout;
    this.ivCollectLayoutTip = ivCollectLayoutTip;
    this.tvToSeeCollectDegree = tvToSeeCollectDegree;
    this.ivMachineReward = ivMachineReward;
    this.ivMachineRewardTip = ivMachineRewardTip;
    this.ivDigitalCanGetTip = ivDigitalCanGetTip;
    this.tvMachineMysteryTip = tvMachineMysteryTip;
    this.tvSellAllTip = tvSellAllTip;
    this.tvTrySelectTip = tvTrySelectTip;
    this.ivBraleLiaButtonTry = ivBraleLiaButtonTry;
    this.ivMachineButtonGoMachine = ivMachineButtonGoMachine;
    this.ivMachineButtonAcitvity = ivMachineButtonAcitvity;
    this.ivMachineButtonVideo = ivMachineButtonVideo;
    this.ivMachineButtonPost = ivMachineButtonPost;
    this.ivMachineButtonCollect = ivMachineButtonCollect;
    this.ivMachineButtonConsignment = ivMachineButtonConsignment;
    this.ivMachineButtonGetCoupons = ivMachineButtonGetCoupons;
    this.ivMachineButtonRule = ivMachineButtonRule;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the caller's container, which may also hold views that were there before inflate.
    return rootView;
  }

  /**
   * There is no overload without a parent or with an attach flag, because a layout without its own
   * root can only be inflated into an existing container.
   */
  @NonNull
  public static ItemBraleLiaV3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit check fails fast with
    // the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views, and they
    // become direct children of parent.
    inflater.inflate(R.layout.item_machine_box_v3_view, parent);
    // bind searches the parent's children in index order, and earlier children win. The parent
    // should therefore hold no earlier views that use these ids, or those views would be bound
    // instead.
    return bind(parent);
  }

  /**
   * rootView must be the container holding the merged views; bind does not cast it, unlike
   * bindings whose layouts have their own root element.
   */
  @NonNull
  public static ItemBraleLiaV3ViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if tv_sell_all_tip is absent, the fifteen lookups
    // before it pass, id is left at R.id.tv_sell_all_tip, and the ten remaining lookups are
    // skipped.
    int id;
    missingId: {
      id = R.id.box_bg_layout;
      View boxBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxBgLayout == null) {
        break missingId;
      }

      id = R.id.iv_box_cover;
      ImageView ivBoxCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxCover == null) {
        break missingId;
      }

      id = R.id.iv_box_content;
      BraleLiaLayoutView ivBoxContent = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxContent == null) {
        break missingId;
      }

      id = R.id.tv_scroll_left_to_get_new_box;
      ScrollExchangeBoxView tvScrollLeftToGetNewBox = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollLeftToGetNewBox == null) {
        break missingId;
      }

      id = R.id.box_placeholder;
      View boxPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (boxPlaceholder == null) {
        break missingId;
      }

      id = R.id.cat_layout;
      ConstraintLayout catLayout = ViewBindings.findChildViewById(rootView, id);
      if (catLayout == null) {
        break missingId;
      }

      id = R.id.dan_mu_view;
      DanMuView danMuView = ViewBindings.findChildViewById(rootView, id);
      if (danMuView == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.fl_collect_layout;
      FrameLayout flCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCollectLayout == null) {
        break missingId;
      }

      id = R.id.iv_collect_layout_tip;
      TextView ivCollectLayoutTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectLayoutTip == null) {
        break missingId;
      }

      id = R.id.tv_to_see_collect_degree;
      TextView tvToSeeCollectDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvToSeeCollectDegree == null) {
        break missingId;
      }

      id = R.id.iv_machine_reward;
      ImageView ivMachineReward = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineReward == null) {
        break missingId;
      }

      id = R.id.iv_machine_reward_tip;
      ImageView ivMachineRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineRewardTip == null) {
        break missingId;
      }

      id = R.id.iv_digital_can_get_tip;
      ImageView ivDigitalCanGetTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalCanGetTip == null) {
        break missingId;
      }

      id = R.id.tv_machine_mystery_tip;
      TextView tvMachineMysteryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineMysteryTip == null) {
        break missingId;
      }

      id = R.id.tv_sell_all_tip;
      TextView tvSellAllTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAllTip == null) {
        break missingId;
      }

      id = R.id.tv_try_select_tip;
      TextView tvTrySelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrySelectTip == null) {
        break missingId;
      }

      id = R.id.iv_brale_lia_button_try;
      ImageView ivBraleLiaButtonTry = ViewBindings.findChildViewById(rootView, id);
      if (ivBraleLiaButtonTry == null) {
        break missingId;
      }

      id = R.id.iv_machine_button_go_machine;
      ImageView ivMachineButtonGoMachine = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineButtonGoMachine == null) {
        break missingId;
      }

      id = R.id.iv_machine_button_acitvity;
      MachineButtonItemView ivMachineButtonAcitvity = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineButtonAcitvity == null) {
        break missingId;
      }

      id = R.id.iv_machine_button_video;
      MachineButtonItemView ivMachineButtonVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineButtonVideo == null) {
        break missingId;
      }

      id = R.id.iv_machine_button_post;
      MachineButtonItemView ivMachineButtonPost = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineButtonPost == null) {
        break missingId;
      }

      id = R.id.iv_machine_button_collect;
      MachineButtonItemView ivMachineButtonCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineButtonCollect == null) {
        break missingId;
      }

      id = R.id.iv_machine_button_consignment;
      MachineButtonItemView ivMachineButtonConsignment = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineButtonConsignment == null) {
        break missingId;
      }

      id = R.id.iv_machine_button_get_coupons;
      MachineButtonItemView ivMachineButtonGetCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineButtonGetCoupons == null) {
        break missingId;
      }

      id = R.id.iv_machine_button_rule;
      ImageView ivMachineButtonRule = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineButtonRule == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned non-null views.
      return new ItemBraleLiaV3ViewBinding(rootView, boxBgLayout, ivBoxCover, ivBoxContent,
          tvScrollLeftToGetNewBox, boxPlaceholder, catLayout, danMuView, rvProducts,
          flCollectLayout, ivCollectLayoutTip, tvToSeeCollectDegree, ivMachineReward,
          ivMachineRewardTip, ivDigitalCanGetTip, tvMachineMysteryTip, tvSellAllTip, tvTrySelectTip,
          ivBraleLiaButtonTry, ivMachineButtonGoMachine, ivMachineButtonAcitvity,
          ivMachineButtonVideo, ivMachineButtonPost, ivMachineButtonCollect,
          ivMachineButtonConsignment, ivMachineButtonGetCoupons, ivMachineButtonRule);
    }
    // The resource name of the first missing id becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
