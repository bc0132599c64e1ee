/*
 * Binds activity_gacha_calendar_v4 to a back ImageView, a RecyclerView, a GachaSwipeRefreshLayout
 * and a plain View. bind looks them up in that order and throws a NullPointerException naming the
 * first absent id. When all are found, it casts the root to ConstraintLayout and calls the
 * constructor.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGachaCalendarV4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as plain View, so any widget under v_top satisfies bind and no type cast can fail for
   * it.
   */
  @NonNull
  public final View vTop;

  /**
   * Stores the four found views and the root as given, with no checks of its own.
   */
  public ActivityGachaCalendarV4Binding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvData, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull View vTop) {
    this.root = root;
    this.ivBack = ivBack;
    this.rvData = rvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGachaCalendarV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGachaCalendarV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_gacha_calendar_v4, parent, false);
    // If parent is null and attachToParent is true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGachaCalendarV4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: with iv_back found and rv_data absent, id stays R.id.rv_data and
    // swipe_refresh_layout and v_top are skipped. The message names rv_data.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // An ImageView or RecyclerView found under its id but of another class would already have
      // thrown ClassCastException. The root cast here fails the same way if the root is not a
      // ConstraintLayout.
      return new ActivityGachaCalendarV4Binding((ConstraintLayout) rootView, ivBack, rvData,
          swipeRefreshLayout, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
