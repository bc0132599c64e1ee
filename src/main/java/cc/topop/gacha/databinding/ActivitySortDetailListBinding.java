/*
 * Exposes the views of the activity_sort_detail_list layout: the content and title frames plus the
 * title_layout include wrapped in an ItemCommonTitleBinding. bind looks up the three children in
 * order and, if one is missing, throws with its resource name. Otherwise it builds the binding
 * through the constructor, which stores the single include binding under two field names.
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

public final class ActivitySortDetailListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flTitleLayout;

  /**
   * This is the same object as titleBinding, since both are assigned from the one constructor
   * argument; either name reaches the same title views.
   */
  @NonNull
  public final ItemCommonTitleBinding titleLayout;

  /**
   * Alias of titleLayout, set from the same argument, with no separate title view behind it.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  public ActivitySortDetailListBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flTitleLayout,
      @NonNull ItemCommonTitleBinding titleLayout) {
    this.root = root;
    this.flContent = flContent;
    this.flTitleLayout = flTitleLayout;
    this.titleLayout = titleLayout;
    this.titleBinding = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySortDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, because
    // the view is then added to it directly.
    View root = inflater.inflate(R.layout.activity_sort_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_title_layout;
      FrameLayout flTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTitleLayout == null) {
        break missingId;
      }

      // This lookup uses the id title_layout, not title, and the resulting binding fills both
      // title fields.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ItemCommonTitleBinding titleLayoutBinding = ItemCommonTitleBinding.bind(titleLayout);

      return new ActivitySortDetailListBinding((ConstraintLayout) rootView, flContent,
          flTitleLayout, titleLayoutBinding);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
