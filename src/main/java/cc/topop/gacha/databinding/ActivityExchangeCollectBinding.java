/*
 * Binds activity_exchange_collect to three required children: a RecyclerView, a
 * GachaSwipeRefreshLayout and an included title layout wrapped in ItemCommonTitleBinding. inflate
 * creates the tree and calls bind, which checks rv_data, swipe_refresh_layout and title in that
 * order before building the object; the first absent one is named in a NullPointerException.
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

public final class ActivityExchangeCollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * The title include is kept only as a nested binding, with no separate View field for it.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  /**
   * Parameter order is root, list, refresh layout, title binding, matching the call at the end of
   * bind.
   */
  public ActivityExchangeCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvData, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ItemCommonTitleBinding title) {
    this.rootView = rootView;
    this.dataList = rvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBinding = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCollectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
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
      // Wrapped only after the null check, so the title view passed to ItemCommonTitleBinding.bind
      // is never null here.
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      return new ActivityExchangeCollectBinding((ConstraintLayout) rootView, rvData,
          swipeRefreshLayout, binding_title);
    }
    // Example: with rv_data and swipe_refresh_layout present but no title view, id is left at the
    // title id and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
