/*
 * Holds typed references to the two children of the item_nooob_tab layout, an image and a name
 * label. inflate builds the layout and passes its root to bind, which looks up both children by id
 * and throws if either is missing. bind also works on a root that was inflated elsewhere.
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

public final class ItemNooobTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTabValue;

  @NonNull
  public final TextView tvTabName;

  public ItemNooobTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTabValue,
      @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.ivTabValue = ivTabValue;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNooobTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNooobTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nooob_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_tab_value first and then tv_tab_name. If both are absent, only iv_tab_value
   * appears in the error, because the first break ends the search.
   */
  @NonNull
  public static ItemNooobTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_tab_value;
      // Searches below rootView only, and the result is cast to ImageView, so a different view
      // class under this id throws ClassCastException.
      ImageView ivTabValue = ViewBindings.findChildViewById(rootView, id);
      if (ivTabValue == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemNooobTabBinding((ConstraintLayout) rootView, ivTabValue, tvTabName);
    }
    // The message shows the missing id's resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
