/*
 * Gives typed access to the views of the activity_machine_relate layout: its ConstraintLayout
 * root, an included common title held as a nested binding, a RecyclerView and a
 * GachaSwipeRefreshLayout. Callers either call inflate, which creates the layout and passes the
 * new root to bind, or pass an already inflated root straight to bind. bind resolves the three
 * children by id in a fixed order. It then either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityMachineRelateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemCommonTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Field names do not match the ids they are filled from: includeTitle comes from
   * R.id.includ_title and recyclerView from R.id.rv_data.
   */
  public ActivityMachineRelateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding includTitle, @NonNull RecyclerView rvData,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.includeTitle = includTitle;
    this.recyclerView = rvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMachineRelateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMachineRelateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent. A
    // non-null parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_machine_relate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMachineRelateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The include is found as a plain View and wrapped by ItemCommonTitleBinding.bind, so the
      // field holds a nested binding rather than the view.
      id = R.id.includ_title;
      View includTitle = ViewBindings.findChildViewById(rootView, id);
      if (includTitle == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_includTitle = ItemCommonTitleBinding.bind(includTitle);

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

      return new ActivityMachineRelateBinding((ConstraintLayout) rootView, binding_includTitle,
          rvData, swipeRefreshLayout);
    }
    // Reached only through a break, with id still set to the failed lookup; a missing rv_data, for
    // example, gives a message ending in ":id/rv_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
