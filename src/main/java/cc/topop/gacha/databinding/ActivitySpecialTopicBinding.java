/*
 * Binds the activity_special_topic layout: a RecyclerView, a GachaSwipeRefreshLayout and the title
 * include wrapped in an ItemCommonTitleBinding. The inflate overloads produce the root and pass it
 * to bind. bind looks the children up in the order recycleview, swipe_refresh_layout, title and
 * throws on the first missing one, naming it by its resource name.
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

public final class ActivitySpecialTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  public ActivitySpecialTopicBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recycleview, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ItemCommonTitleBinding title) {
    this.root = root;
    this.recycleview = recycleview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBinding = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, so the view passed to bind is always the layout root; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_special_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if recycleview is present but swipe_refresh_layout is absent, the break leaves
    // id at R.id.swipe_refresh_layout and title is never looked up.
    missingId: {
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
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
      ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(title);

      // Runs only after all three lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivitySpecialTopicBinding((ConstraintLayout) rootView, recycleview,
          swipeRefreshLayout, titleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
