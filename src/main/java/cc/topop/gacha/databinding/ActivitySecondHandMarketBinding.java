/*
 * Binds a layout whose only view is its FrameLayout root. bind looks up no children, so the only
 * ways it can fail are a null root or a root of another type.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySecondHandMarketBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView; bind assigns both fields from the same root.
   */
  @NonNull
  public final FrameLayout frameLayout;

  public ActivitySecondHandMarketBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondHandMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondHandMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_second_hand_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondHandMarketBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView, so a null root fails here rather than
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done; the root must itself be a FrameLayout or this cast throws
    // ClassCastException.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new ActivitySecondHandMarketBinding((FrameLayout) rootView, frameLayout);
  }
}
