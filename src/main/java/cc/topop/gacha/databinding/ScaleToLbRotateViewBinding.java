/*
 * Wraps the root of the scale_to_lb_rotate_view layout, which exposes no child views by id.
 * inflate creates the layout and hands its root to bind, which only checks and casts the root. The
 * binding therefore never fails on a missing child.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cc.topop.gacha.R;

public final class ScaleToLbRotateViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ScaleToLbRotateViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaleToLbRotateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaleToLbRotateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scale_to_lb_rotate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaleToLbRotateViewBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only guard. A non-null root that is not a
    // ConstraintLayout fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScaleToLbRotateViewBinding((ConstraintLayout) rootView);
  }
}
