/*
 * Gives typed access to the views of the activity_bradelia_topic layout. Both inflate overloads
 * create the tree and pass its root to bind, which runs twelve child lookups in a fixed order,
 * app_bar first and tv_camera_title last. The first lookup that finds nothing ends the search, and
 * its id is named in a NullPointerException. When all succeed, the root is cast to
 * ConstraintLayout and handed to the constructor with the found views.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.bradelia.fleamarketwidget.BradeLiaTopicHeadView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the bradelia topic layout with thirteen required views, including two Guidelines
 * and a BradeLiaTopicHeadView. No field is null once the object is built.
 */
public final class ActivityBradeliaTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Filled from the view with id cl_camera_title_container. The field drops the cl prefix that the
   * constructor parameter keeps.
   */
  @NonNull
  public final ConstraintLayout cameraTitleContainer;

  /**
   * A Guideline only positions other views, but bind still treats it as a required child like any
   * other.
   */
  @NonNull
  public final Guideline guideRechargeBottom;

  @NonNull
  public final Guideline guideRechargeTop;

  @NonNull
  public final BradeLiaTopicHeadView headView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound from R.id.iv_egg_cabinet, not from an id matching the field name, so search for that id
   * when editing the layout.
   */
  @NonNull
  public final ImageView ivIxriNo;

  @NonNull
  public final ImageView ivBradeliaHelp;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCameraTitle;

  /**
   * Parameter order must match the call in bind, where types repeat: two Guidelines, three
   * ImageViews, and two ConstraintLayouts counting root. Swapping two arguments of the same type
   * still compiles but binds the wrong view.
   */
  public ActivityBradeliaTopicBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clCameraTitleContainer,
      @NonNull Guideline guideRechargeBottom, @NonNull Guideline guideRechargeTop,
      @NonNull BradeLiaTopicHeadView headView, @NonNull ImageView ivBack,
      @NonNull ImageView ivIxriNo, @NonNull ImageView ivBradeliaHelp,
      @NonNull RecyclerView rvData, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvCameraTitle) {
    this.root = root;
    this.appBar = appBar;
    this.cameraTitleContainer = clCameraTitleContainer;
    this.guideRechargeBottom = guideRechargeBottom;
    this.guideRechargeTop = guideRechargeTop;
    this.headView = headView;
    this.ivBack = ivBack;
    this.ivIxriNo = ivIxriNo;
    this.ivBradeliaHelp = ivBradeliaHelp;
    this.rvData = rvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvCameraTitle = tvCameraTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBradeliaTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBradeliaTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A parent, if any, only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_bradelia_topic, parent, false);
    // If parent is null and attachToParent is true, addView throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBradeliaTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if the layout lacks guide_recharge_top, the first three lookups succeed and id is
    // left at R.id.guide_recharge_top. head_view through tv_camera_title are then never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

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

      id = R.id.head_view;
      // The cast ties this id to BradeLiaTopicHeadView. Another class under head_view fails with
      // ClassCastException rather than the missing-view error.
      BradeLiaTopicHeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Ties the iv_egg_cabinet id to ivIxriNo. A layout edit must keep that id, or this lookup
      // fails with the missing-view error.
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

      id = R.id.toolbar;
      // Toolbar here is the androidx.appcompat class. A platform android.widget.Toolbar under this
      // id fails with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_camera_title;
      TextView tvCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly. ivBack, ivIxriNo and ivBradeliaHelp must
      // stay in this sequence because their types match.
      return new ActivityBradeliaTopicBinding((ConstraintLayout) rootView, appBar,
          clCameraTitleContainer, guideRechargeBottom, guideRechargeTop, headView, ivBack,
          ivIxriNo, ivBradeliaHelp, rvData, swipeRefreshLayout, toolbar, tvCameraTitle);
    }
    // Reached only by break, with id holding the first absent view. Its resource name replaces the
    // bare integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
