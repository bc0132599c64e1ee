/*
 * Wraps the inflated fragment_mine_v4 layout and holds a typed reference to each view with an id
 * that the code requests, so callers reach them through fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves every id under the root in a fixed order and calls
 * the constructor only after all of them were found, so a binding exists only when every lookup
 * succeeded. The included red-point block is held as its own NotifyRedPointBinding, not as a raw
 * view. An instance keeps no state beyond the final fields set once at construction.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.SuspendButton;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code written against that interface can call getRoot on any binding.
 * Every field is public and final, so the references cannot change after bind returns, and a
 * layout inflated again needs a new binding.
 */
public final class FragmentMineV4Binding implements ViewBinding {
  /**
   * The layout's root, the same object passed to bind and cast there; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the custom RoundImageView rather than ImageView, so the lookup in bind casts to that
   * class and throws ClassCastException if the view carrying this id is of any other class.
   */
  @NonNull
  public final RoundImageView bannerOthers;

  @NonNull
  public final Button btnChaiChaiLe;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final Button btnConsumptionPoints;

  @NonNull
  public final Button btnCreditsExchange;

  @NonNull
  public final Button btnCut;

  @NonNull
  public final Button btnEarnPoints;

  @NonNull
  public final Button btnGiftExchange;

  @NonNull
  public final Button btnGroup;

  @NonNull
  public final Button btnHaveDelivery;

  @NonNull
  public final Button btnIllustratedHandbook;

  @NonNull
  public final Button btnJoinGroup;

  @NonNull
  public final Button btnMemberDiscount;

  @NonNull
  public final Button btnMembershipUpgrade;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final Button btnObligation;

  @NonNull
  public final Button btnOfficialAccounts;

  @NonNull
  public final Button btnOrderAll;

  @NonNull
  public final Button btnPlatformProtocol;

  @NonNull
  public final Button btnPlatformQualification;

  @NonNull
  public final Button btnSearchShop;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final Button btnStockOut;

  @NonNull
  public final Button btnSupply;

  @NonNull
  public final Button btnTask;

  @NonNull
  public final Button btnWaitForDelivery;

  @NonNull
  public final ImageView ivCodeVipTip;

  @NonNull
  public final ImageView ivCycleNewer;

  @NonNull
  public final ImageView ivExhibitionGuestTip;

  @NonNull
  public final ImageView ivExhibitionShopTip;

  @NonNull
  public final ImageView ivLevelCover;

  @NonNull
  public final ImageView ivLevelCoverAnimal;

  @NonNull
  public final RoundImageView ivMineGame;

  @NonNull
  public final RoundImageView ivMineYearCard;

  @NonNull
  public final RoundImageView ivPointsShop;

  @NonNull
  public final ImageView ivScanCodeTip;

  @NonNull
  public final RoundImageView ivUserCover;

  @NonNull
  public final ImageView ivWechatLabel;

  /**
   * Holds the binding of the included layout, not the view itself; it is built from the view found
   * under notify_red_points, and callers reach the inner views through its own fields.
   */
  @NonNull
  public final NotifyRedPointBinding notifyRedPoints;

  @NonNull
  public final RoundImageView profileCouponUnreadCount;

  @NonNull
  public final SuspendButton sbButton;

  @NonNull
  public final SuspendButton sbButtonEarnings;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCards;

  @NonNull
  public final TextView tvCardsTip;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldTip;

  @NonNull
  public final TextView tvLevelNewDesc;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvMyTreasureBox;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsTip;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed only as View, so bind accepts any view class under these ids and callers must cast
   * themselves to use a subclass's methods.
   */
  @NonNull
  public final View vFunctionBg;

  @NonNull
  public final View vJoinGroup;

  @NonNull
  public final View vMyOrderBg;

  @NonNull
  public final View vMyTreasureBox;

  @NonNull
  public final View vProfileGoldBg;

  @NonNull
  public final View vTop;

