/*
 * Ties the views of the activity_mystical_topic layout to typed fields. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id and passes them to the
 * constructor. If a child is missing, bind throws a NullPointerException naming the first id not
 * found, so a binding object only exists with every field set.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMysticalTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ItemCommonTitleBinding titleView;

  /**
   * titleBinding is assigned the same object as titleView, so both names reach one title binding.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  public ActivityMysticalTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSpecialCourse,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ItemCommonTitleBinding titleView) {
    this.rootView = rootView;
    // recyclerView is filled from the view that bind finds under R.id.recycleview.
    this.recyclerView = rvSpecialCourse;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
    this.titleBinding = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMysticalTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMysticalTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is always the layout root. Attaching
    // is done separately below, and that step needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_mystical_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMysticalTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried,
    // so the error below names that view.
    missingId: {
      id = R.id.recycleview;
      RecyclerView rvSpecialCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialCourse == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_titleView = ItemCommonTitleBinding.bind(titleView);

      // The cast requires the inflated root to be a ConstraintLayout; any other root class throws
      // a ClassCastException here.
      return new ActivityMysticalTopicBinding((ConstraintLayout) rootView, rvSpecialCourse,
          swipeRefreshLayout, binding_titleView);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing swipe_refresh_layout is reported by that full name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
