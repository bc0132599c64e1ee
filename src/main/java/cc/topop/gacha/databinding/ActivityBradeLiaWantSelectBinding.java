/*
 * Binds the activity_flea_market_want_select layout: a RecyclerView, a GachaSwipeRefreshLayout and
 * a title view wrapped in ItemCommonTitleBinding. inflate hands the inflated root to bind. bind
 * resolves the three children in order, or throws NullPointerException naming the absent id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBradeLiaWantSelectBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id rv_data.
   */
  public final RecyclerView recyclerView;

  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * titleLayout and titleBar are set from the same argument, so both refer to one nested binding
   * for the title_layout view.
   */
  public final ItemCommonTitleBinding titleLayout;
  public final ItemCommonTitleBinding titleBar;

  public ActivityBradeLiaWantSelectBinding(ConstraintLayout rootView,
      RecyclerView rvData, GachaSwipeRefreshLayout swipeRefreshLayout,
      ItemCommonTitleBinding titleLayout) {
    this.rootView = rootView;
    this.recyclerView = rvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
    this.titleBar = titleLayout;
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
    // Inflates against parent without attaching, so the root itself reaches bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flea_market_want_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBradeLiaWantSelectBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks past the return to the throw below, with id still set to that
    // lookup.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View and wrapped below only once it is known to be present.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ItemCommonTitleBinding titleLayoutBinding = ItemCommonTitleBinding.bind(titleLayout);

      // The cast requires a ConstraintLayout root, otherwise this throws ClassCastException.
      return new ActivityBradeLiaWantSelectBinding((ConstraintLayout) rootView, rvData,
          swipeRefreshLayout, titleLayoutBinding);
    }
    // Reached only through a break, with id left at the lookup that returned null. That id is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
