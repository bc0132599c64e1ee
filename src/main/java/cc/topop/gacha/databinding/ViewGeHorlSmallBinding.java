/*
 * Wraps a layout with no bound children and exposes its root twice, as rootView and rootAlias.
 * inflate creates the tree, and bind performs the null check and passes the same View for both
 * fields.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.topop.gacha.R;

public final class ViewGeHorlSmallBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Always the same object as rootView when the binding comes from bind.
   */
  @NonNull
  public final View rootAlias;

  /**
   * Public, so a direct caller could pass two different views; bind always passes the same one
   * twice.
   */
  public ViewGeHorlSmallBinding(@NonNull View rootView, @NonNull View rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGeHorlSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGeHorlSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The add below runs when attachToParent is true
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ge_horl_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGeHorlSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast, so any root type is accepted, and the alias is the identical reference.
    View rootAlias = rootView;

    return new ViewGeHorlSmallBinding(rootView, rootAlias);
  }
}
