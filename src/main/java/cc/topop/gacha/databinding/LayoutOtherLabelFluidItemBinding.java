/*
 * Binds R.layout.layout_other_label_fluid_item, whose root is a single TextView, so bind only
 * checks the root for null and casts it, with no child lookups.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutOtherLabelFluidItemBinding implements ViewBinding {

  @NonNull public final TextView rootView;

  public LayoutOtherLabelFluidItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherLabelFluidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherLabelFluidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_other_label_fluid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherLabelFluidItemBinding bind(@NonNull View rootView) {
    // This check is needed because casting null would not fail; without it, a binding with a null
    // root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException on this cast.
    return new LayoutOtherLabelFluidItemBinding((TextView) rootView);
  }
}
