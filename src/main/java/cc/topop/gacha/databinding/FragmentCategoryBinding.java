/*
 * Holds the container and filter-sort views of the fragment_category layout. bind looks up
 * fl_container and then fl_filter_sort_layout and builds an instance, or throws a
 * NullPointerException naming the first id it cannot find. inflate produces the root that bind
 * receives.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Bound from the view with id fl_filter_sort_layout.
   */
  @NonNull
  public final ConstraintLayout filterSortLayout;

  public FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ConstraintLayout flFilterSortLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.filterSortLayout = flFilterSortLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent. The addView below handles
    // attachment when it is asked for.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id = R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      // The generic lookup result is cast to ConstraintLayout at this assignment, so a view of
      // another type under this id throws ClassCastException.
      ConstraintLayout flFilterSortLayout = ViewBindings.findChildViewById(rootView, id = R.id.fl_filter_sort_layout);
      if (flFilterSortLayout == null) {
        break missingId;
      }

      return new FragmentCategoryBinding((ConstraintLayout) rootView, flContainer,
          flFilterSortLayout);
    }
    // For example, a missing fl_container leaves id at R.id.fl_container, so its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
