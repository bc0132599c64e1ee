/*
 * Gives typed access to the views of the activity_me_share_logs layout: fourteen children plus its
 * ConstraintLayout root. The children are four ConstraintLayout sections, an arrow icon, two
 * GachaNumberPickers, a RecyclerView inside a GachaSwipeRefreshLayout, an included common title
 * kept as a nested binding, and four TextViews. inflate creates the layout and hands its root to
 * bind. bind resolves the children in alphabetical order of their id names. It returns a binding
 * only when each lookup succeeds, and otherwise throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.GachaNumberPicker;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class ActivityMeShareLogsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clSelectDialog;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final ConstraintLayout clValueDialog;

  @NonNull
  public final ImageView ivArrow;

  /**
   * pickerMonth and pickerYear are found under R.id.picker_month and R.id.picker_year, and each
   * must be a GachaNumberPicker for the typed lookup to succeed.
   */
  @NonNull
  public final GachaNumberPicker pickerMonth;

  @NonNull
  public final GachaNumberPicker pickerYear;

  /**
   * Filled from R.id.rv_data; the field name and the id differ.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the nested binding for the included title found under R.id.title, not the included view
   * itself.
   */
  @NonNull
  public final ItemCommonTitleBinding title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateDesc;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSelectTip;

  /**
   * The argument order matches the call at the end of bind, where rvData becomes recyclerView and
   * the wrapped title becomes title.
   */
  public ActivityMeShareLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDate, @NonNull ConstraintLayout clSelectDialog,
      @NonNull ConstraintLayout clTopLayout, @NonNull ConstraintLayout clValueDialog,
      @NonNull ImageView ivArrow, @NonNull GachaNumberPicker pickerMonth,
      @NonNull GachaNumberPicker pickerYear, @NonNull RecyclerView rvData,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ItemCommonTitleBinding title, @NonNull TextView tvDate,
      @NonNull TextView tvDateDesc, @NonNull TextView tvDone, @NonNull TextView tvSelectTip) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.clSelectDialog = clSelectDialog;
    this.clTopLayout = clTopLayout;
    this.clValueDialog = clValueDialog;
    this.ivArrow = ivArrow;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
    this.recyclerView = rvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.tvDate = tvDate;
    this.tvDateDesc = tvDateDesc;
    this.tvDone = tvDone;
    this.tvSelectTip = tvSelectTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeShareLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeShareLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own top view; a non-null parent only contributes
    // layout params here.
    View root = inflater.inflate(R.layout.activity_me_share_logs, parent, false);
    if (attachToParent) {
      // The explicit addView attaches the view without changing what bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeShareLogsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The four ConstraintLayout sections are looked up first, so a layout missing several ids
      // reports cl_date before any other.
      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_select_dialog;
      ConstraintLayout clSelectDialog = ViewBindings.findChildViewById(rootView, id);
      if (clSelectDialog == null) {
        break missingId;
      }

      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.cl_value_dialog;
      ConstraintLayout clValueDialog = ViewBindings.findChildViewById(rootView, id);
      if (clValueDialog == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.picker_month;
      GachaNumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.picker_year;
      GachaNumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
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

      // The title is checked in alphabetical order with the other ids, after swipe_refresh_layout.
      // Its nested bind therefore runs before the four TextView lookups that follow.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly and skips the
      // missing-view message below.
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_desc;
      TextView tvDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDesc == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // This is the final lookup; once tv_select_tip is found, all fourteen children are present.
      id = R.id.tv_select_tip;
      TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      // The cast assumes the top view of activity_me_share_logs is a ConstraintLayout; another
      // class throws ClassCastException.
      return new ActivityMeShareLogsBinding((ConstraintLayout) rootView, clDate, clSelectDialog,
          clTopLayout, clValueDialog, ivArrow, pickerMonth, pickerYear, rvData, swipeRefreshLayout,
          binding_title, tvDate, tvDateDesc, tvDone, tvSelectTip);
    }
    // For example, if picker_year is absent, id is R.id.picker_year and the message names it;
    // rv_data and the later ids are not tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
