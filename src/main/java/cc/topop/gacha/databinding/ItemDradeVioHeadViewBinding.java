/*
 * Holds direct references to the nineteen child views of the item_egg_guest_head_view layout, so
 * callers can reach them without repeated id lookups. Unlike the other bindings, inflate puts the
 * layout's views straight into a required parent and then passes that parent to bind, so the
 * parent becomes the binding's root. bind looks up each child by id in a fixed order and either
 * builds the binding with every field non-null or throws on the first id it cannot find. The
 * constructor only stores what it is given; bind is the path that checks each view exists.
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
import cc.topop.gacha.ui.widget.GuestItemInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One immutable set of view references for a single inflated head section; every field is assigned
 * once in the constructor and never changes.
 */
public final class ItemDradeVioHeadViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is the parent container handed to inflate, not a view from
   * the layout itself, so nothing narrower is known about it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout conContentTop;

  @NonNull
  public final ConstraintLayout conPlayMethodExplain;

  @NonNull
  public final ConstraintLayout conProfit;

  /**
   * The four GuestItemInfoView fields have names that differ from their ids: this one comes from
   * gv_draw, and the next three come from gv_earning_desc, gv_my_guest and gv_yesterday_desc.
   * Search the layout by those ids, not by the field names.
   */
  @NonNull
  public final GuestItemInfoView drawInfo;

  @NonNull
  public final GuestItemInfoView earningDescInfo;

  @NonNull
  public final GuestItemInfoView myGuestInfo;

  @NonNull
  public final GuestItemInfoView yesterdayDescInfo;

  /**
   * Filled from the id iv_join.
   */
  @NonNull
  public final ImageView joinImage;

  @NonNull
  public final TextView tvCanPresented;

  /**
   * Filled from the id tv_draw_money.
   */
  @NonNull
  public final TextView drawMoneyText;

  @NonNull
  public final TextView tvGuestTitle;

  @NonNull
  public final TextView tvInviteFriend;

  /**
   * Filled from the id tv_money.
   */
  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView tvPlayMethodLabel;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvWaitingRedeem;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vGuideTip;

  /**
   * Takes arguments in the same order bind passes them, and does no null checks of its own. A
   * caller using it directly must supply the views itself.
   */
  public ItemDradeVioHeadViewBinding(@NonNull View rootView, @NonNull ConstraintLayout conContentTop,
      @NonNull ConstraintLayout conPlayMethodExplain, @NonNull ConstraintLayout conProfit,
      @NonNull GuestItemInfoView gvDraw, @NonNull GuestItemInfoView gvEarningDesc,
      @NonNull GuestItemInfoView gvMyGuest, @NonNull GuestItemInfoView gvYesterdayDesc,
      @NonNull ImageView ivJoin, @NonNull TextView tvCanPresented, @NonNull TextView tvDrawMoney,
      @NonNull TextView tvGuestTitle, @NonNull TextView tvInviteFriend, @NonNull TextView tvMoney,
      @NonNull TextView tvPlayMethodLabel, @NonNull TextView tvProfit, @NonNull TextView tvRmb,
      @NonNull TextView tvWaitingRedeem, @NonNull View vBottom, @NonNull View vGuideTip) {
    this.rootView = rootView;
    this.conContentTop = conContentTop;
    this.conPlayMethodExplain = conPlayMethodExplain;
    this.conProfit = conProfit;
    this.drawInfo = gvDraw;
    this.earningDescInfo = gvEarningDesc;
    this.myGuestInfo = gvMyGuest;
    this.yesterdayDescInfo = gvYesterdayDesc;
    this.joinImage = ivJoin;
    this.tvCanPresented = tvCanPresented;
    this.drawMoneyText = tvDrawMoney;
    this.tvGuestTitle = tvGuestTitle;
    this.tvInviteFriend = tvInviteFriend;
    this.moneyText = tvMoney;
    this.tvPlayMethodLabel = tvPlayMethodLabel;
    this.tvProfit = tvProfit;
    this.tvRmb = tvRmb;
    this.tvWaitingRedeem = tvWaitingRedeem;
    this.vBottom = vBottom;
    this.vGuideTip = vGuideTip;
  }

  /**
   * Returns the parent that inflate filled, so removing this root from its container also removes
   * any other children that parent holds.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no attachToParent flag: the layout's views are always added into parent, because parent is
   * the root this binding returns.
   */
  @NonNull
  public static ItemDradeVioHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is rejected before any inflation, since there would be no container to receive
    // the views and nothing for bind to search. The exception message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent. Its
    // return value is dropped because bind works from parent directly.
    inflater.inflate(R.layout.item_egg_guest_head_view, parent);
    // The lookup runs over all of parent's children, not only the ones just added.
    return bind(parent);
  }

  @NonNull
  public static ItemDradeVioHeadViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Each lookup writes its id into id before searching, so when a break happens id still names
      // the view that was not found.
      id = R.id.con_content_top;
      ConstraintLayout conContentTop = ViewBindings.findChildViewById(rootView, id);
      if (conContentTop == null) {
        break missingId;
      }

      id = R.id.con_play_method_explain;
      ConstraintLayout conPlayMethodExplain = ViewBindings.findChildViewById(rootView, id);
      if (conPlayMethodExplain == null) {
        break missingId;
      }

      id = R.id.con_profit;
      ConstraintLayout conProfit = ViewBindings.findChildViewById(rootView, id);
      if (conProfit == null) {
        break missingId;
      }

      id = R.id.gv_draw;
      GuestItemInfoView gvDraw = ViewBindings.findChildViewById(rootView, id);
      if (gvDraw == null) {
        break missingId;
      }

      id = R.id.gv_earning_desc;
      GuestItemInfoView gvEarningDesc = ViewBindings.findChildViewById(rootView, id);
      if (gvEarningDesc == null) {
        break missingId;
      }

      id = R.id.gv_my_guest;
      GuestItemInfoView gvMyGuest = ViewBindings.findChildViewById(rootView, id);
      if (gvMyGuest == null) {
        break missingId;
      }

      id = R.id.gv_yesterday_desc;
      GuestItemInfoView gvYesterdayDesc = ViewBindings.findChildViewById(rootView, id);
      if (gvYesterdayDesc == null) {
        break missingId;
      }

      id = R.id.iv_join;
      ImageView ivJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.tv_can_presented;
      TextView tvCanPresented = ViewBindings.findChildViewById(rootView, id);
      if (tvCanPresented == null) {
        break missingId;
      }

      id = R.id.tv_draw_money;
      TextView tvDrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_guest_title;
      TextView tvGuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_friend;
      TextView tvInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_play_method_label;
      TextView tvPlayMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayMethodLabel == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_waiting_redeem;
      TextView tvWaitingRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingRedeem == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_guide_tip;
      View vGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (vGuideTip == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, which is why every field can carry
      // @NonNull.
      return new ItemDradeVioHeadViewBinding(rootView, conContentTop, conPlayMethodExplain,
          conProfit, gvDraw, gvEarningDesc, gvMyGuest, gvYesterdayDesc, ivJoin, tvCanPresented,
          tvDrawMoney, tvGuestTitle, tvInviteFriend, tvMoney, tvPlayMethodLabel, tvProfit, tvRmb,
          tvWaitingRedeem, vBottom, vGuideTip);
    }
    // Turns the failing numeric id into its resource name. For example, a missing con_profit gives
    // a name in the package:type/entry form ending in id/con_profit.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, so callers catching layout errors must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
