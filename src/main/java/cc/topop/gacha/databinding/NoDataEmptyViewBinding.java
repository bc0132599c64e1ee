/*
 * Binds the no_data_empty_view layout, whose root must be a ConstraintLayout, to an object holding
 * the root plus one image and one text child. inflate creates the tree without attaching it, adds
 * it to parent only on request, then calls bind. bind finds each child by ID and throws a
 * NullPointerException naming the first one absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoDataEmptyViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, kept under a second name.
   */
  public final ConstraintLayout layout;

  public final ImageView ivNoData;

  public final TextView tvNoData;

  public NoDataEmptyViewBinding(ConstraintLayout rootView, ConstraintLayout layout,
      ImageView ivNoData, TextView tvNoData) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivNoData = ivNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NoDataEmptyViewBinding bind(View rootView) {
    // The root is cast before any child is searched, so a non-ConstraintLayout root throws
    // ClassCastException first.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // Lookups run in field order; iv_no_data is checked before tv_no_data, so if both are absent
      // only iv_no_data is reported.
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new NoDataEmptyViewBinding((ConstraintLayout) rootView, layout, ivNoData, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NoDataEmptyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null; with true it must be non-null for addView.
   */
  public static NoDataEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_data_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
