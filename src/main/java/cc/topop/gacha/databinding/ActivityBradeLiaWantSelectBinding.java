package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R$id;
import cc.topop.gacha.R$layout;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import i3.a_2;
import i3.b_2;

/**
 * Holds the views of activity_flea_market_want_select. The title is an included layout wrapped in
 * its own ItemCommonTitleBinding.
 */
public final class ActivityBradeLiaWantSelectBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final RecyclerView rvData;

  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  public final ItemCommonTitleBinding titleLayout;

  public ActivityBradeLiaWantSelectBinding(ConstraintLayout rootView,
      RecyclerView rvData, GachaSwipeRefreshLayout swipeRefreshLayout,
      ItemCommonTitleBinding titleLayout) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ActivityBradeLiaWantSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBradeLiaWantSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, not the parent. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R$layout.activity_flea_market_want_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root ConstraintLayout, or the cast in the return throws
   * ClassCastException.
   */
  public static ActivityBradeLiaWantSelectBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R$id.rv_data;
      RecyclerView rvData = (RecyclerView) b_2.a(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R$id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = (GachaSwipeRefreshLayout) b_2.a(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Only the presence of the included title is checked here; its View is then passed to
      // ItemCommonTitleBinding.bind.
      id = R$id.title_layout;
      View titleLayout = b_2.a(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ItemCommonTitleBinding titleLayoutBinding = ItemCommonTitleBinding.bind(titleLayout);

      return new ActivityBradeLiaWantSelectBinding((ConstraintLayout) rootView, rvData,
          swipeRefreshLayout, titleLayoutBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
