/*
 * Builds a holder of direct references to the raffle list layout's title bar, pull-to-refresh
 * container and list. Both inflate overloads produce a view tree and pass it to bind. bind looks
 * up each required view and either returns a complete holder or throws, so no binding exists with
 * a view missing.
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
 * The raffle list screen.
 */
public final class ActivityRaffleListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding for the included common title layout, made from the view found under the title ID.
   */
  @NonNull
  public final ItemCommonTitleBinding title;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityRaffleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding title, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.title = title;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaffleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaffleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout parameters and the inflated
    // root, not the parent, comes back. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_raffle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaffleListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still names the first view not found, and
    // the exception reports that view.
    missingId: {
      id = R.id.title;
      View _titleView = ViewBindings.findChildViewById(rootView, id);
      if (_titleView == null) {
        break missingId;
      }
      ItemCommonTitleBinding title = ItemCommonTitleBinding.bind(_titleView);

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Casts the root, so a tree whose top view is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ActivityRaffleListBinding((ConstraintLayout) rootView, title, swipeRefreshLayout,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
