/*
 * Wraps the activity_order_result layout so callers reach its sixteen named children through final
 * fields instead of repeated id lookups. Callers start at one of the inflate methods, which
 * inflate the layout and hand the root to bind. bind looks up each id under that root, wraps the
 * nested title layout in its own ItemCommonTitleBinding, and passes everything to the constructor.
 * A missing child stops the lookups and throws a NullPointerException that names its id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.order.view.OrderGetGiftView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOrderResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFollowAccounts;

  @NonNull
  public final ImageView ivJoinGroup;

  @NonNull
  public final ImageView ivOrderSuccess;

  @NonNull
  public final ImageView ivOrderSuccessPoints;

  @NonNull
  public final LinearLayoutCompat llBanner;

  @NonNull
  public final OrderGetGiftView orderContentView;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Not a view but the binding for the nested title layout, built from the view under
   * R.id.title_layout; the title's own children are reached through this object.
   */
  @NonNull
  public final ItemCommonTitleBinding titleLayout;

  @NonNull
  public final TextView tvAccountsDesc;

  @NonNull
  public final TextView tvAccountsTitle;

  @NonNull
  public final TextView tvOrderSuccess;

  @NonNull
  public final TextView tvSeeOrder;

  @NonNull
  public final TextView tvSuccessTip;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final View vTopBgBottomTip;

  /**
   * Stores references only, with no checks; bind is the path that ensures every argument was
   * found, so a direct caller must supply non-null views itself and in this exact order, since
   * swapping two same-typed views still compiles.
   */
  public ActivityOrderResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFollowAccounts, @NonNull ImageView ivJoinGroup,
      @NonNull ImageView ivOrderSuccess, @NonNull ImageView ivOrderSuccessPoints,
      @NonNull LinearLayoutCompat llBanner, @NonNull OrderGetGiftView orderContentView,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ItemCommonTitleBinding titleLayout, @NonNull TextView tvAccountsDesc,
      @NonNull TextView tvAccountsTitle, @NonNull TextView tvOrderSuccess,
      @NonNull TextView tvSeeOrder, @NonNull TextView tvSuccessTip, @NonNull View vBottomBg,
      @NonNull View vTopBg, @NonNull View vTopBgBottomTip) {
    this.rootView = rootView;
    this.clFollowAccounts = clFollowAccounts;
    this.ivJoinGroup = ivJoinGroup;
    this.ivOrderSuccess = ivOrderSuccess;
    this.ivOrderSuccessPoints = ivOrderSuccessPoints;
    this.llBanner = llBanner;
    this.orderContentView = orderContentView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
    this.tvAccountsDesc = tvAccountsDesc;
    this.tvAccountsTitle = tvAccountsTitle;
    this.tvOrderSuccess = tvOrderSuccess;
    this.tvSeeOrder = tvSeeOrder;
    this.tvSuccessTip = tvSuccessTip;
    this.vBottomBg = vBottomBg;
    this.vTopBg = vTopBg;
    this.vTopBgBottomTip = vTopBgBottomTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false so only the parent's layout params apply, then
    // attaches by hand if asked; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child is required. Ids are checked in the order below, and the first whose findChildViewById result
   * is null is named in the NullPointerException. Ids after it are not checked. A view under an id
   * but of another class, or a root that is not a ConstraintLayout, fails with ClassCastException
   * instead.
   */
  @NonNull
  public static ActivityOrderResultBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // id is reassigned before every lookup, so on a break it holds exactly the id that failed;
    // e.g. if iv_join_group is absent, id is R.id.iv_join_group, and cl_follow_accounts was
    // already found.
    missingId: {
      id = R.id.cl_follow_accounts;
      ConstraintLayout clFollowAccounts = ViewBindings.findChildViewById(rootView, id);
      if (clFollowAccounts == null) {
        break missingId;
      }

      id = R.id.iv_join_group;
      ImageView ivJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinGroup == null) {
        break missingId;
      }

      id = R.id.iv_order_success;
      ImageView ivOrderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderSuccess == null) {
        break missingId;
      }

      id = R.id.iv_order_success_points;
      ImageView ivOrderSuccessPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderSuccessPoints == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayoutCompat llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.order_content_view;
      OrderGetGiftView orderContentView = ViewBindings.findChildViewById(rootView, id);
      if (orderContentView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested title view is wrapped as soon as it is found; anything
      // ItemCommonTitleBinding.bind throws for that subtree propagates out of this bind before the
      // remaining ids are checked.
      ItemCommonTitleBinding binding_titleLayout = ItemCommonTitleBinding.bind(titleLayout);

      id = R.id.tv_accounts_desc;
      TextView tvAccountsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountsDesc == null) {
        break missingId;
      }

      id = R.id.tv_accounts_title;
      TextView tvAccountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountsTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_success;
      TextView tvOrderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSuccess == null) {
        break missingId;
      }

      id = R.id.tv_see_order;
      TextView tvSeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrder == null) {
        break missingId;
      }

      id = R.id.tv_success_tip;
      TextView tvSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTip == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      id = R.id.v_top_bg_bottom_tip;
      View vTopBgBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (vTopBgBottomTip == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed, so a root of another class shows
      // up as ClassCastException only when every child is present.
      return new ActivityOrderResultBinding((ConstraintLayout) rootView, clFollowAccounts,
          ivJoinGroup, ivOrderSuccess, ivOrderSuccessPoints, llBanner, orderContentView,
          swipeRefreshLayout, binding_titleLayout, tvAccountsDesc, tvAccountsTitle, tvOrderSuccess,
          tvSeeOrder, tvSuccessTip, vBottomBg, vTopBg, vTopBgBottomTip);
    }
    // getResourceName turns the int id into its full resource name for the message, e.g. a name
    // ending in id/tv_see_order when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
