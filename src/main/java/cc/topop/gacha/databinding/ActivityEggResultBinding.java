/*
 * Maps the activity_egg_result layout onto 39 final fields: the root plus 38 required children,
 * one of which is wrapped in a nested ItemDigitalResultTipLayoutBinding. inflate creates the tree
 * detached from any parent, attaches it only on request, and passes the root to bind. bind looks
 * the children up one at a time, in alphabetical order of their ids, and reaches the constructor
 * only when every one was found; otherwise it throws, naming the first absent id. Guidelines, the
 * barrier and the plain View spacers count as required children just like the visible widgets.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.BottomResultTip;
import cc.topop.gacha.ui.widget.CommonBtn;
import cc.topop.gacha.ui.widget.EggResultContentView;
import cc.topop.gacha.ui.widget.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEggResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bottomResultTip and topNotificationTip share the BottomResultTip type but come from different
   * ids, bottom_result_tip and top_notification_tip, so they are two separate views.
   */
  @NonNull
  public final BottomResultTip bottomResultTip;

  /**
   * The three CommonBtn fields map to common_btn_again, common_btn_again_try and common_btn_trade;
   * the field names drop the common prefix, so search by id when tracing them in the layout.
   */
  @NonNull
  public final CommonBtn againButton;

  @NonNull
  public final CommonBtn againTryButton;

  @NonNull
  public final CommonBtn tradeButton;

  /**
   * Comes from con_msg; it is a child ConstraintLayout distinct from rootView, as is container
   * below.
   */
  @NonNull
  public final ConstraintLayout msgLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding rather than a view, built by ItemDigitalResultTipLayoutBinding.bind from the
   * view with id digital_result_layout.
   */
  @NonNull
  public final ItemDigitalResultTipLayoutBinding digitalResultLayout;

  @NonNull
  public final EggResultContentView eggResultContentView;

  /**
   * bottomDescLayout is the FrameLayout with id fl_bottom_desc_layout.
   */
  @NonNull
  public final FrameLayout bottomDescLayout;

  /**
   * The six Guideline fields are ConstraintLayout helpers, yet they are looked up like any view,
   * so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideBtnLeft;

  @NonNull
  public final Guideline guideBtnRight;

  @NonNull
  public final Guideline guideCarefulLeft;

  @NonNull
  public final Guideline guideCarefulRight;

  @NonNull
  public final Guideline guideMsgLeft;

  @NonNull
  public final Guideline guideMsgRight;

  @NonNull
  public final ImageView ivEggResultCat;

  @NonNull
  public final ImageView ivScaledview;

  /**
   * Field names here differ from their ids: shareRedBagImage is iv_share_red_bag, rfvImage is
   * rfv_view and bonusContainer is ll_bonus_container.
   */
  @NonNull
  public final ImageView shareRedBagImage;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout bonusContainer;

  @NonNull
  public final ImageView rfvImage;

  @NonNull
  public final BottomResultTip topNotificationTip;

  @NonNull
  public final StrokeTextView bonusText;

  @NonNull
  public final TextView tvBottomMsg;

  /**
   * Holds the view with id tv_go_cabinet, which is an ImageView despite the tv prefix of its id.
   */
  @NonNull
  public final ImageView goCabinetImage;

  /**
   * msgText is the TextView with id tv_msg, while tvBottomMsg and tvShareBack keep names taken
   * from their ids.
   */
  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView tvShareBack;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the views it references; bind
   * still requires it to exist under v_content_bottom.
   */
  @NonNull
  public final Barrier vContentBottom;

  /**
   * From here down the fields are typed as plain View, so bind only checks that a view with each
   * id exists, not what kind of view it is.
   */
  @NonNull
  public final View vDigitalLayoutBottomGuide;

  @NonNull
  public final View vDigitalTopGuide;

  @NonNull
  public final View vTip;

  @NonNull
  public final View vTop;

  @NonNull
  public final View viewBgMask;

  @NonNull
  public final View viewCatRightVerGe;

  @NonNull
  public final View viewItemCenter;

  @NonNull
  public final View viewMsgVerGe;

  @NonNull
  public final View viewRedBagTop;

  @NonNull
  public final View viewRightGe;

  /**
   * Takes 39 arguments in the order bind passes them; reordering parameters of the same type, such
   * as the six Guidelines or the plain Views, would silently swap fields instead of failing to
   * compile.
   */
  public ActivityEggResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomResultTip bottomResultTip, @NonNull CommonBtn commonBtnAgain,
      @NonNull CommonBtn commonBtnAgainTry, @NonNull CommonBtn commonBtnTrade,
      @NonNull ConstraintLayout conMsg, @NonNull ConstraintLayout container,
      @NonNull ItemDigitalResultTipLayoutBinding digitalResultLayout,
      @NonNull EggResultContentView eggResultContentView, @NonNull FrameLayout flBottomDescLayout,
      @NonNull Guideline guideBtnLeft, @NonNull Guideline guideBtnRight,
      @NonNull Guideline guideCarefulLeft, @NonNull Guideline guideCarefulRight,
      @NonNull Guideline guideMsgLeft, @NonNull Guideline guideMsgRight,
      @NonNull ImageView ivEggResultCat, @NonNull ImageView ivScaledview,
      @NonNull ImageView ivShareRedBag, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llBonusContainer, @NonNull ImageView rfvView,
      @NonNull BottomResultTip topNotificationTip, @NonNull StrokeTextView tvBonus,
      @NonNull TextView tvBottomMsg, @NonNull ImageView tvGoCabinet, @NonNull TextView tvMsg,
      @NonNull TextView tvShareBack, @NonNull Barrier vContentBottom,
      @NonNull View vDigitalLayoutBottomGuide, @NonNull View vDigitalTopGuide, @NonNull View vTip,
      @NonNull View vTop, @NonNull View viewBgMask, @NonNull View viewCatRightVerGe,
      @NonNull View viewItemCenter, @NonNull View viewMsgVerGe, @NonNull View viewRedBagTop,
      @NonNull View viewRightGe) {
    // Arguments are stored without checks, so any caller other than bind must supply non-null
    // views itself.
    this.rootView = rootView;
    this.bottomResultTip = bottomResultTip;
    this.againButton = commonBtnAgain;
    this.againTryButton = commonBtnAgainTry;
    this.tradeButton = commonBtnTrade;
    this.msgLayout = conMsg;
    this.container = container;
    this.digitalResultLayout = digitalResultLayout;
    this.eggResultContentView = eggResultContentView;
    this.bottomDescLayout = flBottomDescLayout;
    this.guideBtnLeft = guideBtnLeft;
    this.guideBtnRight = guideBtnRight;
    this.guideCarefulLeft = guideCarefulLeft;
    this.guideCarefulRight = guideCarefulRight;
    this.guideMsgLeft = guideMsgLeft;
    this.guideMsgRight = guideMsgRight;
    this.ivEggResultCat = ivEggResultCat;
    this.ivScaledview = ivScaledview;
    this.shareRedBagImage = ivShareRedBag;
    this.ivTitle = ivTitle;
    this.bonusContainer = llBonusContainer;
    this.rfvImage = rfvView;
    this.topNotificationTip = topNotificationTip;
    this.bonusText = tvBonus;
    this.tvBottomMsg = tvBottomMsg;
    this.goCabinetImage = tvGoCabinet;
    this.msgText = tvMsg;
    this.tvShareBack = tvShareBack;
    this.vContentBottom = vContentBottom;
    this.vDigitalLayoutBottomGuide = vDigitalLayoutBottomGuide;
    this.vDigitalTopGuide = vDigitalTopGuide;
    this.vTip = vTip;
    this.vTop = vTop;
    this.viewBgMask = viewBgMask;
    this.viewCatRightVerGe = viewCatRightVerGe;
    this.viewItemCenter = viewItemCenter;
    this.viewMsgVerGe = viewMsgVerGe;
    this.viewRedBagTop = viewRedBagTop;
    this.viewRightGe = viewRightGe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityEggResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEggResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the tree is attached below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_egg_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEggResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the single throw
    // at the end, so all 38 checks share one error path.
    missingId: {
      id = R.id.bottom_result_tip;
      // findChildViewById returns its result as whatever type the variable declares, so a view
      // whose id matches but whose class differs fails with ClassCastException at this assignment,
      // not with the missing-id exception.
      BottomResultTip bottomResultTip = ViewBindings.findChildViewById(rootView, id);
      if (bottomResultTip == null) {
        break missingId;
      }

      id = R.id.common_btn_again;
      CommonBtn commonBtnAgain = ViewBindings.findChildViewById(rootView, id);
      if (commonBtnAgain == null) {
        break missingId;
      }

      id = R.id.common_btn_again_try;
      CommonBtn commonBtnAgainTry = ViewBindings.findChildViewById(rootView, id);
      if (commonBtnAgainTry == null) {
        break missingId;
      }

      id = R.id.common_btn_trade;
      CommonBtn commonBtnTrade = ViewBindings.findChildViewById(rootView, id);
      if (commonBtnTrade == null) {
        break missingId;
      }

      id = R.id.con_msg;
      ConstraintLayout conMsg = ViewBindings.findChildViewById(rootView, id);
      if (conMsg == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.digital_result_layout;
      // Fetched as a plain View because it only feeds the nested binding; this method does not
      // check that layout's own children.
      View digitalResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalResultLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null from here;
      // anything it throws passes out of this method unchanged.
      ItemDigitalResultTipLayoutBinding binding_digitalResultLayout = ItemDigitalResultTipLayoutBinding.bind(digitalResultLayout);

      id = R.id.egg_result_content_view;
      EggResultContentView eggResultContentView = ViewBindings.findChildViewById(rootView, id);
      if (eggResultContentView == null) {
        break missingId;
      }

      id = R.id.fl_bottom_desc_layout;
      FrameLayout flBottomDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (flBottomDescLayout == null) {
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

      id = R.id.iv_egg_result_cat;
      ImageView ivEggResultCat = ViewBindings.findChildViewById(rootView, id);
      if (ivEggResultCat == null) {
        break missingId;
      }

      id = R.id.iv_scaledview;
      ImageView ivScaledview = ViewBindings.findChildViewById(rootView, id);
      if (ivScaledview == null) {
        break missingId;
      }

      id = R.id.iv_share_red_bag;
      ImageView ivShareRedBag = ViewBindings.findChildViewById(rootView, id);
      if (ivShareRedBag == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_bonus_container;
      LinearLayout llBonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBonusContainer == null) {
        break missingId;
      }

      id = R.id.rfv_view;
      ImageView rfvView = ViewBindings.findChildViewById(rootView, id);
      if (rfvView == null) {
        break missingId;
      }

      id = R.id.top_notification_tip;
      BottomResultTip topNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (topNotificationTip == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      StrokeTextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_bottom_msg;
      TextView tvBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      // If the widget under tv_go_cabinet changes to another type in the layout, this declaration,
      // the constructor parameter and goCabinetImage all need the new type.
      id = R.id.tv_go_cabinet;
      ImageView tvGoCabinet = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCabinet == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_share_back;
      TextView tvShareBack = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBack == null) {
        break missingId;
      }

      id = R.id.v_content_bottom;
      Barrier vContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (vContentBottom == null) {
        break missingId;
      }

      id = R.id.v_digital_layout_bottom_guide;
      View vDigitalLayoutBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (vDigitalLayoutBottomGuide == null) {
        break missingId;
      }

      id = R.id.v_digital_top_guide;
      View vDigitalTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (vDigitalTopGuide == null) {
        break missingId;
      }

      id = R.id.v_tip;
      View vTip = ViewBindings.findChildViewById(rootView, id);
      if (vTip == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.view_bg_mask;
      View viewBgMask = ViewBindings.findChildViewById(rootView, id);
      if (viewBgMask == null) {
        break missingId;
      }

      id = R.id.view_cat_right_ver_ge;
      View viewCatRightVerGe = ViewBindings.findChildViewById(rootView, id);
      if (viewCatRightVerGe == null) {
        break missingId;
      }

      id = R.id.view_item_center;
      View viewItemCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCenter == null) {
        break missingId;
      }

      id = R.id.view_msg_ver_ge;
      View viewMsgVerGe = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgVerGe == null) {
        break missingId;
      }

      id = R.id.view_red_bag_top;
      View viewRedBagTop = ViewBindings.findChildViewById(rootView, id);
      if (viewRedBagTop == null) {
        break missingId;
      }

      id = R.id.view_right_ge;
      View viewRightGe = ViewBindings.findChildViewById(rootView, id);
      if (viewRightGe == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityEggResultBinding((ConstraintLayout) rootView, bottomResultTip,
          commonBtnAgain, commonBtnAgainTry, commonBtnTrade, conMsg, container,
          binding_digitalResultLayout, eggResultContentView, flBottomDescLayout, guideBtnLeft,
          guideBtnRight, guideCarefulLeft, guideCarefulRight, guideMsgLeft, guideMsgRight,
          ivEggResultCat, ivScaledview, ivShareRedBag, ivTitle, llBonusContainer, rfvView,
          topNotificationTip, tvBonus, tvBottomMsg, tvGoCabinet, tvMsg, tvShareBack, vContentBottom,
          vDigitalLayoutBottomGuide, vDigitalTopGuide, vTip, vTop, viewBgMask, viewCatRightVerGe,
          viewItemCenter, viewMsgVerGe, viewRedBagTop, viewRightGe);
    }
    // Example: if every id from bottom_result_tip through iv_title was found but
    // ll_bonus_container was not, the break leaves id at ll_bonus_container and the exception
    // reports that name; the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
