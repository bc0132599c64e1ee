/*
 * Binds the activity_fans layout. inflate produces the view tree, and bind finds the title
 * include, swipe_refresh_layout and rv_data beneath the root. The view under title is passed on to
 * ItemCommonTitleBinding.bind, and the remaining lookups follow.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fans / following list screen.
 */
public final class ActivityFansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding for the included title; it is created from the view found under id title.
   */
  @NonNull
  public final ItemCommonTitleBinding title;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvData;

  private ActivityFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding title, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.title = title;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is detached and the caller
    // must add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      View _titleView = ViewBindings.findChildViewById(rootView, id);
      if (_titleView == null) {
        break missingId;
      }
      // Runs before swipe_refresh_layout is searched, so anything ItemCommonTitleBinding.bind
      // throws escapes ahead of the later lookups.
      ItemCommonTitleBinding title = ItemCommonTitleBinding.bind(_titleView);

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

      return new ActivityFansBinding((ConstraintLayout) rootView, title, swipeRefreshLayout,
          rvData);
    }
    // id is always a valid resource id here, so getResourceName resolves it instead of throwing
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
