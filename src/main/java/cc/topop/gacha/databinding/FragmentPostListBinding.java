/*
 * Gives typed access to the two views of the fragment_post_list layout: a RecyclerView and a
 * GachaSwipeRefreshLayout. inflate builds the tree and hands its root to bind. bind looks both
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

public final class FragmentPostListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id recy_data.
   */
  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * The recyDiscoverData argument is stored as recyclerData; nothing is checked here.
   */
  public FragmentPostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyDiscoverData,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerData = recyDiscoverData;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses the parent for layout params;
    // attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostListBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id.
    int id;
    // Lookups run in field order, so if both views are missing the message names recy_data.
    missingId: {
      id = R.id.recy_data;
      // Returns null when no descendant of the root carries this id, which breaks out with id
      // still set to it.
      RecyclerView recyDiscoverData = ViewBindings.findChildViewById(rootView, id);
      if (recyDiscoverData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentPostListBinding((ConstraintLayout) rootView, recyDiscoverData,
          swipeRefreshLayout);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
