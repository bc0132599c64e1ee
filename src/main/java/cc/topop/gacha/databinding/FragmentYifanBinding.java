/*
 * Binds fragment_yifan, giving typed access to a RecyclerView and a GachaSwipeRefreshLayout under
 * a ConstraintLayout root. inflate produces the root, and bind resolves the two children by id,
 * throwing with the name of the first missing id if a lookup fails.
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

public final class FragmentYifanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Holds the same RecyclerView as recycleview: the constructor assigns its single recycleview
   * argument to both fields, so either name reaches one view.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  public FragmentYifanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleview,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.recycleView = recycleview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYifanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYifanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yifan, parent, false);
    // addView runs before bind, so if bind then throws for a missing child, the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYifanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // Reached only once recycleview was found. If both children are missing, the message names
      // recycleview.
      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new FragmentYifanBinding((ConstraintLayout) rootView, recycleview, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
