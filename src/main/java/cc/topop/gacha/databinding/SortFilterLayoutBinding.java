/*
 * Binds a layout whose FrameLayout root holds seven required children. inflate creates the tree
 * from the layout resource, optionally attaches it, and hands it to bind. bind looks each child up
 * by id in a fixed order and builds the binding only once all are found. The first lookup that
 * yields null ends the labeled block, and the code after it turns the id reached into its resource
 * name for the NullPointerException message. The root field ends up as the same object as
 * rootView, the FrameLayout that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class SortFilterLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clChildSortLayout;

  @NonNull
  public final TextView filterGoods;

  @NonNull
  public final TextView hotSort;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Public, so a caller already holding these views can build the binding directly and skip the
   * null checks that bind performs.
   */
  public SortFilterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clChildSortLayout, @NonNull TextView filterGoods,
      @NonNull TextView hotSort, @NonNull ImageView ivFilter, @NonNull ImageView ivSort,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.clChildSortLayout = clChildSortLayout;
    this.filterGoods = filterGoods;
    this.hotSort = hotSort;
    this.ivFilter = ivFilter;
    this.ivSort = ivSort;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are read against it. Attaching
    // happens below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.sort_filter_layout, parent, false);
    // A null parent combined with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortFilterLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent the earliest one is
      // reported. For example, with both hot_sort and iv_sort missing, the message names hot_sort.
      id = R.id.cl_child_sort_Layout;
      ConstraintLayout clChildSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (clChildSortLayout == null) {
        break missingId;
      }

      id = R.id.filter_goods;
      TextView filterGoods = ViewBindings.findChildViewById(rootView, id);
      if (filterGoods == null) {
        break missingId;
      }

      id = R.id.hot_sort;
      TextView hotSort = ViewBindings.findChildViewById(rootView, id);
      if (hotSort == null) {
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

      // Throws ClassCastException if the layout root is not a FrameLayout. This cast runs only
      // after all seven children have been found.
      FrameLayout root = (FrameLayout) rootView;

      return new SortFilterLayoutBinding((FrameLayout) rootView, clChildSortLayout, filterGoods,
          hotSort, ivFilter, ivSort, llLeft, llRight, root);
    }
    // id still holds its last assignment before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
