/*
 * Turns the activity_bradelia_search layout into a typed holder of its views. inflate builds the
 * tree and always ends in bind, which looks up six child views in a fixed order, from et_search to
 * tv_cancel. The constructor is called only once all six are found; the first id that finds
 * nothing stops the lookups and is named in a NullPointerException.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds the views of the bradelia search layout. Every field is set once in the constructor, so
 * callers read views from here instead of looking them up again.
 */
public final class ActivityBradeliaSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores the arguments without checking them. The fields are non-null only because bind checks
   * each view first, so code calling this constructor directly must pass real views.
   */
  public ActivityBradeliaSearchBinding(@NonNull ConstraintLayout root,
      @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull RecyclerView rvData,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout title,
      @NonNull TextView tvCancel) {
    this.root = root;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.rvData = rvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.tvCancel = tvCancel;
  }

  /**
   * Returns the same object that bind cast from rootView, typed as ConstraintLayout instead of the
   * View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityBradeliaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBradeliaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A parent, when given, only shapes the root's layout
    // params, and attaching is done in the next step.
    View root = inflater.inflate(R.layout.activity_bradelia_search, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBradeliaSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if et_search is found but iv_clear is not, id still holds R.id.iv_clear at the
    // break. The message then names iv_clear, and rv_data and the views after it are never
    // searched.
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
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException, even
      // though all six lookups succeeded.
      return new ActivityBradeliaSearchBinding((ConstraintLayout) rootView, etSearch, ivClear,
          rvData, swipeRefreshLayout, title, tvCancel);
    }
    // Reached only by break. getResourceName turns the numeric id into its package:type/name form
    // so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
