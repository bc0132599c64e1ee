/*
 * Holds direct references to the views of the reward_detail layout, so callers avoid repeated
 * lookups. Either inflate overload creates the layout and passes its root to bind. bind finds each
 * required child by id in a fixed order, builds the nested header, empty-state and title bindings
 * from their included roots, and hands everything to the constructor. The first id that is not
 * found ends the search and becomes a NullPointerException naming that resource. Two pairs of
 * public fields point at the same view objects, so state set through either name of a pair is
 * shared.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.GachaYiFanRefreshView;
import cc.topop.gacha.ui.widget.RecyclerViewHeader;
import cc.topop.gacha.ui.widget.YiFanDetailBottomView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class RewardDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YiFanDetailBottomView mDetailBottomView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RewardDetailHeaderViewBinding headerView;

  @NonNull
  public final NoDataEmptyViewBinding includeNoData;

  @NonNull
  public final CameraIncludeTitleBinding titleBar;

  @NonNull
  public final GachaYiFanRefreshView mRightRefresh;

  @NonNull
  public final FrameLayout llTopContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerViewHeader recyclerHeader;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvToSeeMore;

  /**
   * The float header frame and the "next session" text under the names the yifan detail screen
   * reads.
   */
  @NonNull
  public final FrameLayout flFloatHeader;

  @NonNull
  public final TextView mNumberLeftView;

  @NonNull
  public final TextView tvYifanResultTip;

  @NonNull
  public final TextView tvYifanResultTitle;

  @NonNull
  public final View vBg;

  /**
   * Arguments are positional, and bind passes them in this same order. Swapping two arguments of
   * one type, such as two of the TextViews, would still compile but would bind the wrong views to
   * the fields.
   */
  public RewardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull YiFanDetailBottomView bottomView, @NonNull ConstraintLayout clBottom,
      @NonNull RewardDetailHeaderViewBinding header, @NonNull NoDataEmptyViewBinding includeNoData,
      @NonNull CameraIncludeTitleBinding includeTitle, @NonNull GachaYiFanRefreshView ivRefresh,
      @NonNull FrameLayout llTopContent, @NonNull RecyclerView recyData,
      @NonNull RecyclerViewHeader recyHeader, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvToSeeMore, @NonNull TextView tvYifanResultTip,
      @NonNull TextView tvYifanResultTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.mDetailBottomView = bottomView;
    this.clBottom = clBottom;
    this.headerView = header;
    this.includeNoData = includeNoData;
    this.titleBar = includeTitle;
    this.mRightRefresh = ivRefresh;
    this.llTopContent = llTopContent;
    this.recyclerView = recyData;
    this.recyclerHeader = recyHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvToSeeMore = tvToSeeMore;
    // The next two assignments reuse earlier arguments: flFloatHeader gets the ll_top_content
    // frame and mNumberLeftView gets the tv_to_see_more text. Each pair therefore shares one view,
    // and no separate id is looked up for either of them.
    this.flFloatHeader = llTopContent;
    this.mNumberLeftView = tvToSeeMore;
    this.tvYifanResultTip = tvYifanResultTip;
    this.tvYifanResultTitle = tvYifanResultTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the inflater use parent's layout params
    // for the root while this method decides whether to attach. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. When a break leaves this block, id names the
    // view that was not found, and all later lookups are skipped.
    missingId: {
      id = R.id.bottom_view;
      YiFanDetailBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The header include is bound at once. Any exception from its own lookups therefore surfaces
      // before the remaining ids here are checked.
      RewardDetailHeaderViewBinding header = RewardDetailHeaderViewBinding.bind(headerView);

      id = R.id.include_no_data;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      NoDataEmptyViewBinding binding_includeNoData = NoDataEmptyViewBinding.bind(includeNoData);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      CameraIncludeTitleBinding binding_includeTitle = CameraIncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_refresh;
      GachaYiFanRefreshView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_top_content;
      FrameLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.recy_data;
      RecyclerView recyData = ViewBindings.findChildViewById(rootView, id);
      if (recyData == null) {
        break missingId;
      }

      id = R.id.recy_header;
      RecyclerViewHeader recyHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyHeader == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_to_see_more;
      TextView tvToSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvToSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_yifan_result_tip;
      TextView tvYifanResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvYifanResultTip == null) {
        break missingId;
      }

      id = R.id.tv_yifan_result_title;
      TextView tvYifanResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYifanResultTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found. A layout whose root
      // is of another type throws ClassCastException here.
      return new RewardDetailBinding((ConstraintLayout) rootView, bottomView, clBottom, header,
          binding_includeNoData, binding_includeTitle, ivRefresh, llTopContent, recyData, recyHeader,
          swipeRefreshLayout, tvToSeeMore, tvYifanResultTip, tvYifanResultTitle, vBg);
    }
    // getResourceName returns the full package:type/entry name of the id that was not found, and
    // that name becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
