/*
 * Holds typed references to the eleven child views of the layout_recharge_center_msg layout, plus
 * its ConstraintLayout root. Both inflate overloads end in bind, and callers can also call bind on
 * a view that is already inflated. bind looks up every child by id in a fixed order. It either
 * returns a binding with every field set or throws a NullPointerException naming the first id it
 * could not find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RechargeCenterCardView;

public final class LayoutRechargeCenterMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomAnchor;

  @NonNull
  public final View cardTopGap;

  @NonNull
  public final ConstraintLayout mineRechargeCard;

  @NonNull
  public final TextView mineCard;

  @NonNull
  public final TextView mineCardNum;

  @NonNull
  public final RecyclerView moneyList;

  @NonNull
  public final RechargeCenterCardView rechargeCenterCardView;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final CardView shadowLayoutCard;

  @NonNull
  public final View topContainerBg;

  /**
   * Arguments come in the order bind looks up the ids, not in field order. topContainerBg,
   * bottomAnchor and cardTopGap are all View, and mineCard, mineCardNum and rechargeMoney are all
   * TextView. Swapping two arguments of the same type still compiles but binds a field to the
   * wrong view.
   */
  public LayoutRechargeCenterMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topContainerBg, @NonNull ConstraintLayout mineRechargeCard,
      @NonNull ImageView rightArrow, @NonNull RechargeCenterCardView rechargeCenterCardView,
      @NonNull RecyclerView moneyList, @NonNull CardView shadowLayoutCard,
      @NonNull TextView mineCard, @NonNull TextView mineCardNum,
      @NonNull TextView rechargeMoney, @NonNull View bottomAnchor,
      @NonNull View cardTopGap) {
    this.rootView = rootView;
    this.bottomAnchor = bottomAnchor;
    this.cardTopGap = cardTopGap;
    this.mineRechargeCard = mineRechargeCard;
    this.mineCard = mineCard;
    this.mineCardNum = mineCardNum;
    this.moneyList = moneyList;
    this.rechargeCenterCardView = rechargeCenterCardView;
    this.rechargeMoney = rechargeMoney;
    this.rightArrow = rightArrow;
    this.shadowLayoutCard = shadowLayoutCard;
    this.topContainerBg = topContainerBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeCenterMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_* attributes are not turned into
    // LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeCenterMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout_* attributes are resolved against it. Attach is always
    // false here and done by hand below, so the inflate call returns the root itself rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_recharge_center_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeCenterMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null the break leaves id
    // holding that view's id. This order decides which id is reported when several views are
    // missing.
    missingId: {
      id = R.id.cl_top_container_bg;
      View topContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (topContainerBg == null) {
        break missingId;
      }

      id = R.id.con_mine_recharge_card;
      ConstraintLayout mineRechargeCard = ViewBindings.findChildViewById(rootView, id);
      if (mineRechargeCard == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.recharge_center_card_view;
      RechargeCenterCardView rechargeCenterCardView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCenterCardView == null) {
        break missingId;
      }

      id = R.id.recy_money_list;
      RecyclerView moneyList = ViewBindings.findChildViewById(rootView, id);
      if (moneyList == null) {
        break missingId;
      }

      id = R.id.shadow_layout_card;
      CardView shadowLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutCard == null) {
        break missingId;
      }

      id = R.id.tv_mine_card;
      TextView mineCard = ViewBindings.findChildViewById(rootView, id);
      if (mineCard == null) {
        break missingId;
      }

      id = R.id.tv_mine_card_num;
      TextView mineCardNum = ViewBindings.findChildViewById(rootView, id);
      if (mineCardNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money;
      TextView rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.v_bottom_anchor;
      View bottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnchor == null) {
        break missingId;
      }

      id = R.id.view_card_top_ge;
      View cardTopGap = ViewBindings.findChildViewById(rootView, id);
      if (cardTopGap == null) {
        break missingId;
      }

      // The cast runs only after all children are found. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new LayoutRechargeCenterMsgBinding((ConstraintLayout) rootView, topContainerBg,
          mineRechargeCard, rightArrow, rechargeCenterCardView, moneyList, shadowLayoutCard,
          mineCard, mineCardNum, rechargeMoney, bottomAnchor, cardTopGap);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if the
    // money list is absent, the message ends in id/recy_money_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
