/*
 * Binds a layout whose root is a ConstraintLayout holding a search ImageView and a background
 * View, both found by id; bind fails fast with the missing id's resource name if either child is
 * absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGachaV4SearchBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivSearch;

  public final View vBg;

  public ItemGachaV4SearchBinding(ConstraintLayout rootView,
      ImageView ivSearch, View vBg) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.vBg = vBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGachaV4SearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGachaV4SearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the new view detached; it joins parent below only if attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_gacha_v4_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGachaV4SearchBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // iv_search is checked before v_bg, so when both are missing the error names iv_search.
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Unlike the first binding's children, the root's type is checked only here, so a
      // non-ConstraintLayout root passes both lookups and then throws ClassCastException on this
      // cast.
      return new ItemGachaV4SearchBinding((ConstraintLayout) rootView, ivSearch, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
