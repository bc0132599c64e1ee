/*
 * Wraps the search screen's views in typed fields: the title row with its input, clear and cancel
 * controls, a tab strip, a content frame, an empty-result view and a bottom view. The inflate
 * overloads load the layout and pass the root to bind. bind fetches the eight children one by one,
 * storing nothing until all are found. A missing child makes bind throw with the name of the first
 * missing id. As a result, a caller either gets a binding with every reference set or gets no
 * binding at all.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.search.view.SearchEmtyView;
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SearchEmtyView emptySearchView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The field is named slidingTabStrip but is resolved from the id sliding_tabtrip; renaming the
   * id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final PagerSlidingTabStrip2 slidingTabStrip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vBottom;

  public ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchEmtyView emptySearchView, @NonNull EditText etSearch,
      @NonNull FrameLayout flContent, @NonNull ImageView ivClear, @NonNull RelativeLayout rlTitle,
      @NonNull PagerSlidingTabStrip2 slidingTabStrip, @NonNull TextView tvCancel,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.emptySearchView = emptySearchView;
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.ivClear = ivClear;
    this.rlTitle = rlTitle;
    this.slidingTabStrip = slidingTabStrip;
    this.tvCancel = tvCancel;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attachment happens only through the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById infers its return type from the variable, so a view found under an id but
    // of a different class fails with ClassCastException at the assignment rather than returning
    // null.
    missingId: {
      id = R.id.empty_search_view;
      SearchEmtyView emptySearchView = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The lookup uses the id name sliding_tabtrip exactly as it stands, though the field name
      // differs.
      id = R.id.sliding_tabtrip;
      PagerSlidingTabStrip2 slidingTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabStrip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The constructor is positional, so its argument order must follow its parameter list. The
      // root must be a RelativeLayout or the cast fails.
      return new ActivitySearchBinding((RelativeLayout) rootView, emptySearchView, etSearch,
          flContent, ivClear, rlTitle, slidingTabStrip, tvCancel, vBottom);
    }
    // Reached only through a break, so id is the first required id that had no matching
    // descendant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
