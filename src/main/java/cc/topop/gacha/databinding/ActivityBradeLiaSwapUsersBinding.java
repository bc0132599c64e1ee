/*
 * Binds the views of the activity_flea_market_swap_users layout to typed final fields. Both
 * inflate methods end in bind, and bind can also be called directly on a view that already exists.
 * bind resolves every required child by id and hands the results to the constructor, or it throws
 * if a child is missing. The object holds nothing but these views, and getRoot returns the layout
 * root it was built from.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBradeLiaSwapUsersBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, which casts it. The layout root must therefore
   * be a ConstraintLayout, or bind throws ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout clCameraTitleContainer;

  public final Guideline guideRechargeBottom;

  public final Guideline guideRechargeTop;

  public final ImageView ivBack;

  /**
   * Holds the view with id iv_egg_cabinet.
   */
  public final ImageView ivIxriNo;

  public final ImageView ivBradeliaHelp;

  /**
   * Holds the view with id rv_data, received as the constructor parameter rvData.
   */
  public final RecyclerView recyclerView;

  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvCameraTitle;

  public ActivityBradeLiaSwapUsersBinding(ConstraintLayout rootView,
      ConstraintLayout clCameraTitleContainer, Guideline guideRechargeBottom,
      Guideline guideRechargeTop, ImageView ivBack, ImageView ivIxriNo,
      ImageView ivBradeliaHelp, RecyclerView rvData,
      GachaSwipeRefreshLayout swipeRefreshLayout, TextView tvCameraTitle) {
    this.rootView = rootView;
    this.clCameraTitleContainer = clCameraTitleContainer;
    this.guideRechargeBottom = guideRechargeBottom;
    this.guideRechargeTop = guideRechargeTop;
    this.ivBack = ivBack;
    this.ivIxriNo = ivIxriNo;
    this.ivBradeliaHelp = ivBradeliaHelp;
    this.recyclerView = rvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCameraTitle = tvCameraTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ActivityBradeLiaSwapUsersBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityBradeLiaSwapUsersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false builds layout params for parent without attaching the
    // view, so bind always receives the layout root itself. Attaching happens separately below. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_flea_market_swap_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBradeLiaSwapUsersBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set just before each lookup, and a failed lookup breaks out of this labeled block,
    // skipping the return. The code after the block therefore knows exactly which id was absent.
    // Because the lookups run in a fixed order, only the earlier of two missing views is ever
    // reported.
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_egg_cabinet;
      ImageView ivIxriNo = ViewBindings.findChildViewById(rootView, id);
      if (ivIxriNo == null) {
        break missingId;
      }

      id = R.id.iv_bradelia_help;
      ImageView ivBradeliaHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivBradeliaHelp == null) {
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

      return new ActivityBradeLiaSwapUsersBinding((ConstraintLayout) rootView,
          clCameraTitleContainer, guideRechargeBottom, guideRechargeTop, ivBack, ivIxriNo,
          ivBradeliaHelp, rvData, swipeRefreshLayout, tvCameraTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message; for iv_back, the name ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
