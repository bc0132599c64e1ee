/*
 * Holds just the root of its layout, with no child lookups. inflate builds the tree, optionally
 * attaches it, and passes it to bind, which rejects null and wraps it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.topop.gacha.R;

public final class ViewGeHorlBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Private constructor: instances come only from bind, after the null check.
   */
  private ViewGeHorlBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGeHorlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGeHorlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root only takes layout parameters from the parent. Attaching
    // is done below when requested.
    View root = inflater.inflate(R.layout.view_ge_horl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGeHorlBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is stored uncast, so the layout root may be any View subclass.
    return new ViewGeHorlBinding(rootView);
  }
}
