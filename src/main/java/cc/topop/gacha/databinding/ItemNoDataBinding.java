/*
 * Binds the item_no_data layout. bind casts the root to ConstraintLayout first, then requires
 * iv_no_data, tv_no_data and tv_to_go_ohter beneath it. It throws NullPointerException naming the
 * first of these ids it cannot find. The root fills both rootLayout and containerLayout, so the
 * two fields alias one view. inflate expands the layout and defers to bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemNoDataBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout containerLayout;
  public final ImageView noDataImage;
  public final TextView noDataText;
  public final TextView goOtherText;

  public ItemNoDataBinding(ConstraintLayout rootLayout, ConstraintLayout containerLayout,
      ImageView noDataImage, TextView noDataText, TextView goOtherText) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.noDataImage = noDataImage;
    this.noDataText = noDataText;
    this.goOtherText = goOtherText;
  }

  public static ItemNoDataBinding bind(View view) {
    // The cast comes first, so a root of the wrong type fails with ClassCastException before any
    // child is checked.
    ConstraintLayout rootLayout = (ConstraintLayout) view;
    int id = R.id.iv_no_data;
    ImageView noDataImage = ViewBindings.findChildViewById(view, id);
    if (noDataImage == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.tv_no_data;
    TextView noDataText = ViewBindings.findChildViewById(view, id);
    if (noDataText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The id is tv_to_go_ohter, spelled exactly as in the layout resource; renaming either one
    // alone breaks this lookup.
    id = R.id.tv_to_go_ohter;
    TextView goOtherText = ViewBindings.findChildViewById(view, id);
    if (goOtherText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Passing rootLayout for containerLayout makes both fields refer to the same object.
    return new ItemNoDataBinding(rootLayout, /* containerLayout= */
        rootLayout, noDataImage, noDataText, goOtherText);
  }

  public static ItemNoDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemNoDataBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, addView runs on it and it
    // must be non-null.
    View view = inflater.inflate(R.layout.item_no_data, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
