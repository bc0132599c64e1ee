/*
 * Gives typed access to the views of the activity_machine_sku_list layout: ten child views plus
 * its ConstraintLayout root. The children are a title container and its TextView, two Guidelines,
 * a SkuListHead, back and share ImageViews, a RechargeLayout, a RecyclerView and a
 * GachaSwipeRefreshLayout. inflate creates the layout, optionally adds it to a parent, and hands
 * the root to bind. bind looks up the children in alphabetical order of their id names and builds
 * the binding only once every lookup has succeeded. Otherwise it throws a NullPointerException
 * naming the first id that was missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.bralelia.view.RechargeLayout;
import cc.topop.gacha.ui.solvatix.view.SkuListHead;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class ActivityMachineSkuListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraTitleContainer;

  /**
   * Guidelines are ConstraintLayout helper views that carry ids, so bind looks them up like any
   * other child, and a layout without them fails to bind.
   */
  @NonNull
  public final Guideline guideRechargeBottom;

  @NonNull
  public final Guideline guideRechargeTop;

  @NonNull
  public final SkuListHead skuListHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSkuShare;

  @NonNull
  public final RechargeLayout rechargeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCameraTitle;

  /**
   * Parameter names follow the ids (clCameraTitleContainer, headView, rvData), while the fields
   * use other names (cameraTitleContainer, skuListHead, recyclerView). The argument order here
   * must stay in step with the call at the end of bind.
   */
  public ActivityMachineSkuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCameraTitleContainer, @NonNull Guideline guideRechargeBottom,
      @NonNull Guideline guideRechargeTop, @NonNull SkuListHead headView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSkuShare,
      @NonNull RechargeLayout rechargeLayout, @NonNull RecyclerView rvData,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCameraTitle) {
    this.rootView = rootView;
    this.cameraTitleContainer = clCameraTitleContainer;
    this.guideRechargeBottom = guideRechargeBottom;
    this.guideRechargeTop = guideRechargeTop;
    this.skuListHead = headView;
    this.ivBack = ivBack;
    this.ivSkuShare = ivSkuShare;
    this.rechargeLayout = rechargeLayout;
    this.recyclerView = rvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCameraTitle = tvCameraTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMachineSkuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMachineSkuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means root is the layout's own top view; when a parent is given,
    // it still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_machine_sku_list, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so bind receives the layout root and not the
      // parent it was added to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMachineSkuListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.cl_camera_title_container;
      ConstraintLayout clCameraTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCameraTitleContainer == null) {
        break missingId;
      }

      id = R.id.guide_recharge_bottom;
      Guideline guideRechargeBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideRechargeBottom == null) {
        break missingId;
      }

      id = R.id.guide_recharge_top;
      Guideline guideRechargeTop = ViewBindings.findChildViewById(rootView, id);
      if (guideRechargeTop == null) {
        break missingId;
      }

      // The type is inferred from the assignment target, so R.id.head_view has to resolve to a
      // SkuListHead for this line to succeed.
      id = R.id.head_view;
      SkuListHead headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sku_share;
      ImageView ivSkuShare = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuShare == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      RechargeLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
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

      id = R.id.tv_camera_title;
      TextView tvCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; if it is not, a
      // ClassCastException is thrown even after all ten lookups have succeeded.
      return new ActivityMachineSkuListBinding((ConstraintLayout) rootView, clCameraTitleContainer,
          guideRechargeBottom, guideRechargeTop, headView, ivBack, ivSkuShare, rechargeLayout,
          rvData, swipeRefreshLayout, tvCameraTitle);
    }
    // Only one id is ever reported, because the block is left at the first failure. If both
    // iv_back and rv_data are absent, the message names iv_back, since it is looked up first and
    // rv_data is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
