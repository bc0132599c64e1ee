/*
 * Wraps the year card exchange record layout and exposes its title bar, navigation tabs, year
 * filter text, refresh container and record list. inflate produces the tree, and bind resolves the
 * five child views in turn. bind builds the immutable holder only after each view is found. The
 * first missing view stops the bind with an exception naming its resource.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.navigation.NavigationView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The year card exchange record screen: type tabs, year filter and the record grid.
 */
public final class ActivityYearCardExchangeRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding of the included title layout, created from the view under the title ID.
   */
  @NonNull
  public final ItemCommonTitleBinding title;

  /**
   * NavigationView here is the app's own widget class. The lookup result is cast on assignment, so
   * the view at navigation_view must be of that type.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView timeFilterText;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvData;

  private ActivityYearCardExchangeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding title, @NonNull NavigationView navigationView,
      @NonNull TextView timeFilterText, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.title = title;
    this.navigationView = navigationView;
    this.timeFilterText = timeFilterText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearCardExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearCardExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because it never attaches. addView then attaches it
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_year_card_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearCardExchangeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id at the failing view. For
    // example, if time_filter_text is absent, id is R.id.time_filter_text and the later views are
    // skipped.
    missingId: {
      id = R.id.title;
      View _titleView = ViewBindings.findChildViewById(rootView, id);
      if (_titleView == null) {
        break missingId;
      }
      ItemCommonTitleBinding title = ItemCommonTitleBinding.bind(_titleView);

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.time_filter_text;
      TextView timeFilterText = ViewBindings.findChildViewById(rootView, id);
      if (timeFilterText == null) {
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

      return new ActivityYearCardExchangeRecordBinding((ConstraintLayout) rootView, title,
          navigationView, timeFilterText, swipeRefreshLayout, rvData);
    }
    // Only a break reaches here. getResourceName turns the int ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
