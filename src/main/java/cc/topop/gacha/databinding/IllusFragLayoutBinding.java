/*
 * Binds a fragment layout whose ConstraintLayout root holds a GachaSwipeRefreshLayout and a
 * RecyclerView. inflate creates the tree, adds it to a parent only on request, and hands the root
 * to bind. bind looks up the list first and then the refresh layout, throwing for the first id it
 * cannot find.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class IllusFragLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyData;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  public IllusFragLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyData,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyData = recyData;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IllusFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IllusFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. Attaching is done separately below, so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.illus_frag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IllusFragLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches below the root, so the RecyclerView may sit inside the swipe refresh
      // layout and still be found.
      id = R.id.recy_data;
      RecyclerView recyData = ViewBindings.findChildViewById(rootView, id);
      if (recyData == null) {
        break missingId;
      }

      // Looked up second. If both ids are missing, the error names recy_data, because that lookup
      // fails first.
      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new IllusFragLayoutBinding((ConstraintLayout) rootView, recyData, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
