/*
 * Wraps the single WrapFluidLayout of the frag_label_select layout together with its root. bind
 * finds it by id fluid_layout_inner and throws a NullPointerException with that name when it is
 * absent. inflate builds the tree first.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.WrapFluidLayout;

public final class FragLabelSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the view with id fluid_layout_inner.
   */
  @NonNull
  public final WrapFluidLayout fluidLayout;

  public FragLabelSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull WrapFluidLayout fluidLayoutInner) {
    this.rootView = rootView;
    this.fluidLayout = fluidLayoutInner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLabelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLabelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to the parent only when attachToParent is true, so
    // bind always gets the layout root.
    View root = inflater.inflate(R.layout.frag_label_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLabelSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, a break here can only mean that fluid_layout_inner is missing.
    missingId: {
      WrapFluidLayout fluidLayoutInner = ViewBindings.findChildViewById(rootView, id = R.id.fluid_layout_inner);
      if (fluidLayoutInner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragLabelSelectBinding((ConstraintLayout) rootView, fluidLayoutInner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
