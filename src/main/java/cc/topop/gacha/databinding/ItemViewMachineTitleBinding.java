/*
 * Inflates or wraps item_view_machine_title and exposes eleven child views plus the root as typed
 * final fields, including two Guidelines and a RechargeLayout. Both inflate overloads end in bind.
 * bind walks the ids in a fixed order from cl_camera_title_container to v_tip, stops at the first
 * null and throws with that id's resource name. Only after all eleven are found does it cast the
 * root and call the constructor.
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
import cc.topop.gacha.ui.bralelia.view.RechargeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The public constructor stores its arguments without checks, so the non-null guarantee on the
 * fields holds only for instances built through bind.
 */
public final class ItemViewMachineTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Guidelines are child views of the ConstraintLayout, so bind looks them up and requires them
   * like any other child even though they draw nothing.
   */
  @NonNull
  public final Guideline rechargeBottomGuide;

  @NonNull
  public final Guideline rechargeTopGuide;

  @NonNull
  public final RechargeLayout rechargeLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView customerImage;

  @NonNull
  public final ImageView machineMatchingImage;

  @NonNull
  public final ImageView machineShareImage;

  @NonNull
  public final ImageView shareRebateImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View tipView;

  public ItemViewMachineTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout titleContainer, @NonNull Guideline rechargeBottomGuide,
      @NonNull Guideline rechargeTopGuide, @NonNull RechargeLayout rechargeLayout,
      @NonNull ImageView backImage, @NonNull ImageView customerImage,
      @NonNull ImageView machineMatchingImage, @NonNull ImageView machineShareImage,
      @NonNull ImageView shareRebateImage, @NonNull TextView titleText, @NonNull View tipView) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.rechargeBottomGuide = rechargeBottomGuide;
    this.rechargeTopGuide = rechargeTopGuide;
    this.rechargeLayout = rechargeLayout;
    this.backImage = backImage;
    this.customerImage = customerImage;
    this.machineMatchingImage = machineMatchingImage;
    this.machineShareImage = machineShareImage;
    this.shareRebateImage = shareRebateImage;
    this.titleText = titleText;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMachineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMachineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_view_machine_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemViewMachineTitleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out here with id set to that id; every success path returns inside
    // the block.
    missingId: {
      id = R.id.cl_camera_title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.guide_recharge_bottom;
      Guideline rechargeBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBottomGuide == null) {
        break missingId;
      }

      id = R.id.guide_recharge_top;
      Guideline rechargeTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTopGuide == null) {
        break missingId;
      }

      id = R.id.inclu_recharge;
      // The result is assigned to RechargeLayout, so a different view class at inclu_recharge
      // throws ClassCastException rather than reporting a missing view.
      RechargeLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView customerImage = ViewBindings.findChildViewById(rootView, id);
      if (customerImage == null) {
        break missingId;
      }

      id = R.id.iv_machine_matching;
      ImageView machineMatchingImage = ViewBindings.findChildViewById(rootView, id);
      if (machineMatchingImage == null) {
        break missingId;
      }

      id = R.id.iv_machine_share;
      ImageView machineShareImage = ViewBindings.findChildViewById(rootView, id);
      if (machineShareImage == null) {
        break missingId;
      }

      id = R.id.iv_share_rebate;
      ImageView shareRebateImage = ViewBindings.findChildViewById(rootView, id);
      if (shareRebateImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_tip;
      View tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root that is not a ConstraintLayout is detected
      // only once every child was found.
      return new ItemViewMachineTitleBinding((ConstraintLayout) rootView, titleContainer,
          rechargeBottomGuide, rechargeTopGuide, rechargeLayout, backImage, customerImage,
          machineMatchingImage, machineShareImage, shareRebateImage, titleText, tipView);
    }
    // For example, if both guidelines and inclu_recharge resolve but iv_back is absent, id holds
    // R.id.iv_back, the six later lookups never run, and getResourceName names iv_back in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
