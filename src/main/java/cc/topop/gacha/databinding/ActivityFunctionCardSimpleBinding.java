/*
 * Binds the activity_function_card_simple layout to a list, its swipe-refresh wrapper and an
 * included title binding. bind resolves rv_data, swipe_refresh_layout and title in that order. The
 * first one absent ends the lookups with a NullPointerException carrying its resource name;
 * otherwise the title view is wrapped in ItemCommonTitleBinding and the binding is built.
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

public final class ActivityFunctionCardSimpleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as a nested binding, not a view, so title widgets are read through it.
   */
  @NonNull
  public final ItemCommonTitleBinding title;

  public ActivityFunctionCardSimpleBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvData, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ItemCommonTitleBinding title) {
    this.root = root;
    this.rvData = rvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFunctionCardSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionCardSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so whether the root is attached depends only on attachToParent
    // below.
    View root = inflater.inflate(R.layout.activity_function_card_simple, parent, false);
    // A null parent together with true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionCardSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: a layout missing only title passes the first two lookups, leaves id at R.id.title,
    // and throws an error naming title.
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
      // Runs the included layout's own bind. Anything it throws propagates out of this method.
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      return new ActivityFunctionCardSimpleBinding((ConstraintLayout) rootView, rvData,
          swipeRefreshLayout, binding_title);
    }
    // Reached only through break, so id always holds the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
