/*
 * Binds the activity_machine_box_v2_donation_list layout. inflate builds the tree, and bind checks
 * four required children in order, then stores them in final fields. If a child is missing, bind
 * throws with the first missing id's name. The recy_data list, the swipe-refresh container, the
 * wrapped title and the tv_to_go_my_toys_store text become recyclerView, swipeRefreshLayout,
 * titleBinding and myToysStoreText.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBraleLiaV2DonationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  @NonNull
  public final TextView myToysStoreText;

  /**
   * Parameters keep the id-derived names; recyData and tvToGoMyToysStore are stored as
   * recyclerView and myToysStoreText.
   */
  public ActivityBraleLiaV2DonationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyData, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ItemCommonTitleBinding title, @NonNull TextView tvToGoMyToysStore) {
    this.rootView = rootView;
    this.recyclerView = recyData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBinding = title;
    this.myToysStoreText = tvToGoMyToysStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBraleLiaV2DonationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach. addView is called on parent directly when attachToParent
   * is true, so parent must then be non-null.
   */
  @NonNull
  public static ActivityBraleLiaV2DonationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_machine_box_v2_donation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBraleLiaV2DonationListBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the view that failed, so the message below names it. For example, a
    // missing swipe_refresh_layout stops the search before title and tv_to_go_my_toys_store are
    // looked up.
    missingId: {
      id = R.id.recy_data;
      RecyclerView recyData = ViewBindings.findChildViewById(rootView, id);
      if (recyData == null) {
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
      // The included title is wrapped right away, so the stored field is a binding, not a View.
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      id = R.id.tv_to_go_my_toys_store;
      TextView tvToGoMyToysStore = ViewBindings.findChildViewById(rootView, id);
      if (tvToGoMyToysStore == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails even after all four
      // children were found.
      return new ActivityBraleLiaV2DonationListBinding((ConstraintLayout) rootView, recyData,
          swipeRefreshLayout, binding_title, tvToGoMyToysStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
