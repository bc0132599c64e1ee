/*
 * Gives typed access to the two views of the fragment_post_discover layout: a RecyclerView and a
 * GachaSwipeRefreshLayout. inflate builds the tree and passes its root to bind. bind looks both
 * views up by id, casts the root to ConstraintLayout and returns the binding, or throws naming the
 * first id it could not find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class FragmentPostDiscoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id rv_data.
   */
  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  public FragmentPostDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerData, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerData = recyclerData;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, while the parent still shapes the root's layout params;
    // attaching is left to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDiscoverBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id.
    int id;
    // Lookups run in field order, so when both views are missing the message names rv_data.
    missingId: {
      id = R.id.rv_data;
      // Returns null when no descendant of the root carries this id; a view of another class under
      // the id throws ClassCastException on assignment.
      RecyclerView recyclerData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout, after both
      // lookups have already succeeded.
      return new FragmentPostDiscoverBinding((ConstraintLayout) rootView, recyclerData,
          swipeRefreshLayout);
    }
    // Turns the failing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
