/*
 * Binds the activity_topic layout, which holds a title include, a top LinearLayout, an empty-state
 * include, a RecyclerView, a GachaSwipeRefreshLayout and two PagerSlidingTabStrip2 strips. bind
 * resolves these seven children in a fixed order and wraps each include in its own binding class
 * as soon as it is found. It throws with the name of the first missing id. Both inflate overloads
 * route through bind, so every inflated instance comes from a root where all seven were present.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the binding of the include_title include, not the raw view.
   */
  @NonNull
  public final ItemCommonTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Holds the binding of the no_data_empty_view include, built by NoDataEmptyEggViewBinding.bind.
   */
  @NonNull
  public final NoDataEmptyEggViewBinding noDataEmptyView;

  @NonNull
  public final RecyclerView recyData;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * tabFilter and tabSort share a type and are told apart only by their ids, tab_filter and
   * tab_sort.
   */
  @NonNull
  public final PagerSlidingTabStrip2 tabFilter;

  @NonNull
  public final PagerSlidingTabStrip2 tabSort;

  public ActivityTopicBinding(@NonNull ConstraintLayout root,
      @NonNull ItemCommonTitleBinding includeTitle, @NonNull LinearLayout llTop,
      @NonNull NoDataEmptyEggViewBinding noDataEmptyView, @NonNull RecyclerView recyData,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull PagerSlidingTabStrip2 tabFilter,
      @NonNull PagerSlidingTabStrip2 tabSort) {
    this.root = root;
    this.includeTitle = includeTitle;
    this.llTop = llTop;
    this.noDataEmptyView = noDataEmptyView;
    this.recyData = recyData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabFilter = tabFilter;
    this.tabSort = tabSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the layout root is returned; attaching is done by hand, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each include is wrapped right after its null check, before the later lookups run. If a later
    // view turns out to be missing, that include binding is dropped when the throw is reached.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      ItemCommonTitleBinding includeTitleBinding = ItemCommonTitleBinding.bind(includeTitle);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.no_data_empty_view;
      View noDataEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (noDataEmptyView == null) {
        break missingId;
      }
      NoDataEmptyEggViewBinding noDataEmptyViewBinding = NoDataEmptyEggViewBinding.bind(noDataEmptyView);

      id = R.id.recy_data;
      RecyclerView recyData = ViewBindings.findChildViewById(rootView, id);
      if (recyData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_filter;
      PagerSlidingTabStrip2 tabFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabFilter == null) {
        break missingId;
      }

      id = R.id.tab_sort;
      PagerSlidingTabStrip2 tabSort = ViewBindings.findChildViewById(rootView, id);
      if (tabSort == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The argument order must match the
      // constructor: tabFilter comes before tabSort, and because both have the same type, swapping
      // them would still compile.
      return new ActivityTopicBinding((ConstraintLayout) rootView, includeTitleBinding, llTop,
          noDataEmptyViewBinding, recyData, swipeRefreshLayout, tabFilter, tabSort);
    }
    // id still holds the last id tried, for example R.id.tab_sort when only that strip is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
