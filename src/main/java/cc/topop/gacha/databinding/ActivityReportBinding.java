/*
 * Holds typed references to the views of the report screen: the message input, the arrow icon, the
 * commit and two selection texts, and the shared title bar. Callers either inflate the layout with
 * one of the two inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which looks up each required child by id in a fixed order and stores it in a final field.
 * If any required child is absent, bind throws instead of returning a partial object, so every
 * field of a returned instance is non-null.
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

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etApplyMsg;

  /**
   * Kept as a nested binding rather than a raw view, so the title bar's own children are reached
   * through this object.
   */
  @NonNull
  public final ItemCommonTitleBinding includeTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvReportSelected;

  @NonNull
  public final TextView tvReportSelectedView;

  public ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etApplyMsg,
      @NonNull ItemCommonTitleBinding includeTitle, @NonNull ImageView ivArrow,
      @NonNull TextView tvCommit, @NonNull TextView tvReportSelected,
      @NonNull TextView tvReportSelectedView) {
    this.rootView = rootView;
    this.etApplyMsg = etApplyMsg;
    this.includeTitle = includeTitle;
    this.ivArrow = ivArrow;
    this.tvCommit = tvCommit;
    this.tvReportSelected = tvReportSelected;
    this.tvReportSelectedView = tvReportSelectedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so parent only supplies layout params
    // and adding the view is done explicitly below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a null result breaks out with id naming the first
    // missing view, and later lookups are skipped. For example, if tv_commit is absent, the first
    // three lookups succeed and the exception names tv_commit.
    missingId: {
      id = R.id.et_apply_msg;
      EditText etApplyMsg = ViewBindings.findChildViewById(rootView, id);
      if (etApplyMsg == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_includeTitle = ItemCommonTitleBinding.bind(includeTitle);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_report_selected;
      TextView tvReportSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSelected == null) {
        break missingId;
      }

      id = R.id.tv_report_selected_view;
      TextView tvReportSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSelectedView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReportBinding((ConstraintLayout) rootView, etApplyMsg,
          binding_includeTitle, ivArrow, tvCommit, tvReportSelected, tvReportSelectedView);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
