/*
 * Binds the activity_mine_address layout: a nested title, an add button of type GachaButtonViewV4,
 * a RecyclerView and a GachaSwipeRefreshLayout. inflate creates the views from the layout, and
 * bind collects them by id in order. The first view that is absent makes bind throw a
 * NullPointerException naming that id. The constructor only stores references, so the views it
 * gets must come from this layout.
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
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMineAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemCommonTitleBinding title;

  /**
   * Comes from the view with id iv_add_address.
   */
  @NonNull
  public final GachaButtonViewV4 addAddressButton;

  /**
   * Comes from the view with id recy_data.
   */
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  public ActivityMineAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding title, @NonNull GachaButtonViewV4 addAddressButton,
      @NonNull RecyclerView dataList, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.title = title;
    this.addAddressButton = addAddressButton;
    this.dataList = dataList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent layout params until it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAddressBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that on failure it names the missing view rather than the
    // last one found.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built straight after include_title is found, ahead of the other lookups.
      ItemCommonTitleBinding binding_includeTitle = ItemCommonTitleBinding.bind(includeTitle);

      id = R.id.iv_add_address;
      GachaButtonViewV4 ivAddAddress =
          ViewBindings.findChildViewById(rootView, id);
      if (ivAddAddress == null) {
        break missingId;
      }

      id = R.id.recy_data;
      RecyclerView recyData = ViewBindings.findChildViewById(rootView, id);
      if (recyData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMineAddressBinding((ConstraintLayout) rootView, binding_includeTitle,
          ivAddAddress, recyData, swipeRefreshLayout);
    }
    // Example: if include_title and iv_add_address are found but recy_data is not, id is
    // R.id.recy_data and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
