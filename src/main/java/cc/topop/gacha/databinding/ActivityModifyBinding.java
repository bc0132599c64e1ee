/*
 * Gives typed, final-field access to the views of R.layout.activity_modify, so callers do not
 * repeat id lookups. Both inflate methods end in bind, and a caller may also pass an already
 * inflated root to bind directly. bind looks up each required id under the root in a fixed order
 * and wraps the included title view in its own ItemCommonTitleBinding. Only when every view is
 * found does it pass them all to the constructor; otherwise no binding is made and a
 * NullPointerException names the first missing id. The root must be a ConstraintLayout, because
 * bind casts it to that type.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set only by the constructor, so a binding never changes which views it
 * points to; a new view tree needs a new inflate or bind call.
 */
public final class ActivityModifyBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the FrameLayout found under R.id.fl_avatar, which the constructor receives as flAvatar.
   */
  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final View flIntroduce;

  /**
   * Wraps the view found under R.id.include_title, so the included title's inner views are reached
   * through this nested binding rather than through fields of this class.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  @NonNull
  public final ImageView ivAvatarNav;

  @NonNull
  public final ImageView ivCancelAccountArrow;

  @NonNull
  public final ImageView ivIntroduceNav;

  @NonNull
  public final ImageView ivLabelArrow;

  @NonNull
  public final ImageView ivModifyAvatar;

  @NonNull
  public final ImageView ivNickName;

  @NonNull
  public final ImageView weixinBindArrow;

  @NonNull
  public final TextView tvAvatarTip;

  @NonNull
  public final TextView birthText;

  /**
   * Set from the TextView under R.id.tv_birth_tip; birthText comes from R.id.tv_birth.
   */
  @NonNull
  public final TextView birthLayout;

  @NonNull
  public final TextView outputDeleteAccountPlaceholder;

  @NonNull
  public final TextView genderText;

  /**
   * Set from the TextView under R.id.tv_gender_tip; genderText comes from R.id.tv_gender.
   */
  @NonNull
  public final TextView genderLayout;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView tvIdTip;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView tvIntroduceTip;

  @NonNull
  public final TextView labelText;

  /**
   * Set from the TextView under R.id.tv_label_tip; labelText comes from R.id.tv_label.
   */
  @NonNull
  public final TextView labelLayout;

  @NonNull
  public final TextView nickNameText;

  /**
   * Set from the TextView under R.id.tv_nick_name_tip; nickNameText comes from R.id.tv_nick_name.
   */
  @NonNull
  public final TextView nickNameLayout;

  @NonNull
  public final TextView phoneNumberText;

  /**
   * Set from the TextView under R.id.tv_phone_number_tip; phoneNumberText comes from
   * R.id.tv_phone_number.
   */
  @NonNull
  public final TextView phoneNumberLayout;

  @NonNull
  public final TextView weixinNumberText;

  @NonNull
  public final TextView weixinTipText;

  @NonNull
  public final View vBg;

  /**
   * Set from R.id.view as a plain View, while vFirstView and vImageSecond come from R.id.view1 and
   * R.id.view2 and are typed as ImageView.
   */
  @NonNull
  public final View vBlankView;

  @NonNull
  public final ImageView vFirstView;

  @NonNull
  public final ImageView vImageSecond;

  @NonNull
  public final View vGeGenderTop;

  @NonNull
  public final View vGeLabelTop;

  @NonNull
  public final View vGeWeixinTop;

  /**
   * bind must pass its arguments in exactly this order, because many neighbouring parameters share
   * a type and a swap would still compile while attaching the wrong views to fields. Parameters
   * keep the layout-id names, and several fields carry other names, as the assignments below show.
   */
  public ActivityModifyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAvatar,
      @NonNull View flIntroduce, @NonNull ItemCommonTitleBinding includeTitle,
      @NonNull ImageView ivAvatarNav, @NonNull ImageView ivCancelAccountArrow,
      @NonNull ImageView ivIntroduceNav, @NonNull ImageView ivLabelArrow,
      @NonNull ImageView ivModifyAvatar, @NonNull ImageView ivNickName,
      @NonNull ImageView ivWeixinBindArrow, @NonNull TextView tvAvatarTip, @NonNull TextView tvBirth,
      @NonNull TextView tvBirthTip, @NonNull TextView tvDeleteAccount, @NonNull TextView tvGender,
      @NonNull TextView tvGenderTip, @NonNull TextView tvId, @NonNull TextView tvIdTip,
      @NonNull TextView tvIntroduce, @NonNull TextView tvIntroduceTip, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelTip, @NonNull TextView tvNickName, @NonNull TextView tvNickNameTip,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumberTip,
      @NonNull TextView tvWeixinNumber, @NonNull TextView tvWeixinTip, @NonNull View vBg,
      @NonNull View vBlankView, @NonNull ImageView vFirstView, @NonNull ImageView vImageSecond,
      @NonNull View vGeGenderTop, @NonNull View vGeLabelTop, @NonNull View vGeWeixinTop) {
    this.rootView = rootView;
    this.avatarLayout = flAvatar;
    this.flIntroduce = flIntroduce;
    this.titleBinding = includeTitle;
    this.ivAvatarNav = ivAvatarNav;
    this.ivCancelAccountArrow = ivCancelAccountArrow;
    this.ivIntroduceNav = ivIntroduceNav;
    this.ivLabelArrow = ivLabelArrow;
    this.ivModifyAvatar = ivModifyAvatar;
    this.ivNickName = ivNickName;
    this.weixinBindArrow = ivWeixinBindArrow;
    this.tvAvatarTip = tvAvatarTip;
    this.birthText = tvBirth;
    this.birthLayout = tvBirthTip;
    this.outputDeleteAccountPlaceholder = tvDeleteAccount;
    this.genderText = tvGender;
    this.genderLayout = tvGenderTip;
    this.idText = tvId;
    this.tvIdTip = tvIdTip;
    this.introduceText = tvIntroduce;
    this.tvIntroduceTip = tvIntroduceTip;
    this.labelText = tvLabel;
    this.labelLayout = tvLabelTip;
    this.nickNameText = tvNickName;
    this.nickNameLayout = tvNickNameTip;
    this.phoneNumberText = tvPhoneNumber;
    this.phoneNumberLayout = tvPhoneNumberTip;
    this.weixinNumberText = tvWeixinNumber;
    this.weixinTipText = tvWeixinTip;
    this.vBg = vBg;
    this.vBlankView = vBlankView;
    this.vFirstView = vFirstView;
    this.vImageSecond = vImageSecond;
    this.vGeGenderTop = vGeGenderTop;
    this.vGeLabelTop = vGeLabelTop;
    this.vGeWeixinTop = vGeWeixinTop;
  }

  /**
   * Returns the same object that was passed as rootView, which is the whole inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and stays
   * detached; this is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and attaching is done by hand below. Passing parent still lets the inflater build
    // the root's layout parameters from it.
    View root = inflater.inflate(R.layout.activity_modify, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing id throws while the view is already
    // inside parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, and ClassCastException when rootView
   * or a found view has the wrong type. When it returns, every field of the binding is non-null.
   */
  @NonNull
  public static ActivityModifyBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so after a break id still names the view that was
    // missing.
    int id;
    // Each break leaves this labeled block and falls through to the throw below; the return inside
    // the block is the only way out without an exception.
    missingId: {
      id = R.id.fl_avatar;
      // findChildViewById is generic, so the result is cast to FrameLayout at this assignment; a
      // view of another class under this id throws ClassCastException here instead of taking the
      // missing-id path.
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.fl_introduce;
      View flIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (flIntroduce == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is fetched as a plain View and then wrapped, so the views inside it are looked
      // up by ItemCommonTitleBinding.bind and not by this method.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_includeTitle = ItemCommonTitleBinding.bind(includeTitle);

      id = R.id.iv_avatar_nav;
      ImageView ivAvatarNav = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarNav == null) {
        break missingId;
      }

      id = R.id.iv_cancel_account_arrow;
      ImageView ivCancelAccountArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelAccountArrow == null) {
        break missingId;
      }

      id = R.id.iv_introduce_nav;
      ImageView ivIntroduceNav = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroduceNav == null) {
        break missingId;
      }

      id = R.id.iv_label_arrow;
      ImageView ivLabelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelArrow == null) {
        break missingId;
      }

      id = R.id.iv_modify_avatar;
      ImageView ivModifyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_nickName;
      ImageView ivNickName = ViewBindings.findChildViewById(rootView, id);
      if (ivNickName == null) {
        break missingId;
      }

      id = R.id.iv_weixin_bind_arrow;
      ImageView ivWeixinBindArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixinBindArrow == null) {
        break missingId;
      }

      id = R.id.tv_avatar_tip;
      TextView tvAvatarTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTip == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_birth_tip;
      TextView tvBirthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthTip == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_tip;
      TextView tvGenderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTip == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_tip;
      TextView tvIdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTip == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_introduce_tip;
      TextView tvIntroduceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceTip == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_tip;
      TextView tvLabelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTip == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_tip;
      TextView tvNickNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameTip == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_tip;
      TextView tvPhoneNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_weixin_number;
      TextView tvWeixinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinNumber == null) {
        break missingId;
      }

      id = R.id.tv_weixin_tip;
      TextView tvWeixinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinTip == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.view;
      View vBlankView = ViewBindings.findChildViewById(rootView, id);
      if (vBlankView == null) {
        break missingId;
      }

      // This id is looked up as an ImageView, unlike the plain View for R.id.view above, so the
      // view under R.id.view1 must be an ImageView or a subclass of it.
      id = R.id.view1;
      ImageView vFirstView = ViewBindings.findChildViewById(rootView, id);
      if (vFirstView == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView vImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (vImageSecond == null) {
        break missingId;
      }

      id = R.id.view_ge_gender_top;
      View vGeGenderTop = ViewBindings.findChildViewById(rootView, id);
      if (vGeGenderTop == null) {
        break missingId;
      }

      id = R.id.view_ge_label_top;
      View vGeLabelTop = ViewBindings.findChildViewById(rootView, id);
      if (vGeLabelTop == null) {
        break missingId;
      }

      id = R.id.view_ge_weixin_top;
      View vGeWeixinTop = ViewBindings.findChildViewById(rootView, id);
      if (vGeWeixinTop == null) {
        break missingId;
      }

      // The cast is checked only at run time, so a root of another type throws ClassCastException
      // here, after every lookup has already succeeded.
      return new ActivityModifyBinding((ConstraintLayout) rootView, flAvatar, flIntroduce,
          binding_includeTitle, ivAvatarNav, ivCancelAccountArrow, ivIntroduceNav, ivLabelArrow,
          ivModifyAvatar, ivNickName, ivWeixinBindArrow, tvAvatarTip, tvBirth, tvBirthTip,
          tvDeleteAccount, tvGender, tvGenderTip, tvId, tvIdTip, tvIntroduce, tvIntroduceTip,
          tvLabel, tvLabelTip, tvNickName, tvNickNameTip, tvPhoneNumber, tvPhoneNumberTip,
          tvWeixinNumber, tvWeixinTip, vBg, vBlankView, vFirstView, vImageSecond, vGeGenderTop,
          vGeLabelTop, vGeWeixinTop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, a layout missing both tv_gender and tv_label reports only tv_gender, because
    // lookup stops at the first gap. The label and this local share a name without clashing, since
    // Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
