/*
 * Wraps a layout with no bound children and keeps only its root view, of whatever type. inflate
 * creates it, and bind wraps it after a null check.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.topop.gacha.R;

public final class ViewGeBlingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Private, so bind is the only way to create an instance, and bind always runs its null check
   * first.
   */
  private ViewGeBlingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGeBlingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGeBlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attaching is left to the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ge_bling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGeBlingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so any root view type is accepted.
    return new ViewGeBlingBinding(rootView);
  }
}
