/*
 * Gives typed access to the views of the frag_classify_inner layout. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks up each required child by id in a
 * fixed order and builds an instance holding all of them. The first child that is not found ends
 * the search with a NullPointerException naming its id.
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

public final class FragClassifyInnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a binding over the view with id include_no_data, built by NoDataEmptyViewBinding.bind,
   * rather than the view itself.
   */
  @NonNull
  public final NoDataEmptyViewBinding noDataEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  public FragClassifyInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataEmptyViewBinding includeNoData, @NonNull RecyclerView recyData,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noDataEmpty = includeNoData;
    this.recyclerView = recyData;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragClassifyInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragClassifyInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout parameters, but it makes inflate
    // return the layout root rather than the parent. The root is then added by hand, so bind
    // receives it in either case.
    View root = inflater.inflate(R.layout.frag_classify_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragClassifyInnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed. If recy_data is found but swipe_refresh_layout
    // is not, id is R.id.swipe_refresh_layout and the message names it.
    missingId: {
      View includeNoData = ViewBindings.findChildViewById(rootView, id = R.id.include_no_data);
      if (includeNoData == null) {
        break missingId;
      }
      NoDataEmptyViewBinding binding_includeNoData = NoDataEmptyViewBinding.bind(includeNoData);

      RecyclerView recyData = ViewBindings.findChildViewById(rootView, id = R.id.recy_data);
      if (recyData == null) {
        break missingId;
      }

      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id = R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragClassifyInnerBinding((ConstraintLayout) rootView, binding_includeNoData,
          recyData, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
