/*
 * Wraps the notify_red_point layout, whose single view serves both as the root and as redPoint.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class NotifyRedPointBinding implements ViewBinding {
  public final View rootView;

  public final View redPoint;

  public NotifyRedPointBinding(View rootView, View redPoint) {
    this.rootView = rootView;
    this.redPoint = redPoint;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NotifyRedPointBinding bind(View rootView) {
    // Explicit null check, because no lookup runs that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child search is done; redPoint is the root view itself.
    View redPoint = rootView;
    return new NotifyRedPointBinding(rootView, redPoint);
  }

  public static NotifyRedPointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotifyRedPointBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_red_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
