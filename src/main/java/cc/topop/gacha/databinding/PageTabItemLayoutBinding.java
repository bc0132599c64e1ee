/*
 * Gives typed access to the page_tab_item_layout views. Both inflate overloads build the tree and
 * pass its root to bind, which fetches fl_content and view_point_center_hor_ge. If either child is
 * absent, bind fails with the missing id's resource name.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PageTabItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewPointCenterHorGe;

  public PageTabItemLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flContent, @NonNull View viewPointCenterHorGe) {
    this.root = root;
    this.flContent = flContent;
    this.viewPointCenterHorGe = viewPointCenterHorGe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PageTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; the root is added
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.page_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTabItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so when both children are absent the error names fl_content.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.view_point_center_hor_ge;
      View viewPointCenterHorGe = ViewBindings.findChildViewById(rootView, id);
      if (viewPointCenterHorGe == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, and it throws
      // ClassCastException on any other root type.
      return new PageTabItemLayoutBinding((ConstraintLayout) rootView, flContent,
          viewPointCenterHorGe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
