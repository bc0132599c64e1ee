/*
 * Binds the camera_include_title title bar: inflate builds the tree and passes it to bind, or bind
 * takes an existing root. bind finds eighteen children in a fixed order, running from the
 * container layout and recharge guidelines through the icons, title and label texts, and ending
 * with the loading bar. It throws naming the first id that is absent. The constructor spreads
 * these eighteen views over twenty-four fields besides the root, so different names can return the
 * same view object.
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
import androidx.core.widget.ContentLoadingProgressBar;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.bralelia.view.RechargeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of R.layout.camera_include_title. All seventeen children are
 * required.
 */
public final class CameraIncludeTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same view as ivBack; both are filled from iv_back.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  /**
   * Holds the same view as tvTitle; both are filled from tv_camera_title.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivCollList;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Looked up under iv_egg_cabinet.
   */
  @NonNull
  public final ImageView ivIxriNo;

  @NonNull
  public final Guideline guideRechargeBottom;

  @NonNull
  public final Guideline guideRechargeTop;

  @NonNull
  public final ImageView ivPostRelate;

  @NonNull
  public final RechargeLayout rechargeLayout;

  /**
   * Found under iv_right_button, and also reachable as mRightSecond.
   */
  @NonNull
  public final ImageView rightButton;

  /**
   * Found under iv_right_image, and also reachable as mRight.
   */
  @NonNull
  public final ImageView rightImage;

  /**
   * Found under tv_right_label, and also reachable as mRightThird.
   */
  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final ImageView shareRebateIcon;

  @NonNull
  public final View tipView;

  @NonNull
  public final ImageView trade;

  /**
   * Found under view_yifan_detail_bottome_ge, and also reachable as titleDivider.
   */
  @NonNull
  public final View yifanDetailBottomView;

  /**
   * The names the yifan detail screen reads for the same views.
   */
  @NonNull
  public final ImageView mRight;

  /**
   * Holds the rightButton view, while mRight holds rightImage.
   */
  @NonNull
  public final ImageView mRightSecond;

  /**
   * Holds rightLabel, a TextView, unlike the two image fields before it.
   */
  @NonNull
  public final TextView mRightThird;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the same View object as yifanDetailBottomView.
   */
  @NonNull
  public final View titleDivider;

  /**
   * The last lookup in bind, so it is checked only after every other child has been found.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingView;

  /**
   * The nine ImageView arguments are adjacent and share one type, so bind must pass them in
   * exactly this order. A swap compiles but binds the wrong icon.
   */
  public CameraIncludeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull Guideline guideRechargeBottom,
      @NonNull Guideline guideRechargeTop, @NonNull RechargeLayout rechargeLayout,
      @NonNull ImageView backIcon, @NonNull ImageView cameraIcon, @NonNull ImageView collListIcon,
      @NonNull ImageView ixriNoIcon, @NonNull ImageView postRelateIcon,
      @NonNull ImageView rightButton, @NonNull ImageView rightImage,
      @NonNull ImageView shareRebateIcon, @NonNull ImageView trade,
      @NonNull TextView cameraTitleText, @NonNull TextView rightLabel, @NonNull View tipView,
      @NonNull View yifanDetailBottomView, @NonNull ContentLoadingProgressBar loadingView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.guideRechargeBottom = guideRechargeBottom;
    this.guideRechargeTop = guideRechargeTop;
    this.rechargeLayout = rechargeLayout;
    this.backButton = backIcon;
    this.ivBack = backIcon;
    this.ivCamera = cameraIcon;
    this.ivCollList = collListIcon;
    this.ivIxriNo = ixriNoIcon;
    this.ivPostRelate = postRelateIcon;
    this.rightButton = rightButton;
    this.rightImage = rightImage;
    this.rightLabel = rightLabel;
    this.shareRebateIcon = shareRebateIcon;
    this.trade = trade;
    this.titleText = cameraTitleText;
    this.tipView = tipView;
    this.yifanDetailBottomView = yifanDetailBottomView;
    // These five assignments reuse arguments already stored above. Each alias is therefore the
    // same object as its first field, and a change through one name shows through the other.
    this.mRight = rightImage;
    this.mRightSecond = rightButton;
    this.mRightThird = rightLabel;
    this.tvTitle = cameraTitleText;
    this.titleDivider = yifanDetailBottomView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams for the root. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.camera_include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraIncludeTitleBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // For example, if iv_trade is missing, the twelve lookups before it pass and the exception
    // names iv_trade. tv_camera_title and the later ids are never checked.
    missingId: {
      id = R.id.cl_camera_title_container;
      ConstraintLayout containerLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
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

      id = R.id.inclu_recharge;
      // The inclu_recharge id must resolve to a RechargeLayout. A view of another class under this
      // id throws ClassCastException at this assignment.
      RechargeLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.iv_coll_list;
      ImageView collListIcon = ViewBindings.findChildViewById(rootView, id);
      if (collListIcon == null) {
        break missingId;
      }

      id = R.id.iv_egg_cabinet;
      ImageView ixriNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ixriNoIcon == null) {
        break missingId;
      }

      id = R.id.iv_post_relate;
      ImageView postRelateIcon = ViewBindings.findChildViewById(rootView, id);
      if (postRelateIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_button;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.iv_right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.iv_share_rebate;
      ImageView shareRebateIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareRebateIcon == null) {
        break missingId;
      }

      id = R.id.iv_trade;
      ImageView trade = ViewBindings.findChildViewById(rootView, id);
      if (trade == null) {
        break missingId;
      }

      id = R.id.tv_camera_title;
      TextView cameraTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cameraTitleText == null) {
        break missingId;
      }

      id = R.id.tv_right_label;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.v_tip;
      View tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.view_yifan_detail_bottome_ge;
      View yifanDetailBottomView = ViewBindings.findChildViewById(rootView, id);
      if (yifanDetailBottomView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ContentLoadingProgressBar loadingView =
          ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a wrong root type appears as
      // ClassCastException only when every child was found.
      return new CameraIncludeTitleBinding((ConstraintLayout) rootView, containerLayout,
          guideRechargeBottom, guideRechargeTop, rechargeLayout, backIcon, cameraIcon,
          collListIcon, ixriNoIcon, postRelateIcon, rightButton, rightImage, shareRebateIcon, trade,
          cameraTitleText, rightLabel, tipView, yifanDetailBottomView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