  public FragmentMineV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView bannerOthers, @NonNull Button btnChaiChaiLe,
      @NonNull Button btnCollect, @NonNull Button btnConsumptionPoints,
      @NonNull Button btnCreditsExchange, @NonNull Button btnCut, @NonNull Button btnEarnPoints,
      @NonNull Button btnGiftExchange, @NonNull Button btnGroup, @NonNull Button btnHaveDelivery,
      @NonNull Button btnIllustratedHandbook, @NonNull Button btnJoinGroup,
      @NonNull Button btnMemberDiscount, @NonNull Button btnMembershipUpgrade,
      @NonNull Button btnMessage, @NonNull Button btnMore, @NonNull Button btnObligation,
      @NonNull Button btnOfficialAccounts, @NonNull Button btnOrderAll,
      @NonNull Button btnPlatformProtocol, @NonNull Button btnPlatformQualification,
      @NonNull Button btnSearchShop, @NonNull Button btnSetting, @NonNull Button btnStockOut,
      @NonNull Button btnSupply, @NonNull Button btnTask, @NonNull Button btnWaitForDelivery,
      @NonNull ImageView ivCodeVipTip, @NonNull ImageView ivCycleNewer,
      @NonNull ImageView ivExhibitionGuestTip, @NonNull ImageView ivExhibitionShopTip,
      @NonNull ImageView ivLevelCover, @NonNull ImageView ivLevelCoverAnimal,
      @NonNull RoundImageView ivMineGame, @NonNull RoundImageView ivMineYearCard,
      @NonNull RoundImageView ivPointsShop, @NonNull ImageView ivScanCodeTip,
      @NonNull RoundImageView ivUserCover, @NonNull ImageView ivWechatLabel,
      @NonNull NotifyRedPointBinding notifyRedPoints,
      @NonNull RoundImageView profileCouponUnreadCount, @NonNull SuspendButton sbButton,
      @NonNull SuspendButton sbButtonEarnings,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCards,
      @NonNull TextView tvCardsTip, @NonNull TextView tvGold, @NonNull TextView tvGoldTip,
      @NonNull TextView tvLevelNewDesc, @NonNull TextView tvModify, @NonNull TextView tvMyOrder,
      @NonNull TextView tvMyTreasureBox, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsTip, @NonNull TextView tvUserName, @NonNull View vFunctionBg,
      @NonNull View vJoinGroup, @NonNull View vMyOrderBg, @NonNull View vMyTreasureBox,
      @NonNull View vProfileGoldBg, @NonNull View vTop) {
    // Each field keeps the reference itself, so changes made through a field act directly on the
    // inflated hierarchy.
    this.rootView = rootView;
    this.bannerOthers = bannerOthers;
    this.btnChaiChaiLe = btnChaiChaiLe;
    this.btnCollect = btnCollect;
    this.btnConsumptionPoints = btnConsumptionPoints;
    this.btnCreditsExchange = btnCreditsExchange;
    this.btnCut = btnCut;
    this.btnEarnPoints = btnEarnPoints;
    this.btnGiftExchange = btnGiftExchange;
    this.btnGroup = btnGroup;
    this.btnHaveDelivery = btnHaveDelivery;
    this.btnIllustratedHandbook = btnIllustratedHandbook;
    this.btnJoinGroup = btnJoinGroup;
    this.btnMemberDiscount = btnMemberDiscount;
    this.btnMembershipUpgrade = btnMembershipUpgrade;
    this.btnMessage = btnMessage;
    this.btnMore = btnMore;
    this.btnObligation = btnObligation;
    this.btnOfficialAccounts = btnOfficialAccounts;
    this.btnOrderAll = btnOrderAll;
    this.btnPlatformProtocol = btnPlatformProtocol;
    this.btnPlatformQualification = btnPlatformQualification;
    this.btnSearchShop = btnSearchShop;
    this.btnSetting = btnSetting;
    this.btnStockOut = btnStockOut;
    this.btnSupply = btnSupply;
    this.btnTask = btnTask;
    this.btnWaitForDelivery = btnWaitForDelivery;
    this.ivCodeVipTip = ivCodeVipTip;
    this.ivCycleNewer = ivCycleNewer;
    this.ivExhibitionGuestTip = ivExhibitionGuestTip;
    this.ivExhibitionShopTip = ivExhibitionShopTip;
    this.ivLevelCover = ivLevelCover;
    this.ivLevelCoverAnimal = ivLevelCoverAnimal;
    this.ivMineGame = ivMineGame;
    this.ivMineYearCard = ivMineYearCard;
    this.ivPointsShop = ivPointsShop;
    this.ivScanCodeTip = ivScanCodeTip;
    this.ivUserCover = ivUserCover;
    this.ivWechatLabel = ivWechatLabel;
    this.notifyRedPoints = notifyRedPoints;
    this.profileCouponUnreadCount = profileCouponUnreadCount;
    this.sbButton = sbButton;
    this.sbButtonEarnings = sbButtonEarnings;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCards = tvCards;
    this.tvCardsTip = tvCardsTip;
    this.tvGold = tvGold;
    this.tvGoldTip = tvGoldTip;
    this.tvLevelNewDesc = tvLevelNewDesc;
    this.tvModify = tvModify;
    this.tvMyOrder = tvMyOrder;
    this.tvMyTreasureBox = tvMyTreasureBox;
    this.tvPoints = tvPoints;
    this.tvPointsTip = tvPointsTip;
    this.tvUserName = tvUserName;
    this.vFunctionBg = vFunctionBg;
    this.vJoinGroup = vJoinGroup;
    this.vMyOrderBg = vMyOrderBg;
    this.vMyTreasureBox = vMyTreasureBox;
    this.vProfileGoldBg = vProfileGoldBg;
    this.vTop = vTop;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument, the same object all the other
   * fields were found beneath.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater has no container to
   * build layout parameters from, so the root's layout_ attributes are not turned into
   * LayoutParams and the result stays detached.
   */
  @NonNull
  public static FragmentMineV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_mine_v4 and binds it. When attachToParent is true, parent must be non-null
   * because addView is called on it directly; a null parent is accepted only with false.
   */
  @NonNull
  public static FragmentMineV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater use parent only to generate layout
    // parameters and return the layout's own root instead of the parent, so bind always receives
    // the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_mine_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the view has already been added to parent when attachToParent was true,
    // since the add happens before binding.
    return bind(root);
  }

  /**
   * Resolves each id under rootView in a fixed sequence and builds the binding only if all are
   * found. Example: if banner_others and btn_chai_chai_le are found but btn_collect is not, id
   * holds R.id.btn_collect when the block is left, and the thrown message names that resource.
   */
  @NonNull
  public static FragmentMineV4Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last id tried after a break, which
    // is how the error reports which lookup failed.
    int id;
    // Each failed lookup uses break missingId to skip every later lookup and the return, landing
    // on the throw below; only the first absent id in this order is reported, even if several are
    // absent.
    missingId: {
      id = R.id.banner_others;
      // findChildViewById returns null when no view under rootView carries the id; because it is
      // generic, assigning to a RoundImageView local inserts a cast, so a view of another class
      // with this id throws ClassCastException here instead of yielding null.
      RoundImageView bannerOthers = ViewBindings.findChildViewById(rootView, id);
      // Null means the id is absent beneath rootView; the same check repeats for every id that
      // follows.
      if (bannerOthers == null) {
        break missingId;
      }

      id = R.id.btn_chai_chai_le;
      Button btnChaiChaiLe = ViewBindings.findChildViewById(rootView, id);
      if (btnChaiChaiLe == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      Button btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_consumption_points;
      Button btnConsumptionPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnConsumptionPoints == null) {
        break missingId;
      }

      id = R.id.btn_credits_exchange;
      Button btnCreditsExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditsExchange == null) {
        break missingId;
      }

      id = R.id.btn_cut;
      Button btnCut = ViewBindings.findChildViewById(rootView, id);
      if (btnCut == null) {
        break missingId;
      }

      id = R.id.btn_earn_points;
      Button btnEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnEarnPoints == null) {
        break missingId;
      }

      id = R.id.btn_gift_exchange;
      Button btnGiftExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftExchange == null) {
        break missingId;
      }

      id = R.id.btn_group;
      Button btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_have_delivery;
      Button btnHaveDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnHaveDelivery == null) {
        break missingId;
      }

      id = R.id.btn_illustrated_handbook;
      Button btnIllustratedHandbook = ViewBindings.findChildViewById(rootView, id);
      if (btnIllustratedHandbook == null) {
        break missingId;
      }

      id = R.id.btn_join_group;
      Button btnJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinGroup == null) {
        break missingId;
      }

      id = R.id.btn_member_discount;
      Button btnMemberDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberDiscount == null) {
        break missingId;
      }

      id = R.id.btn_membership_upgrade;
      Button btnMembershipUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnMembershipUpgrade == null) {
        break missingId;
      }

      id = R.id.btn_message;
      Button btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_obligation;
      Button btnObligation = ViewBindings.findChildViewById(rootView, id);
      if (btnObligation == null) {
        break missingId;
      }

      id = R.id.btn_official_accounts;
      Button btnOfficialAccounts = ViewBindings.findChildViewById(rootView, id);
      if (btnOfficialAccounts == null) {
        break missingId;
      }

      id = R.id.btn_order_all;
      Button btnOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderAll == null) {
        break missingId;
      }

      id = R.id.btn_platform_protocol;
      Button btnPlatformProtocol = ViewBindings.findChildViewById(rootView, id);
      if (btnPlatformProtocol == null) {
        break missingId;
      }

      id = R.id.btn_platform_qualification;
      Button btnPlatformQualification = ViewBindings.findChildViewById(rootView, id);
      if (btnPlatformQualification == null) {
        break missingId;
      }

      id = R.id.btn_search_shop;
      Button btnSearchShop = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchShop == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_stock_out;
      Button btnStockOut = ViewBindings.findChildViewById(rootView, id);
      if (btnStockOut == null) {
        break missingId;
      }

      id = R.id.btn_supply;
      Button btnSupply = ViewBindings.findChildViewById(rootView, id);
      if (btnSupply == null) {
        break missingId;
      }

      id = R.id.btn_task;
      Button btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.btn_wait_for_delivery;
      Button btnWaitForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitForDelivery == null) {
        break missingId;
      }

      id = R.id.iv_code_vip_tip;
      ImageView ivCodeVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeVipTip == null) {
        break missingId;
      }

      id = R.id.iv_cycle_newer;
      ImageView ivCycleNewer = ViewBindings.findChildViewById(rootView, id);
      if (ivCycleNewer == null) {
        break missingId;
      }

      id = R.id.iv_exhibition_guest_tip;
      ImageView ivExhibitionGuestTip = ViewBindings.findChildViewById(rootView, id);
      if (ivExhibitionGuestTip == null) {
        break missingId;
      }

      id = R.id.iv_exhibition_shop_tip;
      ImageView ivExhibitionShopTip = ViewBindings.findChildViewById(rootView, id);
      if (ivExhibitionShopTip == null) {
        break missingId;
      }

      id = R.id.iv_level_cover;
      ImageView ivLevelCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelCover == null) {
        break missingId;
      }

      id = R.id.iv_level_cover_animal;
      ImageView ivLevelCoverAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelCoverAnimal == null) {
        break missingId;
      }

      id = R.id.iv_mine_game;
      RoundImageView ivMineGame = ViewBindings.findChildViewById(rootView, id);
      if (ivMineGame == null) {
        break missingId;
      }

      id = R.id.iv_mine_year_card;
      RoundImageView ivMineYearCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMineYearCard == null) {
        break missingId;
      }

      id = R.id.iv_points_shop;
      RoundImageView ivPointsShop = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsShop == null) {
        break missingId;
      }

      id = R.id.iv_scan_code_tip;
      ImageView ivScanCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCodeTip == null) {
        break missingId;
      }

      id = R.id.iv_user_cover;
      RoundImageView ivUserCover = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCover == null) {
        break missingId;
      }

      id = R.id.iv_wechat_label;
      ImageView ivWechatLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLabel == null) {
        break missingId;
      }

      id = R.id.notify_red_points;
      // Fetched as a plain View because this id marks an included layout; after the null check it
      // is turned into a nested binding and never stored raw.
      View notifyRedPoints = ViewBindings.findChildViewById(rootView, id);
      if (notifyRedPoints == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so anything it throws surfaces ahead
      // of the checks for later ids.
      NotifyRedPointBinding binding_notifyRedPoints = NotifyRedPointBinding.bind(notifyRedPoints);

      id = R.id.profile_coupon_unread_count;
      RoundImageView profileCouponUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (profileCouponUnreadCount == null) {
        break missingId;
      }

      id = R.id.sb_button;
      SuspendButton sbButton = ViewBindings.findChildViewById(rootView, id);
      if (sbButton == null) {
        break missingId;
      }

      id = R.id.sb_button_earnings;
      SuspendButton sbButtonEarnings = ViewBindings.findChildViewById(rootView, id);
      if (sbButtonEarnings == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cards;
      TextView tvCards = ViewBindings.findChildViewById(rootView, id);
      if (tvCards == null) {
        break missingId;
      }

      id = R.id.tv_cards_tip;
      TextView tvCardsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCardsTip == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_tip;
      TextView tvGoldTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTip == null) {
        break missingId;
      }

      id = R.id.tv_level_new_desc;
      TextView tvLevelNewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNewDesc == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_treasure_box;
      TextView tvMyTreasureBox = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTreasureBox == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_tip;
      TextView tvPointsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_function_bg;
      View vFunctionBg = ViewBindings.findChildViewById(rootView, id);
      if (vFunctionBg == null) {
        break missingId;
      }

      id = R.id.v_join_group;
      View vJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (vJoinGroup == null) {
        break missingId;
      }

      id = R.id.v_my_order_bg;
      View vMyOrderBg = ViewBindings.findChildViewById(rootView, id);
      if (vMyOrderBg == null) {
        break missingId;
      }

      id = R.id.v_my_treasure_box;
      View vMyTreasureBox = ViewBindings.findChildViewById(rootView, id);
      if (vMyTreasureBox == null) {
        break missingId;
      }

      id = R.id.v_profile_gold_bg;
      View vProfileGoldBg = ViewBindings.findChildViewById(rootView, id);
      if (vProfileGoldBg == null) {
        break missingId;
      }

      // v_top is the last lookup, so a failure here means every earlier id was found.
      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast to ConstraintLayout happens
      // here, after all lookups, so a root of another class fails with ClassCastException, not the
      // missing-view error. Arguments follow the constructor's parameter order, with the nested
      // binding standing where the raw notify_red_points view would be.
      return new FragmentMineV4Binding((ConstraintLayout) rootView, bannerOthers, btnChaiChaiLe,
          btnCollect, btnConsumptionPoints, btnCreditsExchange, btnCut, btnEarnPoints,
          btnGiftExchange, btnGroup, btnHaveDelivery, btnIllustratedHandbook, btnJoinGroup,
          btnMemberDiscount, btnMembershipUpgrade, btnMessage, btnMore, btnObligation,
          btnOfficialAccounts, btnOrderAll, btnPlatformProtocol, btnPlatformQualification,
          btnSearchShop, btnSetting, btnStockOut, btnSupply, btnTask, btnWaitForDelivery,
          ivCodeVipTip, ivCycleNewer, ivExhibitionGuestTip, ivExhibitionShopTip, ivLevelCover,
          ivLevelCoverAnimal, ivMineGame, ivMineYearCard, ivPointsShop, ivScanCodeTip, ivUserCover,
          ivWechatLabel, binding_notifyRedPoints, profileCouponUnreadCount, sbButton,
          sbButtonEarnings, swipeRefreshLayout, tvCards, tvCardsTip, tvGold, tvGoldTip,
          tvLevelNewDesc, tvModify, tvMyOrder, tvMyTreasureBox, tvPoints, tvPointsTip, tvUserName,
          vFunctionBg, vJoinGroup, vMyOrderBg, vMyTreasureBox, vProfileGoldBg, vTop);
    }
    // getResourceName turns the integer id into its full name of the form package:type/entry so
    // the message is readable; it throws Resources.NotFoundException if the id is not among the
    // resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, in line with the @NonNull contract of the fields; no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
