/*
 * Holds typed references to the views of the activity_choose_user_image layout, so callers do not
 * need repeated findViewById calls. inflate builds the view tree and passes its root to bind. bind
 * finds the list, the refresh wrapper and the included title in a fixed order and stores them in
 * final fields, and getRoot returns the outer ConstraintLayout. If any of these views is absent,
 * bind throws rather than returning a partly filled binding.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class ActivityChooseUserImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  /**
   * Stores the views exactly as given. bind is the caller in this file, and it reaches this only
   * after every lookup has returned a non-null view.
   */
  public ActivityChooseUserImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ItemCommonTitleBinding titleBinding) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attachment happens only in the next step, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_user_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseUserImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed. If
    // rv_data and title were both missing, rv_data would be reported because it is checked first.
    missingId: {
      id = R.id.rv_data;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is found by the include's ID and then wrapped, so its own children are reached
      // through titleBinding.
      ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(title);

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new ActivityChooseUserImageBinding((ConstraintLayout) rootView, recyclerView,
          swipeRefreshLayout, titleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
