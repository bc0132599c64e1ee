/*
 * Binds R.layout.layout_recharge_card into a caller-supplied parent instead of creating a root of
 * its own. inflate adds the layout's views directly to parent and then binds parent. That makes
 * parent the binding's root, which is why the root is typed only as View and is never cast. bind
 * then looks up eighteen required children, including a Guideline and the custom RoundImageView
 * and SelectCheckView, in a fixed order. It constructs the binding only when every one is found;
 * the first missing id ends in a NullPointerException that names it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRechargeCardBinding implements ViewBinding {

  /**
   * Holds whatever view bind received, which after inflate is the caller's parent. No root type is
   * required of it.
   */
  @NonNull public final View rootView;

  @NonNull public final LinearLayout conRechargeTip;

  /**
   * Found by id with no narrower type, so any view class is accepted under fl_content.
   */
  @NonNull public final View flContent;

  @NonNull public final Guideline glRatio;

  @NonNull public final ImageView ivGoldLogo;

  @NonNull public final ImageView ivLogoText;

  @NonNull public final ImageView ivRechargeCardAvatar;

  @NonNull public final RoundImageView rivMask;

  @NonNull public final SelectCheckView selectCheckView;

  @NonNull public final TextView tvCardValue;

  @NonNull public final TextView tvCompany;

  @NonNull public final TextView tvConsumeTip;

  @NonNull public final TextView tvContact;

  @NonNull public final TextView tvFaceValue;

  @NonNull public final TextView tvRechargeCenterTip;

  @NonNull public final View vBottomBg;

  @NonNull public final View vBottomLine;

  @NonNull public final View vCardBg;

  @NonNull public final View vMask;

  public LayoutRechargeCardBinding(@NonNull View rootView,
      @NonNull LinearLayout conRechargeTip, @NonNull View flContent, @NonNull Guideline glRatio,
      @NonNull ImageView ivGoldLogo, @NonNull ImageView ivLogoText,
      @NonNull ImageView ivRechargeCardAvatar, @NonNull RoundImageView rivMask,
      @NonNull SelectCheckView selectCheckView, @NonNull TextView tvCardValue,
      @NonNull TextView tvCompany, @NonNull TextView tvConsumeTip, @NonNull TextView tvContact,
      @NonNull TextView tvFaceValue, @NonNull TextView tvRechargeCenterTip,
      @NonNull View vBottomBg, @NonNull View vBottomLine, @NonNull View vCardBg,
      @NonNull View vMask) {
    this.rootView = rootView;
    this.conRechargeTip = conRechargeTip;
    this.flContent = flContent;
    this.glRatio = glRatio;
    this.ivGoldLogo = ivGoldLogo;
    this.ivLogoText = ivLogoText;
    this.ivRechargeCardAvatar = ivRechargeCardAvatar;
    this.rivMask = rivMask;
    this.selectCheckView = selectCheckView;
    this.tvCardValue = tvCardValue;
    this.tvCompany = tvCompany;
    this.tvConsumeTip = tvConsumeTip;
    this.tvContact = tvContact;
    this.tvFaceValue = tvFaceValue;
    this.tvRechargeCenterTip = tvRechargeCenterTip;
    this.vBottomBg = vBottomBg;
    this.vBottomLine = vBottomLine;
    this.vCardBg = vCardBg;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate method, and it has no attach flag: the layout always ends up inside
   * parent, so a parent is required.
   */
  @NonNull
  public static LayoutRechargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent instead of letting inflate or bind fail on null
    // later.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so the
    // lookups below must search parent.
    inflater.inflate(R.layout.layout_recharge_card, parent);
    // bind gets parent, not the return of inflate, since the new views now sit under parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutRechargeCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, and the first null result breaks out with id naming it.
    // For example, a missing tv_company leaves id at tv_company after nine earlier children
    // matched, and the remaining eight lookups never run.
    missingId: {
      id = R.id.con_recharge_tip;
      LinearLayout conRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (conRechargeTip == null) {
        break missingId;
      }

      id = R.id.fl_content;
      View flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The Guideline is looked up like any other child, so it must carry this id in the layout or
      // bind fails here.
      id = R.id.gl_ratio;
      Guideline glRatio = ViewBindings.findChildViewById(rootView, id);
      if (glRatio == null) {
        break missingId;
      }

      id = R.id.iv_gold_logo;
      ImageView ivGoldLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_text;
      ImageView ivLogoText = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoText == null) {
        break missingId;
      }

      id = R.id.iv_recharge_card_avatar;
      ImageView ivRechargeCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeCardAvatar == null) {
        break missingId;
      }

      // Assigned to RoundImageView, so a view of another class under riv_mask throws
      // ClassCastException rather than taking the null path.
      id = R.id.riv_mask;
      RoundImageView rivMask = ViewBindings.findChildViewById(rootView, id);
      if (rivMask == null) {
        break missingId;
      }

      // The view under select_check_view must be a SelectCheckView for this assignment to pass.
      id = R.id.select_check_view;
      SelectCheckView selectCheckView =
          ViewBindings.findChildViewById(rootView, id);
      if (selectCheckView == null) {
        break missingId;
      }

      id = R.id.tv_card_value;
      TextView tvCardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValue == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_consume_tip;
      TextView tvConsumeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTip == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_face_value;
      TextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_recharge_center_tip;
      TextView tvRechargeCenterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCenterTip == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_card_bg;
      View vCardBg = ViewBindings.findChildViewById(rootView, id);
      if (vCardBg == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Reached after all eighteen lookups succeed. rootView is passed through uncast because the
      // field is a plain View.
      return new LayoutRechargeCardBinding(rootView, conRechargeTip, flContent, glRatio,
          ivGoldLogo, ivLogoText, ivRechargeCardAvatar, rivMask, selectCheckView, tvCardValue,
          tvCompany, tvConsumeTip, tvContact, tvFaceValue, tvRechargeCenterTip, vBottomBg,
          vBottomLine, vCardBg, vMask);
    }
    // Only the first missing id reaches this message, under its resource name, such as
    // package:id/v_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
