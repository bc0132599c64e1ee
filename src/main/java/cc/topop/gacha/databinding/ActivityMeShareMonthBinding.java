/*
 * Gives typed access to the views of the activity_me_share_month layout: nine children plus its
 * ConstraintLayout root. The children are a top content section, an included common title kept as
 * a nested binding, a DradeVioLayoutList, a GachaSwipeRefreshLayout and five TextViews. inflate
 * creates the layout and passes its root to bind. bind resolves the children in alphabetical order
 * of their id names and builds the binding only after each lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.mine.dradevio.view.DradeVioLayoutList;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class ActivityMeShareMonthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conContentTop;

  /**
   * Holds the binding produced from the included title view under R.id.include_title, rather than
   * that view itself.
   */
  @NonNull
  public final ItemCommonTitleBinding includeTitle;

  @NonNull
  public final DradeVioLayoutList llContainer;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCanPresented;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvWaitingRedeem;

  /**
   * Ten arguments in this order; the constructor call at the end of bind passes the wrapped title
   * as includeTitle.
   */
  public ActivityMeShareMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conContentTop, @NonNull ItemCommonTitleBinding includeTitle,
      @NonNull DradeVioLayoutList llContainer,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCanPresented,
      @NonNull TextView tvDetail, @NonNull TextView tvMoney, @NonNull TextView tvRmb,
      @NonNull TextView tvWaitingRedeem) {
    this.rootView = rootView;
    this.conContentTop = conContentTop;
    this.includeTitle = includeTitle;
    this.llContainer = llContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCanPresented = tvCanPresented;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.tvRmb = tvRmb;
    this.tvWaitingRedeem = tvWaitingRedeem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeShareMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeShareMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachment to addView below means root is the layout's top view; when a parent is
    // given, it supplies that view's layout params.
    View root = inflater.inflate(R.layout.activity_me_share_month, parent, false);
    if (attachToParent) {
      // Attaching here does not change what bind receives, which is still the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeShareMonthBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.con_content_top;
      ConstraintLayout conContentTop = ViewBindings.findChildViewById(rootView, id);
      if (conContentTop == null) {
        break missingId;
      }

      // The nested ItemCommonTitleBinding.bind runs right after this lookup, before ll_container
      // and the later ids are checked.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_includeTitle = ItemCommonTitleBinding.bind(includeTitle);

      id = R.id.ll_container;
      // The id must map to an DradeVioLayoutList in the layout. Any other view class makes this
      // assignment throw ClassCastException.
      DradeVioLayoutList llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_can_presented;
      TextView tvCanPresented = ViewBindings.findChildViewById(rootView, id);
      if (tvCanPresented == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all nine children exist under rootView.
      id = R.id.tv_waiting_redeem;
      TextView tvWaitingRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingRedeem == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; another class throws
      // ClassCastException after all lookups have passed.
      return new ActivityMeShareMonthBinding((ConstraintLayout) rootView, conContentTop,
          binding_includeTitle, llContainer, swipeRefreshLayout, tvCanPresented, tvDetail, tvMoney,
          tvRmb, tvWaitingRedeem);
    }
    // For example, if tv_money is absent, id holds R.id.tv_money and the message names it; tv_rmb
    // and tv_waiting_redeem are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
