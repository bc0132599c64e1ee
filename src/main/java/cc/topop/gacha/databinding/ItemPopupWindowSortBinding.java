/*
 * Binds the sort-option row of a popup, exposing its select tip icon, divider line and sort text.
 * inflate produces the root and hands it to bind. bind checks three child ids in order and returns
 * the binding, or throws a NullPointerException naming the first id not found. The container field
 * is never looked up: bind fills it with the root itself.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPopupWindowSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both, so any change made
   * through either field shows on both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivSortSelectTip;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSort;

  public ItemPopupWindowSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivSortSelectTip, @NonNull View line,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.container = container;
    this.ivSortSelectTip = ivSortSelectTip;
    this.line = line;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupWindowSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupWindowSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding to it happens next and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_popup_window_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupWindowSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_sort_select_tip;
      ImageView ivSortSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSortSelectTip == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new ItemPopupWindowSortBinding((ConstraintLayout) rootView, container, ivSortSelectTip,
          line, tvSort);
    }
    // getResourceName returns the full name in the form package:id/entry, for example ending in
    // id/line when only line is absent, and that name is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
