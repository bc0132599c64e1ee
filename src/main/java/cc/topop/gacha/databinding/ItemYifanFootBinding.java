/*
 * Inflates or wraps the item_yifan_foot layout, exposing only its ConstraintLayout root, with no
 * child views to resolve.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class ItemYifanFootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemYifanFootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYifanFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYifanFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the footer's own root for bind, and attaching afterward needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_yifan_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYifanFootBinding bind(@NonNull View rootView) {
    // With nothing to look up, there are only two checks. This null test throws
    // NullPointerException with the message rootView, and the cast below throws ClassCastException
    // for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemYifanFootBinding((ConstraintLayout) rootView);
  }
}
