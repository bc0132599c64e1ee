/*
 * Binds the activity_function_card_me layout: a RecyclerView, a GachaSwipeRefreshLayout and an
 * included title. bind looks them up in that order, wraps the title view as an
 * ItemCommonTitleBinding, and throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityFunctionCardMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding over the included title view, so its widgets are reached through it instead
   * of by id lookup on root.
   */
  @NonNull
  public final ItemCommonTitleBinding title;

  public ActivityFunctionCardMeBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvData, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ItemCommonTitleBinding title) {
    this.root = root;
    this.rvData = rvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFunctionCardMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionCardMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches. Attaching, if requested, happens in the
    // next step.
    View root = inflater.inflate(R.layout.activity_function_card_me, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionCardMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if rv_data exists but swipe_refresh_layout does not, id is
    // R.id.swipe_refresh_layout at the break and title is never searched.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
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
      // An exception from the nested bind is not caught here and escapes this method unchanged.
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityFunctionCardMeBinding((ConstraintLayout) rootView, rvData,
          swipeRefreshLayout, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
