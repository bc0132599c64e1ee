/*
 * Binds custom_sheet_layout: a FrameLayout root containing a CoordinatorLayout, a sub FrameLayout
 * and a touch_outside view. bind resolves the CoordinatorLayout first, then takes the root as
 * frameLayout, then looks up the other two children. It throws with the resource name of the first
 * id not found. inflate creates the root and delegates to bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

@SuppressWarnings("all")
public final class CustomSheetLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout subLayout;

  @NonNull
  public final View touchOutside;

  /**
   * When the holder is created through bind, rootView and frameLayout are the same root object.
   */
  public CustomSheetLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout subLayout, @NonNull View touchOutside) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.frameLayout = frameLayout;
    this.subLayout = subLayout;
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a non-null parent only provides layout params unless
    // attachToParent requests the addView below.
    View root = inflater.inflate(R.layout.custom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSheetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.c;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup. A missing R.id.c view is reported even if
      // the root is not a FrameLayout. From this point on, a wrong root type throws
      // ClassCastException.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.sub;
      FrameLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      return new CustomSheetLayoutBinding((FrameLayout) rootView, coordinatorLayout, frameLayout,
          subLayout, touchOutside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
