/*
 * Gives typed access to the views of item_recommend_sort_item: a container, plus filter and sort
 * icons, texts and simple texts, and two linear layouts. The inflate overloads create the tree and
 * pass it to bind. bind looks up nine children by id in a fixed order and throws on the first one
 * missing. Several fields carry names that differ from the ids they hold, and two pairs of fields
 * point at the same view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendSortItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clChildSortLayout;

  /**
   * Holds the same ConstraintLayout as clChildSortLayout, because the constructor assigns both
   * fields from one argument.
   */
  @NonNull
  public final ConstraintLayout sortLayout;

  /**
   * Set from ivFilter (id iv_filter); sortImage, rightLayout, filterText and sortText are likewise
   * stored under names that differ from their ids iv_sort, ll_right, tv_filter and tv_sort, so
   * trace them to the layout by id.
   */
  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final ImageView sortImage;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView tvFilterSimple;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView tvSortSimple;

  public ItemRecommendSortItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clChildSortLayout, @NonNull ImageView ivFilter,
      @NonNull ImageView ivSort, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull FrameLayout rootContainer, @NonNull TextView tvFilter,
      @NonNull TextView tvFilterSimple, @NonNull TextView tvSort,
      @NonNull TextView tvSortSimple) {
    this.rootView = rootView;
    this.clChildSortLayout = clChildSortLayout;
    this.sortLayout = clChildSortLayout;
    this.filterImage = ivFilter;
    this.sortImage = ivSort;
    this.llLeft = llLeft;
    this.rightLayout = llRight;
    this.rootContainer = rootContainer;
    this.filterText = tvFilter;
    this.tvFilterSimple = tvFilterSimple;
    this.sortText = tvSort;
    this.tvSortSimple = tvSortSimple;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recommend_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendSortItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is reassigned before every lookup, so after a break it names the first missing view in
    // this order; with tv_filter and tv_sort both absent, the message names tv_filter.
    missingId: {
      id = R.id.cl_child_sort_Layout;
      ConstraintLayout clChildSortLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (clChildSortLayout == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a FrameLayout throws
      // ClassCastException after the linear layouts are found but before the text views are
      // checked.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_simple;
      TextView tvFilterSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSimple == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_sort_simple;
      TextView tvSortSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSimple == null) {
        break missingId;
      }

      // All nine lookups have succeeded; rootView is passed twice, once as the root and once as
      // rootContainer.
      return new ItemRecommendSortItemBinding((FrameLayout) rootView, clChildSortLayout, ivFilter,
          ivSort, llLeft, llRight, rootContainer, tvFilter, tvFilterSimple, tvSort, tvSortSimple);
    }
    // Reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
