/*
 * Wraps a clock_rotate_view layout that is merged straight into a caller's parent, so the binding
 * exposes only that parent as its root and looks up no child views.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cc.topop.gacha.R;

@SuppressWarnings("all")
public final class ClockRotateViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private ClockRotateViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockRotateViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClockRotateViewBinding(rootView);
  }

  @NonNull
  public static ClockRotateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root of its own, so a parent is required and the returned root is the
    // parent itself rather than a new view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.clock_rotate_view, parent);
    return bind(parent);
  }
}
