/*
 * Holds typed references to the views of the activity_sort layout: a content frame, a
 * LeftSelectLayout and the title include wrapped in an ItemCommonTitleBinding. Both inflate
 * overloads inflate the layout without attaching it, add it to the parent if asked, and hand the
 * root to bind. bind resolves the three children in order and fails fast on the first one missing.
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
import cc.topop.gacha.ui.widget.LeftSelectLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LeftSelectLayout leftSelectLayout;

  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  public ActivitySortBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flContent,
      @NonNull LeftSelectLayout leftSelectLayout, @NonNull ItemCommonTitleBinding title) {
    this.root = root;
    this.flContent = flContent;
    this.leftSelectLayout = leftSelectLayout;
    this.titleBinding = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, so bind receives it. parent only
    // supplies layout params here, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a break, id holds whichever of fl_content, left_select_layout or title was tried last,
    // and the later lookups never run.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.left_select_layout;
      LeftSelectLayout leftSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftSelectLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(title);

      // Only reached when all three lookups succeed; the cast holds only if the root is a
      // ConstraintLayout.
      return new ActivitySortBinding((ConstraintLayout) rootView, flContent, leftSelectLayout,
          titleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
