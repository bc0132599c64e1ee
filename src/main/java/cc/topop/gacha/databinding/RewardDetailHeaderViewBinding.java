/*
 * Collects typed references to the views of the reward_detail_header_view layout;
 * RewardDetailBinding builds this binding from its header_view include. bind walks the required
 * ids in a fixed order, wraps the header_bottom_view include in its own binding, and stops at the
 * first id it cannot find, reporting that resource in a NullPointerException. The constructor then
 * stores each view, several of them under two public names, so a change made through one name is
 * seen through the other. Either inflate overload only inflates the layout and delegates to bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.ClockRotateView;
import cc.topop.gacha.ui.widget.ScaledRotateWHImageView;
import cc.topop.gacha.ui.widget.StrokeTextView;
import cc.topop.gacha.ui.widget.customscrollview.ScrollEventScrollView;

public final class RewardDetailHeaderViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClockRotateView clockRotView;

  @NonNull
  public final Guideline guideContainerTop;

  @NonNull
  public final Guideline guideLastRewardOpen;

  @NonNull
  public final Guideline guidePostcardTop;

  @NonNull
  public final YifanDetailHeaderBottomViewBinding headerBottomView;

  @NonNull
  public final ImageView ivContent;

  /**
   * Refers to the view found by iv_last_label_bg, which the constructor receives as ivLastLabelBg.
   * The field name matches neither the id nor the parameter, so search by the id when tracing it
   * to the layout.
   */
  @NonNull
  public final ImageView ivSpecialAwardBg;

  /**
   * Refers to the view found by iv_last_label_fg, which arrives as the ivLastLabelFg parameter. It
   * is stored only under this name.
   */
  @NonNull
  public final ImageView ivSpecialAwardFg;

  /**
   * ivLike and ivFavorite hold the same ImageView from iv_like. An image or click listener set
   * through either field replaces one set through the other.
   */
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * This is the same ImageView instance as tvPlayDesc. That field is also typed ImageView despite
   * its prefix.
   */
  @NonNull
  public final ImageView ivPlayExplain;

  /**
   * This is the same ScaledRotateWHImageView instance that rewardAnimView holds.
   */
  @NonNull
  public final ScaledRotateWHImageView ivScaledview;

  /**
   * The reward animation view and the play description button under the names the yifan detail
   * screen reads.
   */
  @NonNull
  public final ScaledRotateWHImageView rewardAnimView;

  @NonNull
  public final ImageView tvPlayDesc;

  @NonNull
  public final ImageView ivShare;

  /**
   * ivSoundToggle and ivMusic are one ImageView from iv_sound_toggle. Toggling state through one
   * field is visible through the other.
   */
  @NonNull
  public final ImageView ivSoundToggle;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final LinearLayout llLevelContent;

  /**
   * Holds the layout found by ll_reward_container_x, which the constructor receives as
   * llRewardContainerX. Child views added here go into that container.
   */
  @NonNull
  public final LinearLayout llRewardLevels;

  @NonNull
  public final ScrollEventScrollView llScroll;

  @NonNull
  public final FrameLayout llTitle;

  /**
   * Holds the view found by pb_progressBar, passed to the constructor as pbProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * tvAlreadyFinish and tvSaleStatus are the same TextView, found by tv_already_finish. Text
   * written through one field overwrites text written through the other.
   */
  @NonNull
  public final TextView tvAlreadyFinish;

  @NonNull
  public final TextView tvSaleStatus;

  /**
   * tvJumpOqishangMini and ivDiversion are one TextView from tv_jump_oqishang_mini. ivDiversion is
   * typed TextView despite its prefix.
   */
  @NonNull
  public final TextView tvJumpOqishangMini;

  @NonNull
  public final TextView ivDiversion;

  /**
   * tvLabelTip and tvLotteryType hold the same TextView, found by tv_label_tip.
   */
  @NonNull
  public final TextView tvLabelTip;

  @NonNull
  public final TextView tvLotteryType;

  /**
   * Holds the StrokeTextView found by tv_price_once. No field is named after that id.
   */
  @NonNull
  public final StrokeTextView tvPrice;

  /**
   * tvRewardTitle and tvName are one StrokeTextView from tv_reward_title. Setting a title through
   * either name changes the same text.
   */
  @NonNull
  public final StrokeTextView tvRewardTitle;

  @NonNull
  public final StrokeTextView tvName;

  /**
   * tvTotalCount and tvRemain hold the same TextView, found by tv_total_count. Only one of the two
   * values can be shown at a time.
   */
  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final View vTempReward;

  @NonNull
  public final View vTotalCountTop;

  /**
   * The plain View guide fields from here to viewGuideTop are looked up by id like the others.
   * Each must exist in the layout, or bind fails before the binding is built.
   */
  @NonNull
  public final View viewGuideBottom;

  @NonNull
  public final View viewGuideLeft;

  @NonNull
  public final View viewGuideRight;

  @NonNull
  public final View viewGuideRotateBottom;

  @NonNull
  public final View viewGuideRotateLeft;

  @NonNull
  public final View viewGuideRotateRight;

  @NonNull
  public final View viewGuideRotateTop;

  @NonNull
  public final View viewGuideTop;

  /**
   * Takes one argument per distinct view and fans several of them out to two fields each. bind
   * must pass arguments in exactly this order. Swapping two of the same type, such as the Views or
   * ImageViews, compiles but binds the wrong views.
   */
  public RewardDetailHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClockRotateView clockRotView, @NonNull Guideline guideContainerTop,
      @NonNull Guideline guideLastRewardOpen, @NonNull Guideline guidePostcardTop,
      @NonNull YifanDetailHeaderBottomViewBinding headerBottomView, @NonNull ImageView ivContent,
      @NonNull ImageView ivLastLabelBg, @NonNull ImageView ivLastLabelFg, @NonNull ImageView ivLike,
      @NonNull ImageView ivPlayExplain, @NonNull ScaledRotateWHImageView ivScaledview,
      @NonNull ImageView ivShare, @NonNull ImageView ivSoundToggle,
      @NonNull LinearLayout llLevelContent, @NonNull LinearLayout llRewardContainerX,
      @NonNull ScrollEventScrollView llScroll, @NonNull FrameLayout llTitle,
      @NonNull ProgressBar pbProgressBar, @NonNull ConstraintLayout topView,
      @NonNull TextView tvAlreadyFinish, @NonNull TextView tvJumpOqishangMini,
      @NonNull TextView tvLabelTip, @NonNull StrokeTextView tvPriceOnce,
      @NonNull StrokeTextView tvRewardTitle, @NonNull TextView tvTotalCount,
      @NonNull View vTempReward, @NonNull View vTotalCountTop, @NonNull View viewGuideBottom,
      @NonNull View viewGuideLeft, @NonNull View viewGuideRight,
      @NonNull View viewGuideRotateBottom, @NonNull View viewGuideRotateLeft,
      @NonNull View viewGuideRotateRight, @NonNull View viewGuideRotateTop,
      @NonNull View viewGuideTop) {
    this.rootView = rootView;
    this.clockRotView = clockRotView;
    this.guideContainerTop = guideContainerTop;
    this.guideLastRewardOpen = guideLastRewardOpen;
    this.guidePostcardTop = guidePostcardTop;
    this.headerBottomView = headerBottomView;
    this.ivContent = ivContent;
    this.ivSpecialAwardBg = ivLastLabelBg;
    this.ivSpecialAwardFg = ivLastLabelFg;
    this.ivLike = ivLike;
    // Duplicate fields get the same argument as their partner rather than a separate view.
    // Replacing the argument in one assignment without the other would split the pair.
    this.ivFavorite = ivLike;
    this.ivPlayExplain = ivPlayExplain;
    this.ivScaledview = ivScaledview;
    this.rewardAnimView = ivScaledview;
    this.tvPlayDesc = ivPlayExplain;
    this.ivShare = ivShare;
    this.ivSoundToggle = ivSoundToggle;
    this.ivMusic = ivSoundToggle;
    this.llLevelContent = llLevelContent;
    this.llRewardLevels = llRewardContainerX;
    this.llScroll = llScroll;
    this.llTitle = llTitle;
    this.progressBar = pbProgressBar;
    this.topView = topView;
    this.tvAlreadyFinish = tvAlreadyFinish;
    this.tvSaleStatus = tvAlreadyFinish;
    this.tvJumpOqishangMini = tvJumpOqishangMini;
    this.ivDiversion = tvJumpOqishangMini;
    this.tvLabelTip = tvLabelTip;
    this.tvLotteryType = tvLabelTip;
    this.tvPrice = tvPriceOnce;
    this.tvRewardTitle = tvRewardTitle;
    this.tvName = tvRewardTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvRemain = tvTotalCount;
    this.vTempReward = vTempReward;
    this.vTotalCountTop = vTotalCountTop;
    this.viewGuideBottom = viewGuideBottom;
    this.viewGuideLeft = viewGuideLeft;
    this.viewGuideRight = viewGuideRight;
    this.viewGuideRotateBottom = viewGuideRotateBottom;
    this.viewGuideRotateLeft = viewGuideRotateLeft;
    this.viewGuideRotateRight = viewGuideRotateRight;
    this.viewGuideRotateTop = viewGuideRotateTop;
    this.viewGuideTop = viewGuideTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, and attachment happens through addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.reward_detail_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error code. At that point id still holds the id whose
    // lookup returned null.
    missingId: {
      // The lookups run in the order of the constructor arguments. The reported id is the earliest
      // missing one in this sequence, not necessarily the only one.
      id = R.id.clock_rot_view;
      ClockRotateView clockRotView = ViewBindings.findChildViewById(rootView, id);
      if (clockRotView == null) {
        break missingId;
      }

      id = R.id.guide_container_top;
      // Guidelines are Views inside the ConstraintLayout, so they are found by id the same way and
      // are just as required.
      Guideline guideContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (guideContainerTop == null) {
        break missingId;
      }

      id = R.id.guide_last_reward_open;
      Guideline guideLastRewardOpen = ViewBindings.findChildViewById(rootView, id);
      if (guideLastRewardOpen == null) {
        break missingId;
      }

      id = R.id.guide_postcard_top;
      Guideline guidePostcardTop = ViewBindings.findChildViewById(rootView, id);
      if (guidePostcardTop == null) {
        break missingId;
      }

      id = R.id.header_bottom_view;
      View headerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomView == null) {
        break missingId;
      }
      // The included header_bottom_view is turned into its own binding here, before iv_content is
      // searched. Whatever that bind call throws propagates out of this method.
      YifanDetailHeaderBottomViewBinding binding_headerBottomView = YifanDetailHeaderBottomViewBinding.bind(headerBottomView);

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_last_label_bg;
      ImageView ivLastLabelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLastLabelBg == null) {
        break missingId;
      }

      id = R.id.iv_last_label_fg;
      ImageView ivLastLabelFg = ViewBindings.findChildViewById(rootView, id);
      if (ivLastLabelFg == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_play_explain;
      ImageView ivPlayExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayExplain == null) {
        break missingId;
      }

      id = R.id.iv_scaledview;
      ScaledRotateWHImageView ivScaledview = ViewBindings.findChildViewById(rootView, id);
      if (ivScaledview == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_sound_toggle;
      ImageView ivSoundToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundToggle == null) {
        break missingId;
      }

      id = R.id.ll_level_content;
      LinearLayout llLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (llLevelContent == null) {
        break missingId;
      }

      id = R.id.ll_reward_container_x;
      LinearLayout llRewardContainerX = ViewBindings.findChildViewById(rootView, id);
      if (llRewardContainerX == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      ScrollEventScrollView llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.ll_title;
      FrameLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pb_progressBar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      // R.id.top_View is matched exactly, capital V included, because generated resource field
      // names are case-sensitive.
      id = R.id.top_View;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_already_finish;
      TextView tvAlreadyFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyFinish == null) {
        break missingId;
      }

      id = R.id.tv_jump_oqishang_mini;
      TextView tvJumpOqishangMini = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpOqishangMini == null) {
        break missingId;
      }

      id = R.id.tv_label_tip;
      TextView tvLabelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTip == null) {
        break missingId;
      }

      // The view found by tv_price_once is later stored as tvPrice.
      id = R.id.tv_price_once;
      StrokeTextView tvPriceOnce = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOnce == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      StrokeTextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.v_temp_reward;
      View vTempReward = ViewBindings.findChildViewById(rootView, id);
      if (vTempReward == null) {
        break missingId;
      }

      id = R.id.v_total_count_top;
      View vTotalCountTop = ViewBindings.findChildViewById(rootView, id);
      if (vTotalCountTop == null) {
        break missingId;
      }

      id = R.id.view_guide_bottom;
      View viewGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideBottom == null) {
        break missingId;
      }

      id = R.id.view_guide_left;
      View viewGuideLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideLeft == null) {
        break missingId;
      }

      id = R.id.view_guide_right;
      View viewGuideRight = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideRight == null) {
        break missingId;
      }

      id = R.id.view_guide_rotate_bottom;
      View viewGuideRotateBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideRotateBottom == null) {
        break missingId;
      }

      id = R.id.view_guide_rotate_left;
      View viewGuideRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideRotateLeft == null) {
        break missingId;
      }

      id = R.id.view_guide_rotate_right;
      View viewGuideRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideRotateRight == null) {
        break missingId;
      }

      id = R.id.view_guide_rotate_top;
      View viewGuideRotateTop = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideRotateTop == null) {
        break missingId;
      }

      id = R.id.view_guide_top;
      View viewGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideTop == null) {
        break missingId;
      }

      // Every lookup succeeded, so the root is cast to ConstraintLayout and passed with the views
      // in constructor order. A root of another type throws ClassCastException here.
      return new RewardDetailHeaderViewBinding((ConstraintLayout) rootView, clockRotView,
          guideContainerTop, guideLastRewardOpen, guidePostcardTop, binding_headerBottomView,
          ivContent, ivLastLabelBg, ivLastLabelFg, ivLike, ivPlayExplain, ivScaledview, ivShare,
          ivSoundToggle, llLevelContent, llRewardContainerX, llScroll, llTitle, pbProgressBar,
          topView, tvAlreadyFinish, tvJumpOqishangMini, tvLabelTip, tvPriceOnce, tvRewardTitle,
          tvTotalCount, vTempReward, vTotalCountTop, viewGuideBottom, viewGuideLeft, viewGuideRight,
          viewGuideRotateBottom, viewGuideRotateLeft, viewGuideRotateRight, viewGuideRotateTop,
          viewGuideTop);
    }
    // The id left in id is turned into its full resource name, so the message identifies the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
