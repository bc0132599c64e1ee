/*
 * Gives the card-flip detail screen typed references to its root plus twelve child views. inflate
 * builds activity_fan_pai_detail and calls bind, which searches beneath the root in a fixed order,
 * from top_view to photo_view_pager. A missing id stops the search and is reported by its resource
 * name. The private constructor runs only when all twelve lookups succeed, and callers then reach
 * the views through these final fields.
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
import cc.topop.gacha.ui.bralelia.view.RechargeLayout;
import cc.topop.gacha.ui.v4.lorbebex.view.LorbeBexBottomStatusView;
import cc.topop.gacha.ui.v4.lorbebex.view.LorbeBexProductPagerView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The card-flip detail screen: status-bar spacer, title icons, the card list, the buy bar, the
 * ended/not-started bar, and the product pager shown over the rest.
 */
public final class ActivityFanPaiDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view class sits under top_view is accepted without a cast
   * failure.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ImageView ivTitleCabinet;

  @NonNull
  public final ImageView ivTitleCustomerService;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Two recycler views share this layout, under rv_data and rv_product_record. Each is found by
   * its own id, so swapping the ids in the layout would silently swap the fields.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvProductRecord;

  /**
   * clBuy is a container found by id. buyDesc and bottomBuyButton are looked up from the root
   * rather than from clBuy, so they are found wherever they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout clBuy;

  @NonNull
  public final TextView buyDesc;

  @NonNull
  public final TextView bottomBuyButton;

  /**
   * Held as LorbeBexBottomStatusView, so the view under cl_bottom must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LorbeBexBottomStatusView clBottom;

  @NonNull
  public final RechargeLayout rechargeLayout;

  @NonNull
  public final LorbeBexProductPagerView photoViewPager;

  private ActivityFanPaiDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View topView,
      @NonNull ImageView ivTitleCabinet, @NonNull ImageView ivTitleCustomerService,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvProductRecord, @NonNull ConstraintLayout clBuy,
      @NonNull TextView buyDesc, @NonNull TextView bottomBuyButton,
      @NonNull LorbeBexBottomStatusView clBottom, @NonNull RechargeLayout rechargeLayout,
      @NonNull LorbeBexProductPagerView photoViewPager) {
    this.rootView = rootView;
    this.topView = topView;
    this.ivTitleCabinet = ivTitleCabinet;
    this.ivTitleCustomerService = ivTitleCustomerService;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvData = rvData;
    this.rvProductRecord = rvProductRecord;
    this.clBuy = clBuy;
    this.buyDesc = buyDesc;
    this.bottomBuyButton = bottomBuyButton;
    this.clBottom = clBottom;
    this.rechargeLayout = rechargeLayout;
    this.photoViewPager = photoViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFanPaiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanPaiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, the addView call below throws
    // NullPointerException; with attachToParent false, parent may be null.
    View root = inflater.inflate(R.layout.activity_fan_pai_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFanPaiDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup to fail wins: if recharge_layout and photo_view_pager are both absent, the
    // message names recharge_layout, which is checked earlier.
    missingId: {
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.iv_title_cabinet;
      ImageView ivTitleCabinet = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleCabinet == null) {
        break missingId;
      }

      id = R.id.iv_title_customer_service;
      ImageView ivTitleCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleCustomerService == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_product_record;
      RecyclerView rvProductRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvProductRecord == null) {
        break missingId;
      }

      id = R.id.cl_buy;
      ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBuy == null) {
        break missingId;
      }

      id = R.id.buy_desc;
      TextView buyDesc = ViewBindings.findChildViewById(rootView, id);
      if (buyDesc == null) {
        break missingId;
      }

      id = R.id.bottom_buy_button;
      // Typed as TextView, so any TextView subclass under bottom_buy_button, a Button included,
      // satisfies the lookup.
      TextView bottomBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuyButton == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LorbeBexBottomStatusView clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      RechargeLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.photo_view_pager;
      LorbeBexProductPagerView photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      // Constructor arguments follow the field order. All of them are non-null here, because each
      // null result broke out of the block above.
      return new ActivityFanPaiDetailBinding((ConstraintLayout) rootView, topView, ivTitleCabinet,
          ivTitleCustomerService, swipeRefreshLayout, rvData, rvProductRecord, clBuy, buyDesc,
          bottomBuyButton, clBottom, rechargeLayout, photoViewPager);
    }
    // Reached only by a break, so id still holds the value of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
