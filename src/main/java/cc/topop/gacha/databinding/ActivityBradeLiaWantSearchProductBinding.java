/*
 * Binds the views of the activity_flea_market_want_search_product layout to typed final fields.
 * The inflate methods inflate that layout and call bind. bind looks up six required children in a
 * fixed order and builds the binding, or throws NullPointerException naming the id it did not
 * find. getRoot returns the ConstraintLayout root that was bound.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBradeLiaWantSearchProductBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * searchInput, clearIcon and cancelText hold the views with ids et_search, iv_clear and
   * tv_cancel, and recyclerView holds rv_data.
   */
  public final EditText searchInput;

  public final ImageView clearIcon;

  public final RelativeLayout rlTitle;

  public final RecyclerView recyclerView;

  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  public final TextView cancelText;

  public ActivityBradeLiaWantSearchProductBinding(ConstraintLayout rootView,
      EditText etSearch, ImageView ivClear, RelativeLayout rlTitle,
      RecyclerView rvData, GachaSwipeRefreshLayout swipeRefreshLayout, TextView tvCancel) {
    this.rootView = rootView;
    this.searchInput = etSearch;
    this.clearIcon = ivClear;
    this.rlTitle = rlTitle;
    this.recyclerView = rvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.cancelText = tvCancel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ActivityBradeLiaWantSearchProductBinding inflate(
      LayoutInflater inflater) {
    // With no parent, there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityBradeLiaWantSearchProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the view passed to bind is the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flea_market_want_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBradeLiaWantSearchProductBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of this block and skips the return. id still holds the id of that
    // failed lookup for the message after the block.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Otherwise this throws
      // ClassCastException even though every lookup succeeded.
      return new ActivityBradeLiaWantSearchProductBinding((ConstraintLayout) rootView, etSearch,
          ivClear, rlTitle, rvData, swipeRefreshLayout, tvCancel);
    }
    // Runs only after a break, and puts the full resource name of the stored id into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
