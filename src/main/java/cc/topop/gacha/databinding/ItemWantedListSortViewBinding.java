/*
 * Binds a sort bar layout with a LinearLayout, a sort text and icon, and a TwoWaySortView for
 * price. The inflate overloads inflate the layout and pass the root to bind. bind finds the four
 * required views by id in a fixed order and either returns the binding or throws, naming the first
 * missing id. The lookups search descendants, so the sort text and icon may sit at any depth under
 * the root.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.bradelia.widget.TwoWaySortView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The wanted list sort bar: the left sort button (text and icon) and the two-way price sort.
 */
public final class ItemWantedListSortViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final ImageView ivSort;

  /**
   * Typed as TwoWaySortView, so the view under sort_price must be that class or bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final TwoWaySortView sortPrice;

  private ItemWantedListSortViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLeft, @NonNull TextView tvSort, @NonNull ImageView ivSort,
      @NonNull TwoWaySortView sortPrice) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.tvSort = tvSort;
    this.ivSort = ivSort;
    this.sortPrice = sortPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWantedListSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWantedListSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches the root only when attachToParent is true, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_wanted_list_sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWantedListSortViewBinding bind(@NonNull View rootView) {
    // id keeps the current lookup. For example, if iv_sort is absent, ll_left and tv_sort pass, id
    // stays R.id.iv_sort, and sort_price is not checked.
    int id;
    missingId: {
      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.sort_price;
      TwoWaySortView sortPrice = ViewBindings.findChildViewById(rootView, id);
      if (sortPrice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemWantedListSortViewBinding((ConstraintLayout) rootView, llLeft, tvSort, ivSort,
          sortPrice);
    }
    // The resource name of the missing id becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
