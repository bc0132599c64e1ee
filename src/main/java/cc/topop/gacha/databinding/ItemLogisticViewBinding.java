/*
 * Binds a logistics entry whose LinearLayout root contains ten required children. These are two
 * Guideline views, a top image, two ConstraintLayout containers, two text views and three plain
 * views. The inflate overloads build the entry detached, optionally add it to a parent, and pass
 * its root to bind. bind finds every child by id, in a fixed order, before it builds the holder. A
 * missing id or a root that is not a LinearLayout stops binding with an exception, so the holder's
 * fields are never left null.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemLogisticViewBinding implements ViewBinding {
  /**
   * The outer root is a LinearLayout, while logisticRootView is a separate ConstraintLayout found
   * by id beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn and only serves as a positioning
   * anchor. Holding it here lets code move the anchor at run time.
   */
  @NonNull
  public final Guideline guideLineMsgLeft;

  @NonNull
  public final Guideline guideLineMsgRight;

  @NonNull
  public final ImageView ivTop;

  /**
   * Found by id under the LinearLayout root, so it is a descendant of the root and not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout logisticRootView;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView tvAddressMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottomGe;

  @NonNull
  public final View viewLeftBottomLine;

  @NonNull
  public final View viewLeftTopLine;

  public ItemLogisticViewBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideLineMsgLeft, @NonNull Guideline guideLineMsgRight,
      @NonNull ImageView ivTop, @NonNull ConstraintLayout logisticRootView,
      @NonNull ConstraintLayout rightLayout, @NonNull TextView tvAddressMsg,
      @NonNull TextView tvTime, @NonNull View viewBottomGe, @NonNull View viewLeftBottomLine,
      @NonNull View viewLeftTopLine) {
    this.rootView = rootView;
    this.guideLineMsgLeft = guideLineMsgLeft;
    this.guideLineMsgRight = guideLineMsgRight;
    this.ivTop = ivTop;
    this.logisticRootView = logisticRootView;
    this.rightLayout = rightLayout;
    this.tvAddressMsg = tvAddressMsg;
    this.tvTime = tvTime;
    this.viewBottomGe = viewBottomGe;
    this.viewLeftBottomLine = viewLeftBottomLine;
    this.viewLeftTopLine = viewLeftTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LinearLayout's own layout_* attributes cannot be turned into layout
    // params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflation never attaches on its own. The parent, when
    // present, only supplies layout params.
    View root = inflater.inflate(R.layout.item_logistic_view, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the constructor's parameter order. On the first null result the break
    // leaves id naming that view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.guide_line_msg_left;
      Guideline guideLineMsgLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineMsgLeft == null) {
        break missingId;
      }

      id = R.id.guide_line_msg_right;
      Guideline guideLineMsgRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineMsgRight == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.logistic_root_view;
      ConstraintLayout logisticRootView = ViewBindings.findChildViewById(rootView, id);
      if (logisticRootView == null) {
        break missingId;
      }

      id = R.id.right_layout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_msg;
      TextView tvAddressMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type under this id satisfies the lookup.
      id = R.id.view_bottom_ge;
      View viewBottomGe = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomGe == null) {
        break missingId;
      }

      id = R.id.view_left_bottom_line;
      View viewLeftBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftBottomLine == null) {
        break missingId;
      }

      id = R.id.view_left_top_line;
      View viewLeftTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftTopLine == null) {
        break missingId;
      }

      // The cast makes bind require a LinearLayout root and throw ClassCastException otherwise,
      // even when all ten children were found.
      return new ItemLogisticViewBinding((LinearLayout) rootView, guideLineMsgLeft,
          guideLineMsgRight, ivTop, logisticRootView, rightLayout, tvAddressMsg, tvTime,
          viewBottomGe, viewLeftBottomLine, viewLeftTopLine);
    }
    // Reached only after a break. The numeric id is resolved to a name such as ".../id/tv_time" if
    // that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
