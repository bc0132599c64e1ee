/*
 * Gives typed access to the views of the activity_me_coupon layout: thirteen children plus its
 * ConstraintLayout root. The children are a function card frame, an included common title wrapped
 * as a nested binding, a history icon, a PagerSlidingTabStrip, a ViewPager, five TextViews and
 * three plain Views. inflate creates the layout and hands the root to bind, which resolves the
 * children in alphabetical order of their id names. The binding is built only once each lookup has
 * returned a view. A missing id ends the lookup and is reported in a NullPointerException.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip;

public final class ActivityMeCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFunctionCard;

  /**
   * Holds the binding of the included title layout rather than its root view; bind creates it from
   * the view found under R.id.include_title.
   */
  @NonNull
  public final ItemCommonTitleBinding includeTitle;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final PagerSlidingTabStrip slidingTabStrip;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvFunctionTitle;

  @NonNull
  public final TextView tvGetMoreCoupon;

  @NonNull
  public final TextView tvPointToGetCoupon;

  @NonNull
  public final TextView tvSignToGetCoupon;

  /**
   * vBottomBg, vGuide and vMiddle are typed as plain View, so their lookups accept any view class
   * and check only that the id is present.
   */
  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vGuide;

  @NonNull
  public final View vMiddle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The fourteen arguments must arrive in this order, which the constructor call at the end of
   * bind follows.
   */
  public ActivityMeCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFunctionCard, @NonNull ItemCommonTitleBinding includeTitle,
      @NonNull ImageView ivHistory, @NonNull PagerSlidingTabStrip slidingTabStrip,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvFunctionTitle,
      @NonNull TextView tvGetMoreCoupon, @NonNull TextView tvPointToGetCoupon,
      @NonNull TextView tvSignToGetCoupon, @NonNull View vBottomBg, @NonNull View vGuide,
      @NonNull View vMiddle, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.flFunctionCard = flFunctionCard;
    this.includeTitle = includeTitle;
    this.ivHistory = ivHistory;
    this.slidingTabStrip = slidingTabStrip;
    this.tvCouponTitle = tvCouponTitle;
    this.tvFunctionTitle = tvFunctionTitle;
    this.tvGetMoreCoupon = tvGetMoreCoupon;
    this.tvPointToGetCoupon = tvPointToGetCoupon;
    this.tvSignToGetCoupon = tvSignToGetCoupon;
    this.vBottomBg = vBottomBg;
    this.vGuide = vGuide;
    this.vMiddle = vMiddle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only, because attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_me_coupon, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root pointing at the layout's own top view, which is what
      // bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.fl_function_card;
      FrameLayout flFunctionCard = ViewBindings.findChildViewById(rootView, id);
      if (flFunctionCard == null) {
        break missingId;
      }

      // ItemCommonTitleBinding.bind runs before the remaining lookups, so anything it throws
      // surfaces before ivHistory and the later ids are checked.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_includeTitle = ItemCommonTitleBinding.bind(includeTitle);

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      // The field slidingTabStrip is filled from R.id.sliding_tabtrip, so searching the layout for
      // the field name will not find its id.
      id = R.id.sliding_tabtrip;
      PagerSlidingTabStrip slidingTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabStrip == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_function_title;
      TextView tvFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_more_coupon;
      TextView tvGetMoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreCoupon == null) {
        break missingId;
      }

      id = R.id.tv_point_to_get_coupon;
      TextView tvPointToGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvPointToGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_sign_to_get_coupon;
      TextView tvSignToGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSignToGetCoupon == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.v_guide;
      View vGuide = ViewBindings.findChildViewById(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      // This is the last lookup, and the ViewPager has to exist just as the tab strip above does;
      // passing it means all thirteen children were found.
      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; another class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMeCouponBinding((ConstraintLayout) rootView, flFunctionCard,
          binding_includeTitle, ivHistory, slidingTabStrip, tvCouponTitle, tvFunctionTitle,
          tvGetMoreCoupon, tvPointToGetCoupon, tvSignToGetCoupon, vBottomBg, vGuide, vMiddle,
          vpContent);
    }
    // For example, if v_guide is absent, id holds R.id.v_guide and the message names it; v_middle
    // and vp_content are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
