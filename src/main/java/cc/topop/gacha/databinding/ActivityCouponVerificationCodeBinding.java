/*
 * Wraps the inflated coupon verification layout and exposes each required child view as a public
 * final field, so callers reach views without repeated findViewById calls. Both inflate overloads
 * end in bind. bind looks up every required id under the root and wraps the title view in its own
 * ItemCommonTitleBinding. It then hands the results to the constructor by position. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException naming it, so a binding
 * object exists only when every looked-up view was found.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.GapView;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCouponVerificationCodeBinding implements ViewBinding {
  public final ConstraintLayout clContent;

  public final GapView gapLeft;

  public final GapView gapRight;

  public final ImageView oneBarImage;

  public final ImageView qrImage;

  public final RoundImageView ivTopTip;

  public final RoundImageView ivUserCover;

  public final ImageView vipCodeImage;

  /**
   * Binding built by ItemCommonTitleBinding.bind from the view found under R.id.title, rather than
   * stored as a raw view like the other fields.
   */
  public final ItemCommonTitleBinding titleBinding;

  public final TextView couponUseLimitText;

  public final TextView tvCouponUseLimitTip;

  public final TextView couponUseTimeText;

  public final TextView tvCouponUseTimeTip;

  public final TextView couponValueText;

  public final TextView tvCouponValueTip;

  public final TextView tvDesc;

  public final TextView oneBarNumberText;

  public final TextView tvPastDueMask;

  public final TextView tvUseDescTip;

  public final TextView userMobileText;

  public final TextView userNameText;

  public final TextView tvVerificationTextTip;

  public final TextView tvVipCodeTip;

  public final View vBottomLine;

  /**
   * The layout's top-level view, also returned by getRoot; bind casts its argument to
   * ConstraintLayout when building this object, so a root of another type fails with
   * ClassCastException.
   */
  public final ConstraintLayout root;

  /**
   * Fields are filled by position, and many neighbouring parameters share the type TextView, so
   * swapping two arguments still compiles but binds the wrong view; keep this order in step with
   * the call in bind. Several parameters are renamed on assignment, for example ivOneBar becomes
   * oneBarImage and tvUserMobil becomes userMobileText.
   */
  public ActivityCouponVerificationCodeBinding(ConstraintLayout root,
      ConstraintLayout clContent, GapView gapLeft, GapView gapRight, ImageView ivOneBar,
      ImageView ivQr, RoundImageView ivTopTip, RoundImageView ivUserCover, ImageView ivVipCode,
      ItemCommonTitleBinding title, TextView tvCouponUseLimit, TextView tvCouponUseLimitTip,
      TextView tvCouponUseTime, TextView tvCouponUseTimeTip, TextView tvCouponValue,
      TextView tvCouponValueTip, TextView tvDesc, TextView tvOneBarNumber, TextView tvPastDueMask,
      TextView tvUseDescTip, TextView tvUserMobil, TextView tvUserName,
      TextView tvVerificationTextTip, TextView tvVipCodeTip, View vBottomLine) {
    this.root = root;
    this.clContent = clContent;
    this.gapLeft = gapLeft;
    this.gapRight = gapRight;
    this.oneBarImage = ivOneBar;
    this.qrImage = ivQr;
    this.ivTopTip = ivTopTip;
    this.ivUserCover = ivUserCover;
    this.vipCodeImage = ivVipCode;
    this.titleBinding = title;
    this.couponUseLimitText = tvCouponUseLimit;
    this.tvCouponUseLimitTip = tvCouponUseLimitTip;
    this.couponUseTimeText = tvCouponUseTime;
    this.tvCouponUseTimeTip = tvCouponUseTimeTip;
    this.couponValueText = tvCouponValue;
    this.tvCouponValueTip = tvCouponValueTip;
    this.tvDesc = tvDesc;
    this.oneBarNumberText = tvOneBarNumber;
    this.tvPastDueMask = tvPastDueMask;
    this.tvUseDescTip = tvUseDescTip;
    this.userMobileText = tvUserMobil;
    this.userNameText = tvUserName;
    this.tvVerificationTextTip = tvVerificationTextTip;
    this.tvVipCodeTip = tvVipCodeTip;
    this.vBottomLine = vBottomLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so nothing is attached and the parent cannot supply layout params for
   * the root.
   */
  public static ActivityCouponVerificationCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCouponVerificationCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent,
    // which is what bind needs; attaching, when asked for, is done separately by addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  public static ActivityCouponVerificationCodeBinding bind(View rootView) {
    // Holds the id of the lookup in progress; each step writes it before searching so that, on
    // break, it still names the view that was not found.
    int id;
    // Labelled block: any break jumps past the return to the error code below, giving one shared
    // exit for every missing view.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches below rootView for the id and yields null when nothing matches,
      // which is the only failure each step checks.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.gap_left;
      GapView gapLeft = ViewBindings.findChildViewById(rootView, id);
      if (gapLeft == null) {
        break missingId;
      }

      id = R.id.gap_right;
      GapView gapRight = ViewBindings.findChildViewById(rootView, id);
      if (gapRight == null) {
        break missingId;
      }

      id = R.id.iv_one_bar;
      ImageView ivOneBar = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBar == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_top_tip;
      RoundImageView ivTopTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTip == null) {
        break missingId;
      }

      id = R.id.iv_user_cover;
      RoundImageView ivUserCover = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCover == null) {
        break missingId;
      }

      id = R.id.iv_vip_code;
      ImageView ivVipCode = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCode == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is first checked as a plain View, then wrapped; this nested binding is created
      // before the remaining lookups and is simply dropped if a later one fails.
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      id = R.id.tv_coupon_use_limit;
      TextView tvCouponUseLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseLimit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_limit_tip;
      TextView tvCouponUseLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseLimitTip == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_time;
      TextView tvCouponUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_time_tip;
      TextView tvCouponUseTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value_tip;
      TextView tvCouponValueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValueTip == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_one_bar_number;
      TextView tvOneBarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOneBarNumber == null) {
        break missingId;
      }

      id = R.id.tv_past_due_mask;
      TextView tvPastDueMask = ViewBindings.findChildViewById(rootView, id);
      if (tvPastDueMask == null) {
        break missingId;
      }

      id = R.id.tv_use_desc_tip;
      TextView tvUseDescTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDescTip == null) {
        break missingId;
      }

      id = R.id.tv_user_mobil;
      TextView tvUserMobil = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobil == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_verification_text_tip;
      TextView tvVerificationTextTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationTextTip == null) {
        break missingId;
      }

      id = R.id.tv_vip_code_tip;
      TextView tvVipCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCodeTip == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; rootView is cast here, after the lookups,
      // so a missing view is reported before a wrong root type would be.
      return new ActivityCouponVerificationCodeBinding((ConstraintLayout) rootView, clContent,
          gapLeft, gapRight, ivOneBar, ivQr, ivTopTip, ivUserCover, ivVipCode, binding_title,
          tvCouponUseLimit, tvCouponUseLimitTip, tvCouponUseTime, tvCouponUseTimeTip, tvCouponValue,
          tvCouponValueTip, tvDesc, tvOneBarNumber, tvPastDueMask, tvUseDescTip, tvUserMobil,
          tvUserName, tvVerificationTextTip, tvVipCodeTip, vBottomLine);
    }
    // Example: if R.id.gap_left is absent, the block breaks with id still equal to R.id.gap_left,
    // and getResourceName gives a name of the form package:id/gap_left for the message. Lookups
    // run in a fixed order, so only the first missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
