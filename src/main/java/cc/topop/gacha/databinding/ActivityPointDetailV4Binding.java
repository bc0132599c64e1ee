/*
 * Binds the activity_point_detail_v4 layout: a PointItemTitleView, a RecyclerView, a
 * GachaSwipeRefreshLayout, two TextViews and a nested title layout under a ConstraintLayout root.
 * inflate builds the view tree and calls bind, which checks the six ids in a fixed order, wraps
 * the title view in an ItemCommonTitleBinding and passes everything to the constructor. A missing
 * id stops the lookups and throws a NullPointerException naming it.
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
import cc.topop.gacha.ui.v4.point.view.PointItemTitleView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPointDetailV4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this from R.id.pitv_itle, so the layout must keep that exact id for the lookup to
   * succeed.
   */
  @NonNull
  public final PointItemTitleView pitvTitle;

  @NonNull
  public final RecyclerView recyData;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Filled from the constructor parameter titleLayout, which bind builds from the view with id
   * title.
   */
  @NonNull
  public final ItemCommonTitleBinding title;

  @NonNull
  public final TextView tvCurrentPointText;

  @NonNull
  public final TextView tvPoints;

  /**
   * Argument order must match bind's call: swapping the two TextViews still compiles but puts each
   * view in the other's field.
   */
  public ActivityPointDetailV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull PointItemTitleView pitvTitle, @NonNull RecyclerView recyData,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull ItemCommonTitleBinding titleLayout,
      @NonNull TextView tvCurrentPointText, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.pitvTitle = pitvTitle;
    this.recyData = recyData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = titleLayout;
    this.tvCurrentPointText = tvCurrentPointText;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityPointDetailV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointDetailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_point_detail_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointDetailV4Binding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // Order is pitv_itle, recy_data, swipe_refresh_layout, title, tv_current_point_text,
    // tv_points; e.g. with tv_points and recy_data both absent, the message names recy_data.
    missingId: {
      id = R.id.pitv_itle;
      PointItemTitleView pitvTitle = ViewBindings.findChildViewById(rootView, id);
      if (pitvTitle == null) {
        break missingId;
      }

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
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapped as soon as found, so the ItemCommonTitleBinding exists before the two TextViews
      // are checked; if either is missing, it is dropped along with everything else.
      ItemCommonTitleBinding binding_titleLayout = ItemCommonTitleBinding.bind(titleLayout);

      id = R.id.tv_current_point_text;
      TextView tvCurrentPointText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPointText == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The root cast comes last, after all six lookups, so a non-ConstraintLayout root only fails
      // once every child is present.
      return new ActivityPointDetailV4Binding((ConstraintLayout) rootView, pitvTitle, recyData,
          swipeRefreshLayout, binding_titleLayout, tvCurrentPointText, tvPoints);
    }
    // id still holds the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
