/*
 * Binds R.layout.activity_mystery_box to final fields, so callers reach its views without id
 * lookups. Both inflate methods finish in bind, which looks up twenty ids in order, stops at the
 * first one that is absent and throws a NullPointerException naming it. When all are found, the
 * constructor stores them and fills two pairs of fields from one argument each: showCard with
 * displayCardView, and tipCard with tipsCardView. rootContent is the only view-holding field not
 * looked up by id; it is the root itself cast to ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.bralelia.view.BoxLayoutView;
import cc.topop.gacha.ui.bralelia.view.BraleLiaCardView;
import cc.topop.gacha.ui.bralelia.view.RechargeLayout;
import cc.topop.gacha.ui.bralelia.view.SharkTipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_mystery_box. It mixes stock views with the app's BoxLayoutView,
 * BraleLiaCardView, RechargeLayout and SharkTipView. rootView and rootContent always hold the
 * same object.
 */
public final class ActivityMysteryBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoxLayoutView boxLayout;

  @NonNull
  public final ImageView cardGetMore;

  /**
   * showCard and displayCardView refer to the same BraleLiaCardView, so a change made through
   * either is seen through the other.
   */
  @NonNull
  public final BraleLiaCardView showCard;

  @NonNull
  public final BraleLiaCardView displayCardView;

  /**
   * tipCard and tipsCardView likewise refer to the one BraleLiaCardView found under R.id.card_tip.
   */
  @NonNull
  public final BraleLiaCardView tipCard;

  @NonNull
  public final BraleLiaCardView tipsCardView;

  @NonNull
  public final ConstraintLayout expireTimeLayout;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivExpireBoxTime;

  @NonNull
  public final ImageView guestIcon;

  @NonNull
  public final RechargeLayout rechargeLayout;

  @NonNull
  public final ConstraintLayout rootContent;

  /**
   * Set from the RecyclerView under R.id.rv_data; this class attaches no adapter or layout manager
   * to it.
   */
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final SharkTipView sharkTipView;

  @NonNull
  public final TextView cardEmptyTipText;

  @NonNull
  public final TextView expireTimeText;

  @NonNull
  public final TextView tvLeftBox;

  @NonNull
  public final TextView selectItText;

  @NonNull
  public final TextView sharkText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View vCellBoxBgLight;

  /**
   * Takes one argument per distinct view, and cardShow and cardTip each fill two fields, so there
   * are fewer parameters than fields. bind must pass its arguments in this order, because
   * neighbouring parameters such as ivBg, ivExpireBoxTime and ivGuest share a type.
   */
  public ActivityMysteryBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoxLayoutView boxLayout, @NonNull ImageView cardGetMore,
      @NonNull BraleLiaCardView cardShow, @NonNull BraleLiaCardView cardTip,
      @NonNull ConstraintLayout clExpireTime, @NonNull ConstraintLayout clTitleContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivExpireBoxTime,
      @NonNull ImageView ivGuest, @NonNull RechargeLayout rechargeLayout,
      @NonNull ConstraintLayout rootContent, @NonNull RecyclerView rvData,
      @NonNull SharkTipView sharkTipView, @NonNull TextView tvCardEmptyTip,
      @NonNull TextView tvExpireTime, @NonNull TextView tvLeftBox, @NonNull TextView tvSelectIt,
      @NonNull TextView tvShark, @NonNull TextView tvTitle, @NonNull View vCellBoxBgLight) {
    this.rootView = rootView;
    this.boxLayout = boxLayout;
    this.cardGetMore = cardGetMore;
    this.showCard = cardShow;
    this.displayCardView = cardShow;
    this.tipCard = cardTip;
    this.tipsCardView = cardTip;
    this.expireTimeLayout = clExpireTime;
    this.titleContainer = clTitleContainer;
    this.backIcon = ivBack;
    this.ivBg = ivBg;
    this.ivExpireBoxTime = ivExpireBoxTime;
    this.guestIcon = ivGuest;
    this.rechargeLayout = rechargeLayout;
    this.rootContent = rootContent;
    this.dataList = rvData;
    this.sharkTipView = sharkTipView;
    this.cardEmptyTipText = tvCardEmptyTip;
    this.expireTimeText = tvExpireTime;
    this.tvLeftBox = tvLeftBox;
    this.selectItText = tvSelectIt;
    this.sharkText = tvShark;
    this.titleText = tvTitle;
    this.vCellBoxBgLight = vCellBoxBgLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMysteryBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMysteryBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the binding's root is the layout's own root. When attachToParent is
    // true, parent must be non-null, and the view is added before bind checks its ids.
    View root = inflater.inflate(R.layout.activity_mystery_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMysteryBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.box_layout;
      // The generic result is cast to BoxLayoutView here, so a view of another class under
      // R.id.box_layout throws ClassCastException rather than taking the missing-id path.
      BoxLayoutView boxLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxLayout == null) {
        break missingId;
      }

      // card_get_more is an ImageView, unlike card_show and card_tip below, so only those two hold
      // BraleLiaCardView instances.
      id = R.id.card_get_more;
      ImageView cardGetMore = ViewBindings.findChildViewById(rootView, id);
      if (cardGetMore == null) {
        break missingId;
      }

      id = R.id.card_show;
      // cardShow and cardTip share the type BraleLiaCardView and differ only by id. Swapping the
      // ids in the layout would swap the fields without any error.
      BraleLiaCardView cardShow = ViewBindings.findChildViewById(rootView, id);
      if (cardShow == null) {
        break missingId;
      }

      id = R.id.card_tip;
      BraleLiaCardView cardTip = ViewBindings.findChildViewById(rootView, id);
      if (cardTip == null) {
        break missingId;
      }

      id = R.id.cl_expire_time;
      ConstraintLayout clExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (clExpireTime == null) {
        break missingId;
      }

      id = R.id.cl_title_container;
      ConstraintLayout clTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTitleContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_expire_box_time;
      ImageView ivExpireBoxTime = ViewBindings.findChildViewById(rootView, id);
      if (ivExpireBoxTime == null) {
        break missingId;
      }

      id = R.id.iv_guest;
      ImageView ivGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivGuest == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      // This is the last lookup before the root cast, so a missing recharge_layout is reported as
      // a missing id even when the root has the wrong type.
      RechargeLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      // Assigned without a lookup, so it can never cause a break. The cast runs before rv_data is
      // searched, so a root that is not a ConstraintLayout throws ClassCastException here before
      // any later id is checked.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.shark_tip_view;
      SharkTipView sharkTipView = ViewBindings.findChildViewById(rootView, id);
      if (sharkTipView == null) {
        break missingId;
      }

      id = R.id.tv_card_empty_tip;
      TextView tvCardEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_left_box;
      TextView tvLeftBox = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBox == null) {
        break missingId;
      }

      id = R.id.tv_select_it;
      TextView tvSelectIt = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIt == null) {
        break missingId;
      }

      id = R.id.tv_shark;
      TextView tvShark = ViewBindings.findChildViewById(rootView, id);
      if (tvShark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_cell_box_bg_light;
      View vCellBoxBgLight = ViewBindings.findChildViewById(rootView, id);
      if (vCellBoxBgLight == null) {
        break missingId;
      }

      // The root is cast a second time here, and the result is the same object already held in
      // rootContent.
      return new ActivityMysteryBoxBinding((ConstraintLayout) rootView, boxLayout, cardGetMore,
          cardShow, cardTip, clExpireTime, clTitleContainer, ivBack, ivBg, ivExpireBoxTime, ivGuest,
          rechargeLayout, rootContent, rvData, sharkTipView, tvCardEmptyTip, tvExpireTime, tvLeftBox,
          tvSelectIt, tvShark, tvTitle, vCellBoxBgLight);
    }
    // Example: if both R.id.card_tip and R.id.tv_title are missing, card_tip is looked up first,
    // so id holds it at the break. The message then names only card_tip, given as its full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
