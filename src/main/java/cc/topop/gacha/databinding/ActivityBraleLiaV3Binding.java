/*
 * Binds the views of the activity_machine_box_v3 layout to typed final fields, so callers reach
 * them without repeated id lookups. Each inflate overload builds the view tree and hands its root
 * to bind. bind looks up every required child by id in a fixed order, then either constructs the
 * binding or throws an exception naming the first id it could not find. The child at machine_info
 * is wrapped in its own binding type rather than held as a plain view. An instance keeps nothing
 * beyond these references, which the constructor sets once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.machine.view.BraleLiaV3CatView;
import cc.topop.gacha.ui.machine.view.MachineTitleView;

/**
 * Obtain instances through inflate or bind, which ensure every field is non-null; the public
 * constructor checks nothing itself.
 */
public final class ActivityBraleLiaV3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout clCommentInputLayout;

  @NonNull
  public final ConstraintLayout clCommentTipLayout;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivDanmuSwitch;

  @NonNull
  public final ImageView ivDetailTip;

  /**
   * Holds the binding for the child found under R.id.machine_info, so that child's views are
   * reached as fields of this object rather than of the outer binding.
   */
  @NonNull
  public final ItemActivityMachineInfoBinding machineInfo;

  /**
   * Looked up under R.id.mbv_machine_box_view.
   */
  @NonNull
  public final BraleLiaV3CatView braleLiaView;

  @NonNull
  public final MachineTitleView machineTitleView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDanmuCountShow;

  @NonNull
  public final TextView tvDanmuList;

  @NonNull
  public final TextView tvDetailBraleLiaTip;

  @NonNull
  public final TextView tvDetailTip;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vMask;

  @NonNull
  public final View vMiddle;

  @NonNull
  public final View vSendBg;

  /**
   * Stores each reference exactly as given; several neighbouring parameters share a type, so
   * swapping two TextViews would still compile, and any caller other than bind must keep this
   * order.
   */
  public ActivityBraleLiaV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull ConstraintLayout clCommentInputLayout,
      @NonNull ConstraintLayout clCommentTipLayout, @NonNull EditText etComment,
      @NonNull ImageView ivDanmuSwitch, @NonNull ImageView ivDetailTip,
      @NonNull ItemActivityMachineInfoBinding machineInfo,
      @NonNull BraleLiaV3CatView braleLiaView, @NonNull MachineTitleView machineTitleView,
      @NonNull TextView tvComment, @NonNull TextView tvDanmuCountShow,
      @NonNull TextView tvDanmuList, @NonNull TextView tvDetailBraleLiaTip,
      @NonNull TextView tvDetailTip, @NonNull TextView tvSend, @NonNull View vBottomBg,
      @NonNull View vMask, @NonNull View vMiddle, @NonNull View vSendBg) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.clCommentInputLayout = clCommentInputLayout;
    this.clCommentTipLayout = clCommentTipLayout;
    this.etComment = etComment;
    this.ivDanmuSwitch = ivDanmuSwitch;
    this.ivDetailTip = ivDetailTip;
    this.machineInfo = machineInfo;
    this.braleLiaView = braleLiaView;
    this.machineTitleView = machineTitleView;
    this.tvComment = tvComment;
    this.tvDanmuCountShow = tvDanmuCountShow;
    this.tvDanmuList = tvDanmuList;
    this.tvDetailBraleLiaTip = tvDetailBraleLiaTip;
    this.tvDetailTip = tvDetailTip;
    this.tvSend = tvSend;
    this.vBottomBg = vBottomBg;
    this.vMask = vMask;
    this.vMiddle = vMiddle;
    this.vSendBg = vSendBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top ConstraintLayout, the view to hand to setContentView or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityBraleLiaV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root, so whoever later adds
    // the detached tree supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBraleLiaV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams of the parent's
    // type for the root, while the actual add is left to the next step.
    View root = inflater.inflate(R.layout.activity_machine_box_v3, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBraleLiaV3Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order only decides which id is reported: if both cl_bottom_layout and et_comment are
      // absent, the message names cl_bottom_layout because it is checked first.
      id = R.id.cl_bottom_layout;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null rather than throwing when the id is absent.
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_comment_input_layout;
      ConstraintLayout clCommentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCommentInputLayout == null) {
        break missingId;
      }

      id = R.id.cl_comment_tip_layout;
      ConstraintLayout clCommentTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCommentTipLayout == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_danmu_switch;
      ImageView ivDanmuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmuSwitch == null) {
        break missingId;
      }

      id = R.id.iv_detail_tip;
      ImageView ivDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailTip == null) {
        break missingId;
      }

      id = R.id.machine_info;
      View machineInfo = ViewBindings.findChildViewById(rootView, id);
      if (machineInfo == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      ItemActivityMachineInfoBinding binding_machineInfo = ItemActivityMachineInfoBinding.bind(machineInfo);

      id = R.id.mbv_machine_box_view;
      BraleLiaV3CatView braleLiaView = ViewBindings.findChildViewById(rootView, id);
      if (braleLiaView == null) {
        break missingId;
      }

      id = R.id.mtv_title;
      MachineTitleView machineTitleView = ViewBindings.findChildViewById(rootView, id);
      if (machineTitleView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_danmu_count_show;
      TextView tvDanmuCountShow = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuCountShow == null) {
        break missingId;
      }

      id = R.id.tv_danmu_list;
      TextView tvDanmuList = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuList == null) {
        break missingId;
      }

      id = R.id.tv_detail_machine_box_tip;
      TextView tvDetailBraleLiaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBraleLiaTip == null) {
        break missingId;
      }

      id = R.id.tv_detail_tip;
      TextView tvDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTip == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      id = R.id.v_send_bg;
      View vSendBg = ViewBindings.findChildViewById(rootView, id);
      if (vSendBg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException even when every child was found.
      return new ActivityBraleLiaV3Binding((ConstraintLayout) rootView, clBottomLayout,
          clCommentInputLayout, clCommentTipLayout, etComment, ivDanmuSwitch, ivDetailTip,
          binding_machineInfo, braleLiaView, machineTitleView, tvComment, tvDanmuCountShow,
          tvDanmuList, tvDetailBraleLiaTip, tvDetailTip, tvSend, vBottomBg, vMask, vMiddle,
          vSendBg);
    }
    // getResourceName turns the int id into its package:id/entry form, so an absent v_send_bg is
    // reported by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so renaming or removing any of the nineteen ids checked
    // above makes every call to bind fail at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
