/*
 * Wraps a layout whose root is itself a FluidLayout, with no child views bound. inflate creates
 * the view, and bind rejects null and casts the root to FluidLayout.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.FluidLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutFluidLayoutBinding implements ViewBinding {
  @NonNull
  public final FluidLayout rootView;

  public LayoutFluidLayoutBinding(@NonNull FluidLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FluidLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFluidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFluidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only on request, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_fluid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFluidLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails if the layout's root is not a FluidLayout.
    return new LayoutFluidLayoutBinding((FluidLayout) rootView);
  }
}
