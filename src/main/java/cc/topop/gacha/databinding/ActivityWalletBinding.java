/*
 * Gives the wallet screen code typed access to its title bar, date text and icon, action text,
 * refresh container and record list. inflate turns the layout into a view tree and passes it to
 * bind. bind fetches the six child views in order and stops at the first absent one, throwing with
 * its resource name. Otherwise it returns a holder whose fields never change afterwards.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The wallet (spending detail) screen: month picker, filter, and the record list.
 */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the included title layout. It is found under title_bar as a plain View and converted
   * with ItemCommonTitleBinding.bind.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final TextView tvActions;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Unlike the other IDs in this layout, this one is camel case, so bind reads the constant
   * R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding titleBar, @NonNull TextView tvDate, @NonNull ImageView ivDate,
      @NonNull TextView tvActions, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.ivDate = ivDate;
    this.tvActions = tvActions;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself. When attachToParent is
    // true the root is added to parent afterwards, and parent must not be null then.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks to the throw below
    // with id still set to that view's ID.
    missingId: {
      id = R.id.title_bar;
      View _titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (_titleBarView == null) {
        break missingId;
      }
      ItemCommonTitleBinding titleBar = ItemCommonTitleBinding.bind(_titleBarView);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.tv_actions;
      TextView tvActions = ViewBindings.findChildViewById(rootView, id);
      if (tvActions == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast requires the layout's top view to
      // be a ConstraintLayout.
      return new ActivityWalletBinding((ConstraintLayout) rootView, titleBar, tvDate, ivDate,
          tvActions, swipeRefreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
