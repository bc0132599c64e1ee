/*
 * Binds the activity_bradelia_hot_machine layout: a RecyclerView, a GachaSwipeRefreshLayout and a
 * title view wrapped in ItemCommonTitleBinding. Either inflate method inflates the layout and
 * calls bind. bind resolves the three children in order and builds the binding, or throws
 * NullPointerException with the resource name of the id not found.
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

/**
 * Holds the views of activity_bradelia_hot_machine. The field title is a nested
 * ItemCommonTitleBinding, not a View.
 */
public final class ActivityBradeliaHotMachineBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id rv_data.
   */
  public final RecyclerView recyclerView;

  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Built in bind from the child with id title and received as the constructor parameter title.
   */
  public final ItemCommonTitleBinding titleBar;

  public ActivityBradeliaHotMachineBinding(ConstraintLayout rootView,
      RecyclerView rvData, GachaSwipeRefreshLayout swipeRefreshLayout,
      ItemCommonTitleBinding title) {
    this.rootView = rootView;
    this.recyclerView = rvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ActivityBradeliaHotMachineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBradeliaHotMachineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind gets the layout root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bradelia_hot_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBradeliaHotMachineBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out past the return, keeping id at the missing view.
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

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view is found. The nested binding is created before the
      // constructor call.
      ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(title);

      // The cast requires a ConstraintLayout root, otherwise this throws ClassCastException.
      return new ActivityBradeliaHotMachineBinding((ConstraintLayout) rootView, rvData,
          swipeRefreshLayout, titleBinding);
    }
    // Reached only through a break. The stored id becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
