/*
 * Binds activity_gacha_activitys: two RecyclerViews (rv_data and rv_title), a
 * GachaSwipeRefreshLayout, and an included title wrapped as ItemCommonTitleBinding. bind resolves
 * them in that order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it casts the root to ConstraintLayout and builds the binding.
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

public final class ActivityGachaActivitysBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvData;

  /**
   * A second RecyclerView alongside rvData. Both share a type, so only the id decides which field
   * each list lands in.
   */
  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ItemCommonTitleBinding title;

  /**
   * rvData and rvTitle are both RecyclerViews. Swapping them in a call still compiles but points
   * each field at the other list.
   */
  public ActivityGachaActivitysBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvTitle,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull ItemCommonTitleBinding title) {
    this.root = root;
    this.rvData = rvData;
    this.rvTitle = rvTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGachaActivitysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGachaActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches at inflation. A parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_gacha_activitys, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGachaActivitysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if rv_data is present but rv_title is missing, id equals R.id.rv_title at the break
    // and swipe_refresh_layout is never searched.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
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
      // Wraps the included title. An exception from this nested bind escapes uncaught.
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      return new ActivityGachaActivitysBinding((ConstraintLayout) rootView, rvData, rvTitle,
          swipeRefreshLayout, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
