/*
 * Binds the activity_noob_result layout to its ConstraintLayout root plus seventeen typed child
 * fields. The children are a CommonBtn, an inner ConstraintLayout, six Guideline fields and one
 * guide View, four image fields, two TextViews, a BottomNotificationTip and a plain View. inflate
 * builds the tree and bind fetches each child by id in declaration order. bind stops at the first
 * null with a NullPointerException naming that id. Only a complete set reaches the constructor.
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
import androidx.constraintlayout.widget.Guideline;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.BottomNotificationTip;
import cc.topop.gacha.ui.widget.CommonBtn;
import cc.topop.gacha.ui.widget.ScaledRotateWHImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNoobResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonBtn commonBtnAgain;

  /**
   * container is a ConstraintLayout found below the root and is distinct from rootView, which is
   * the root element itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideBtnLeft;

  @NonNull
  public final Guideline guideBtnRight;

  /**
   * guideCarefulBottom is typed as a plain View, unlike the six Guideline fields, so bind accepts
   * any view class at that id.
   */
  @NonNull
  public final View guideCarefulBottom;

  @NonNull
  public final Guideline guideCarefulLeft;

  @NonNull
  public final Guideline guideCarefulRight;

  @NonNull
  public final Guideline guideMsgLeft;

  @NonNull
  public final Guideline guideMsgRight;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ScaledRotateWHImageView ivScaledview;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvBottomMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BottomNotificationTip tvNotificationBottomTip;

  @NonNull
  public final View viewItemCenter;

  /**
   * Only stores the views it is given. All lookups and null checks happen in bind, so a direct
   * call must supply views from the same tree.
   */
  public ActivityNoobResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBtn commonBtnAgain, @NonNull ConstraintLayout container,
      @NonNull Guideline guideBtnLeft, @NonNull Guideline guideBtnRight,
      @NonNull View guideCarefulBottom, @NonNull Guideline guideCarefulLeft,
      @NonNull Guideline guideCarefulRight, @NonNull Guideline guideMsgLeft,
      @NonNull Guideline guideMsgRight, @NonNull ImageView ivImage,
      @NonNull ScaledRotateWHImageView ivScaledview, @NonNull ImageView ivTip,
      @NonNull ImageView ivTitle, @NonNull TextView tvBottomMsg, @NonNull TextView tvName,
      @NonNull BottomNotificationTip tvNotificationBottomTip, @NonNull View viewItemCenter) {
    this.rootView = rootView;
    this.commonBtnAgain = commonBtnAgain;
    this.container = container;
    this.guideBtnLeft = guideBtnLeft;
    this.guideBtnRight = guideBtnRight;
    this.guideCarefulBottom = guideCarefulBottom;
    this.guideCarefulLeft = guideCarefulLeft;
    this.guideCarefulRight = guideCarefulRight;
    this.guideMsgLeft = guideMsgLeft;
    this.guideMsgRight = guideMsgRight;
    this.ivImage = ivImage;
    this.ivScaledview = ivScaledview;
    this.ivTip = ivTip;
    this.ivTitle = ivTitle;
    this.tvBottomMsg = tvBottomMsg;
    this.tvName = tvName;
    this.tvNotificationBottomTip = tvNotificationBottomTip;
    this.viewItemCenter = viewItemCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoobResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; the caller places getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoobResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while still
    // returning the layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_noob_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoobResultBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups share this labelled block. The first one that returns null jumps to the
    // throw, and id at that moment identifies the missing view.
    missingId: {
      id = R.id.common_btn_again;
      // findChildViewById is generic, so the result is cast to this local's type. If the layout
      // puts a different class at this id, a ClassCastException is thrown rather than the
      // missing-view error.
      CommonBtn commonBtnAgain = ViewBindings.findChildViewById(rootView, id);
      if (commonBtnAgain == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guide_btn_left;
      Guideline guideBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnLeft == null) {
        break missingId;
      }

      id = R.id.guide_btn_right;
      Guideline guideBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnRight == null) {
        break missingId;
      }

      // Looked up as View, so any class at guide_careful_bottom satisfies bind.
      id = R.id.guide_careful_bottom;
      View guideCarefulBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideCarefulBottom == null) {
        break missingId;
      }

      id = R.id.guide_careful_left;
      Guideline guideCarefulLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideCarefulLeft == null) {
        break missingId;
      }

      id = R.id.guide_careful_right;
      Guideline guideCarefulRight = ViewBindings.findChildViewById(rootView, id);
      if (guideCarefulRight == null) {
        break missingId;
      }

      id = R.id.guide_msg_left;
      Guideline guideMsgLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideMsgLeft == null) {
        break missingId;
      }

      id = R.id.guide_msg_right;
      Guideline guideMsgRight = ViewBindings.findChildViewById(rootView, id);
      if (guideMsgRight == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_scaledview;
      ScaledRotateWHImageView ivScaledview = ViewBindings.findChildViewById(rootView, id);
      if (ivScaledview == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_msg;
      TextView tvBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notification_bottom_tip;
      BottomNotificationTip tvNotificationBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBottomTip == null) {
        break missingId;
      }

      id = R.id.view_item_center;
      View viewItemCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCenter == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; this cast is checked only after every child
      // lookup has passed.
      return new ActivityNoobResultBinding((ConstraintLayout) rootView, commonBtnAgain, container,
          guideBtnLeft, guideBtnRight, guideCarefulBottom, guideCarefulLeft, guideCarefulRight,
          guideMsgLeft, guideMsgRight, ivImage, ivScaledview, ivTip, ivTitle, tvBottomMsg, tvName,
          tvNotificationBottomTip, viewItemCenter);
    }
    // The numeric id becomes a readable resource name. For example, a missing view_item_center is
    // reported as its package:id/view_item_center name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
