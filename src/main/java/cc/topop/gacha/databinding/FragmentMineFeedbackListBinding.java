/*
 * Binds the recy_data list and swipe_refresh_layout container of the fragment_mine_feedback_list
 * layout. Either inflate overload passes the new root to bind, which returns a binding with both
 * views set or throws. The fields are final after construction and are never null when the binding
 * comes from bind.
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

public final class FragmentMineFeedbackListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyData;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the views unchecked; only bind performs the lookups that back the non-null annotations.
   */
  public FragmentMineFeedbackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyData, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout) {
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
  public static FragmentMineFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. A true attachToParent then adds it by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * recy_data is validated before swipe_refresh_layout. Only the first id that findChildViewById returns null
   * for is reported.
   */
  @NonNull
  public static FragmentMineFeedbackListBinding bind(@NonNull View rootView) {
    // A missing required child view leaves the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.recy_data;
      RecyclerView recyData = ViewBindings.findChildViewById(rootView, id);
      if (recyData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when bind is handed a root that is not a
      // ConstraintLayout.
      return new FragmentMineFeedbackListBinding((ConstraintLayout) rootView, recyData,
          swipeRefreshLayout);
    }
    // The resource name comes from rootView's resources and names the id in package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
