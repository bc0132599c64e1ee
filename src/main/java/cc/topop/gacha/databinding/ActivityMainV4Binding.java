/*
 * Gives typed access to the views of the activity_main_v4 layout: a ConstraintLayout root, a
 * BottomNavigationLayout and two FrameLayouts. inflate creates the layout and routes the result
 * through bind. bind can also be called directly on a root that is already inflated. bind resolves
 * the three children in a fixed order and throws a NullPointerException naming the first missing
 * id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.homev4.view.BottomNavigationLayout;

public final class ActivityMainV4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationLayout bottomNavigation;

  /**
   * This field is typed as FrameLayout, so bind's lookup of R.id.cl_content_container succeeds
   * only when that view is a FrameLayout.
   */
  @NonNull
  public final FrameLayout clContentContainer;

  @NonNull
  public final FrameLayout flContent;

  public ActivityMainV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationLayout bottomNavigation,
      @NonNull FrameLayout clContentContainer, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.clContentContainer = clContentContainer;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.activity_main_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainV4Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cl_content_container;
      FrameLayout clContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContentContainer == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view has another class throws
      // ClassCastException at this point.
      return new ActivityMainV4Binding((ConstraintLayout) rootView, bottomNavigation,
          clContentContainer, flContent);
    }
    // id holds whichever of the three lookups failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
