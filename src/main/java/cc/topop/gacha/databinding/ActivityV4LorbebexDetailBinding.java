/*
 * Collects references to every view the box detail layout needs: the refreshable scroll content
 * with its header and two lists, the title row and its buttons, the bottom navigation with its
 * backdrop, the status bar, the recharge layout and the product pager. inflate creates the tree
 * and hands it to bind. bind resolves the sixteen child views in a fixed order and only then calls
 * the private constructor, so every field of an instance is non-null. If any lookup fails, bind
 * throws and nothing is built.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.bralelia.view.RechargeLayout;
import cc.topop.gacha.ui.v4.lorbebex.view.LorbeBexBottomNavigationLayout;
import cc.topop.gacha.ui.v4.lorbebex.view.LorbeBexBottomStatusView;
import cc.topop.gacha.ui.v4.lorbebex.view.LorbeBexDetailHeaderView;
import cc.topop.gacha.ui.v4.lorbebex.view.LorbeBexProductPagerView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The box detail screen: scrolling header and product grid, recommendations, the fading title row,
 * bottom navigation, the ended/not-started bar, and the product pager shown over the rest.
 */
public final class ActivityV4LorbebexDetailBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, typed as ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LorbeBexDetailHeaderView lorbebexHeaderView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvRecommendData;

  /**
   * Held as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cabinet;

  @NonNull
  public final ImageView customerService;

  @NonNull
  public final ImageView ivNewBieDiscountHalfOff;

  @NonNull
  public final View bottomNavigationBg;

  @NonNull
  public final LorbeBexBottomNavigationLayout bottomNavigation;

  @NonNull
  public final LorbeBexBottomStatusView clBottom;

  @NonNull
  public final RechargeLayout rechargeLayout;

  /**
   * Last in the lookup order, so its ID is reported only when every other view was found.
   */
  @NonNull
  public final LorbeBexProductPagerView pagerView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments are
   * stored unchanged.
   */
  private ActivityV4LorbebexDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull LorbeBexDetailHeaderView lorbebexHeaderView, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvRecommendData, @NonNull View progressView,
      @NonNull LinearLayout llTitle, @NonNull ImageView back, @NonNull ImageView cabinet,
      @NonNull ImageView customerService, @NonNull ImageView ivNewBieDiscountHalfOff,
      @NonNull View bottomNavigationBg, @NonNull LorbeBexBottomNavigationLayout bottomNavigation,
      @NonNull LorbeBexBottomStatusView clBottom, @NonNull RechargeLayout rechargeLayout,
      @NonNull LorbeBexProductPagerView pagerView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.scrollView = scrollView;
    this.lorbebexHeaderView = lorbebexHeaderView;
    this.rvData = rvData;
    this.rvRecommendData = rvRecommendData;
    this.progressView = progressView;
    this.llTitle = llTitle;
    this.back = back;
    this.cabinet = cabinet;
    this.customerService = customerService;
    this.ivNewBieDiscountHalfOff = ivNewBieDiscountHalfOff;
    this.bottomNavigationBg = bottomNavigationBg;
    this.bottomNavigation = bottomNavigation;
    this.clBottom = clBottom;
    this.rechargeLayout = rechargeLayout;
    this.pagerView = pagerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV4LorbebexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV4LorbebexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent produce layout parameters for the root.
    // Attaching by hand afterwards keeps the return value the inflated root rather than the
    // parent, which bind needs. attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_v4_lorbebex_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV4LorbebexDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each block assigns id before looking up the view, so breaking out leaves id holding the
    // first ID that was not found. With lookups in this order, a layout lacking both back and
    // pager_view reports back, because back is checked earlier.
    missingId: {
      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.lorbebex_header_view;
      LorbeBexDetailHeaderView lorbebexHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (lorbebexHeaderView == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_recommend_data;
      RecyclerView rvRecommendData = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendData == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cabinet;
      ImageView cabinet = ViewBindings.findChildViewById(rootView, id);
      if (cabinet == null) {
        break missingId;
      }

      id = R.id.customer_service;
      ImageView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.iv_new_bie_discount_half_off;
      ImageView ivNewBieDiscountHalfOff = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBieDiscountHalfOff == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_bg;
      View bottomNavigationBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBg == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      LorbeBexBottomNavigationLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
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

      id = R.id.pager_view;
      LorbeBexProductPagerView pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      // The cast means a root other than ConstraintLayout raises ClassCastException here, after
      // all sixteen lookups have passed.
      return new ActivityV4LorbebexDetailBinding((ConstraintLayout) rootView, swipeRefreshLayout,
          scrollView, lorbebexHeaderView, rvData, rvRecommendData, progressView, llTitle, back,
          cabinet, customerService, ivNewBieDiscountHalfOff, bottomNavigationBg, bottomNavigation,
          clBottom, rechargeLayout, pagerView);
    }
    // Runs only after a break. getResourceName gives the full package:type/entry name of the
    // missing ID for the message, and the error is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
