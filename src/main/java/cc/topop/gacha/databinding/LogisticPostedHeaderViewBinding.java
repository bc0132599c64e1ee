/*
 * Binds the logistic_posted_header_view layout, whose root is a LinearLayout, to fourteen views
 * found by id: three ConstraintLayouts, three Guidelines, two images, five texts and a line view.
 * Callers inflate through either overload or bind an existing view. bind looks up every id in a
 * fixed order. It either returns a binding with all fields set or throws a NullPointerException
 * carrying the resource name of the first id it could not find.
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

/**
 * The root here is a LinearLayout, so bind's final cast expects that type rather than
 * ConstraintLayout.
 */
public final class LogisticPostedHeaderViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout postHeaderItemContainer;

  @NonNull
  public final ConstraintLayout top;

  /**
   * The three Guideline fields are required lookups like every other child, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineMsgLeft;

  @NonNull
  public final Guideline guideLineMsgLeft1;

  @NonNull
  public final Guideline guideLineMsgRight;

  @NonNull
  public final ImageView box;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView addressMsg;

  @NonNull
  public final TextView alreadySend;

  @NonNull
  public final TextView logisticsName;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView time;

  @NonNull
  public final View leftLine;

  /**
   * Parameters follow bind's lookup order, which matches field order here. The three Guidelines,
   * three ConstraintLayouts and five TextViews each share a type, so a misordered argument among
   * them still compiles.
   */
  public LogisticPostedHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout postHeaderItemContainer, @NonNull ConstraintLayout top,
      @NonNull Guideline guideLineMsgLeft, @NonNull Guideline guideLineMsgLeft1,
      @NonNull Guideline guideLineMsgRight, @NonNull ImageView box, @NonNull ImageView topImage,
      @NonNull ConstraintLayout rightLayout, @NonNull TextView addressMsg,
      @NonNull TextView alreadySend, @NonNull TextView logisticsName, @NonNull TextView orderNum,
      @NonNull TextView time, @NonNull View leftLine) {
    this.rootView = rootView;
    this.postHeaderItemContainer = postHeaderItemContainer;
    this.top = top;
    this.guideLineMsgLeft = guideLineMsgLeft;
    this.guideLineMsgLeft1 = guideLineMsgLeft1;
    this.guideLineMsgRight = guideLineMsgRight;
    this.box = box;
    this.topImage = topImage;
    this.rightLayout = rightLayout;
    this.addressMsg = addressMsg;
    this.alreadySend = alreadySend;
    this.logisticsName = logisticsName;
    this.orderNum = orderNum;
    this.time = time;
    this.leftLine = leftLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticPostedHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticPostedHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false in the inflater so the returned view is the LinearLayout root. parent
    // only supplies layout params, and the explicit addView below does the attach.
    View root = inflater.inflate(R.layout.logistic_posted_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticPostedHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This lookup order, container first and left line last, decides which id is reported when
      // several views are absent. For example, a layout missing both iv_box and tv_time reports
      // iv_box.
      id = R.id.con_post_header_item_container;
      ConstraintLayout postHeaderItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderItemContainer == null) {
        break missingId;
      }

      id = R.id.con_top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.guide_line_msg_left;
      Guideline guideLineMsgLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineMsgLeft == null) {
        break missingId;
      }

      id = R.id.guide_line_msg_left1;
      Guideline guideLineMsgLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineMsgLeft1 == null) {
        break missingId;
      }

      id = R.id.guide_line_msg_right;
      Guideline guideLineMsgRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineMsgRight == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.right_layout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_msg;
      TextView addressMsg = ViewBindings.findChildViewById(rootView, id);
      if (addressMsg == null) {
        break missingId;
      }

      id = R.id.tv_already_send;
      TextView alreadySend = ViewBindings.findChildViewById(rootView, id);
      if (alreadySend == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      TextView logisticsName = ViewBindings.findChildViewById(rootView, id);
      if (logisticsName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new LogisticPostedHeaderViewBinding((LinearLayout) rootView,
          postHeaderItemContainer, top, guideLineMsgLeft, guideLineMsgLeft1, guideLineMsgRight,
          box, topImage, rightLayout, addressMsg, alreadySend, logisticsName, orderNum, time,
          leftLine);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view, for example an entry ending in id/view_left_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
