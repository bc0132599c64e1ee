/*
 * Wraps the activity_sort_pop layout, whose only looked-up child is the fl_content_sort frame.
 * bind fetches that frame and throws with its resource name if it is absent; otherwise it reuses
 * the root view itself for ll2.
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

public final class ActivitySortPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flContentSort;

  /**
   * Refers to the same ConstraintLayout as root, because bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout ll2;

  public ActivitySortPopBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flContentSort, @NonNull ConstraintLayout ll2) {
    this.root = root;
    this.flContentSort = flContentSort;
    this.ll2 = ll2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySortPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back for bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sort_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_content_sort;
      FrameLayout flContentSort = ViewBindings.findChildViewById(rootView, id);
      if (flContentSort == null) {
        break missingId;
      }

      // ll2 is the root rather than a child, so it needs no lookup or null check; a root of any
      // other type fails this cast with ClassCastException.
      ConstraintLayout ll2 = (ConstraintLayout) rootView;

      return new ActivitySortPopBinding((ConstraintLayout) rootView, flContentSort, ll2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
