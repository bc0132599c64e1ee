/*
 * Wraps the activity_egg_guest layout in typed fields for its header view, title bar, list,
 * button, refresh layout and detail text. inflate creates the tree and passes it to bind, which
 * checks each required child in a fixed order, wraps the included title in its own binding, and
 * only then calls the constructor. If any child is missing, nothing is built and a
 * NullPointerException names that child's id.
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
import cc.topop.gacha.ui.mine.dradevio.view.DradeVioHeadView;
import cc.topop.gacha.ui.widget.MakeMoneySecretSusBtn;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDradeVioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DradeVioHeadView egHeadView;

  /**
   * Holds a nested binding rather than a view: bind hands the include_title view to
   * ItemCommonTitleBinding.bind and stores the result here.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final MakeMoneySecretSusBtn sbButton;

  /**
   * Refers to the same MakeMoneySecretSusBtn as sbButton, since both fields are set from the one
   * sbButton parameter.
   */
  @NonNull
  public final MakeMoneySecretSusBtn submitButton;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView detailText;

  public ActivityDradeVioBinding(@NonNull ConstraintLayout rootView,
      @NonNull DradeVioHeadView egHeadView, @NonNull ItemCommonTitleBinding includeTitle,
      @NonNull RecyclerView rvData, @NonNull MakeMoneySecretSusBtn sbButton,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.egHeadView = egHeadView;
    this.titleBinding = includeTitle;
    this.dataList = rvData;
    this.sbButton = sbButton;
    this.submitButton = sbButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.detailText = tvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDradeVioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDradeVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is activity_egg_guest, so every id that bind searches for must
    // exist in that layout; binding a tree from another layout fails on its first absent id.
    View root = inflater.inflate(R.layout.activity_egg_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDradeVioBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.eg_head_view;
      DradeVioHeadView egHeadView = ViewBindings.findChildViewById(rootView, id);
      if (egHeadView == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is wrapped only after the null check above, so ItemCommonTitleBinding.bind
      // never receives null from this method.
      ItemCommonTitleBinding binding_includeTitle = ItemCommonTitleBinding.bind(includeTitle);

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.sb_button;
      MakeMoneySecretSusBtn sbButton = ViewBindings.findChildViewById(rootView, id);
      if (sbButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      return new ActivityDradeVioBinding((ConstraintLayout) rootView, egHeadView,
          binding_includeTitle, rvData, sbButton, swipeRefreshLayout, tvDetail);
    }
    // Reached only through a break, so id holds the last id tried: for example tv_detail when
    // every earlier view was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
