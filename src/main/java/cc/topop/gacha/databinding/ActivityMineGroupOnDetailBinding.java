/*
 * Binds the activity_mine_group_on_detail layout, which has twelve required views besides its
 * root. Among them are two containers, a GachaButtonViewV4, a GroupOnJoinPeoplesView, two
 * Guidelines, a SkuListHead header, a back image, a RecyclerView inside a GachaSwipeRefreshLayout
 * and two TextViews. inflate creates the tree and hands the root to bind, which resolves every id
 * in a fixed order. The first absent id stops binding with a NullPointerException that names it.
 * No title include is bound here.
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

import cc.topop.gacha.R;
import cc.topop.gacha.ui.groupon.view.GroupOnJoinPeoplesView;
import cc.topop.gacha.ui.solvatix.view.SkuListHead;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMineGroupOnDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from cl_bottom_layout.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Comes from cl_camera_title_container.
   */
  @NonNull
  public final ConstraintLayout cameraTitleContainer;

  @NonNull
  public final GachaButtonViewV4 gachaButton;

  /**
   * Comes from the view with id gojpv_peoples.
   */
  @NonNull
  public final GroupOnJoinPeoplesView joinPeoplesView;

  /**
   * Guidelines are looked up like any other view, so the layout must keep the
   * guide_recharge_bottom and guide_recharge_top ids, or binding fails.
   */
  @NonNull
  public final Guideline rechargeBottomGuide;

  @NonNull
  public final Guideline rechargeTopGuide;

  /**
   * Comes from head_view.
   */
  @NonNull
  public final SkuListHead headView;

  /**
   * Comes from iv_back.
   */
  @NonNull
  public final ImageView backImage;

  /**
   * Comes from rv_data.
   */
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Comes from tv_camera_title; groupNumberTip below comes from tv_group_number_tip.
   */
  @NonNull
  public final TextView cameraTitle;

  @NonNull
  public final TextView groupNumberTip;

  /**
   * Takes thirteen positional arguments with adjacent pairs of the same type: two
   * ConstraintLayouts, two Guidelines and two TextViews. Swapping the two arguments of a pair
   * still compiles but binds the wrong views, so the order must match the call in bind.
   */
  public ActivityMineGroupOnDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout cameraTitleContainer, @NonNull GachaButtonViewV4 gachaButton,
      @NonNull GroupOnJoinPeoplesView joinPeoplesView, @NonNull Guideline rechargeBottomGuide,
      @NonNull Guideline rechargeTopGuide, @NonNull SkuListHead headView,
      @NonNull ImageView backImage, @NonNull RecyclerView dataList,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView cameraTitle,
      @NonNull TextView groupNumberTip) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cameraTitleContainer = cameraTitleContainer;
    this.gachaButton = gachaButton;
    this.joinPeoplesView = joinPeoplesView;
    this.rechargeBottomGuide = rechargeBottomGuide;
    this.rechargeTopGuide = rechargeTopGuide;
    this.headView = headView;
    this.backImage = backImage;
    this.dataList = dataList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.cameraTitle = cameraTitle;
    this.groupNumberTip = groupNumberTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineGroupOnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineGroupOnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater still uses parent, when given, to set the root's layout
    // params; the view is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_group_on_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineGroupOnDetailBinding bind(@NonNull View rootView) {
    // Set before each of the twelve lookups, so a break reports the view that failed and not one
    // found earlier.
    int id;
    missingId: {
      // The lookups run in this order, so if several views are missing only the first one in this
      // sequence appears in the error.
      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_camera_title_container;
      ConstraintLayout clCameraTitleContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (clCameraTitleContainer == null) {
        break missingId;
      }

      id = R.id.gacha_button;
      GachaButtonViewV4 gachaButton =
          ViewBindings.findChildViewById(rootView, id);
      if (gachaButton == null) {
        break missingId;
      }

      id = R.id.gojpv_peoples;
      GroupOnJoinPeoplesView gojpvPeoples =
          ViewBindings.findChildViewById(rootView, id);
      if (gojpvPeoples == null) {
        break missingId;
      }

      // The bottom guide is looked up before the top guide, and the constructor receives them in
      // that same order.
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
      SkuListHead headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_camera_title;
      TextView tvCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_number_tip;
      TextView tvGroupNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNumberTip == null) {
        break missingId;
      }

      // The arguments follow the lookup order, and the root is cast to ConstraintLayout, which
      // throws ClassCastException if the layout's root is another type.
      return new ActivityMineGroupOnDetailBinding((ConstraintLayout) rootView, clBottomLayout,
          clCameraTitleContainer, gachaButton, gojpvPeoples, guideRechargeBottom,
          guideRechargeTop, headView, ivBack, rvData, swipeRefreshLayout, tvCameraTitle,
          tvGroupNumberTip);
    }
    // Example: if every view up to rv_data is found but swipe_refresh_layout is not, id is
    // R.id.swipe_refresh_layout and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
