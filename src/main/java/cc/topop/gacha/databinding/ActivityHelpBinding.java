/*
 * Gives the help screen's layout, R.layout.activity_help, typed access to its title include, its
 * list and its pull-to-refresh container. The inflate overloads build the tree and delegate to
 * bind. bind resolves the three children in order and fails with a NullPointerException naming the
 * first one it cannot find.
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

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Sub-binding for the included common title, created by ItemCommonTitleBinding.bind from the
   * include's root view.
   */
  @NonNull
  public final ItemCommonTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  public ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding includeTitle, @NonNull RecyclerView recycleview,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.recycleview = recycleview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams without attaching
    // it. The addView below does the attaching, so a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.include_title;
      // The include is looked up first, so if it is missing the message names include_title even
      // when the list and refresh layout are also gone.
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_includeTitle = ItemCommonTitleBinding.bind(include_title);

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityHelpBinding((ConstraintLayout) rootView, binding_includeTitle, recycleview,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
