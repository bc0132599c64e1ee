/*
 * Binds the container, filter and sort views of the fragment_category_for_sort layout. inflate
 * builds the tree and passes its root to bind, which looks up fl_container, fl_filter_layout and
 * rsl_sort_layout in that order. All three must exist, or a NullPointerException names the first
 * one that is missing.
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
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendSortLayout;

public final class FragmentCategoryForSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the view with id fl_container.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ConstraintLayout flFilterLayout;

  /**
   * Bound from the view with id rsl_sort_layout.
   */
  @NonNull
  public final RecommendSortLayout sortLayout;

  public FragmentCategoryForSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ConstraintLayout flFilterLayout,
      @NonNull RecommendSortLayout rslSortLayout) {
    this.rootView = rootView;
    this.containerLayout = flContainer;
    this.flFilterLayout = flFilterLayout;
    this.sortLayout = rslSortLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryForSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryForSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root. addView attaches it
    // afterwards if that was requested.
    View root = inflater.inflate(R.layout.fragment_category_for_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryForSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If fl_container and fl_filter_layout are found but rsl_sort_layout is not, the third break
    // leaves id at R.id.rsl_sort_layout and the message names it.
    missingId: {
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id = R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      ConstraintLayout flFilterLayout = ViewBindings.findChildViewById(rootView, id = R.id.fl_filter_layout);
      if (flFilterLayout == null) {
        break missingId;
      }

      // The lookup result is cast to RecommendSortLayout here, so a view of another type under
      // this id throws ClassCastException.
      RecommendSortLayout rslSortLayout = ViewBindings.findChildViewById(rootView, id = R.id.rsl_sort_layout);
      if (rslSortLayout == null) {
        break missingId;
      }

      return new FragmentCategoryForSortBinding((ConstraintLayout) rootView, flContainer,
          flFilterLayout, rslSortLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
