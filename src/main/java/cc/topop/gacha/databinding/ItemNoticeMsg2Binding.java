/*
 * Holds typed references to the views of the item_notice_msg2 layout. inflate builds the layout
 * and passes its root to bind. bind casts the root, looks up seven required children by id in a
 * fixed order, and passes them to the constructor. If a child is missing, bind throws with that
 * child's id instead of returning.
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

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNoticeMsg2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind uses the root itself for this field rather than
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout clNoticeBgItem;

  /**
   * Uses the app's RoundImageView class, so the layout must declare that class or a subclass under
   * iv_avatar.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivDigitalGiftTip;

  @NonNull
  public final ImageView ivToolImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMainMsg;

  @NonNull
  public final TextView tvToGoUse;

  /**
   * Typed as plain View, so any view class under v_bg is accepted.
   */
  @NonNull
  public final View vBg;

  public ItemNoticeMsg2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoticeBgItem, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivDigitalGiftTip, @NonNull ImageView ivToolImg, @NonNull TextView tvDesc,
      @NonNull TextView tvMainMsg, @NonNull TextView tvToGoUse, @NonNull View vBg) {
    this.rootView = rootView;
    this.clNoticeBgItem = clNoticeBgItem;
    this.ivAvatar = ivAvatar;
    this.ivDigitalGiftTip = ivDigitalGiftTip;
    this.ivToolImg = ivToolImg;
    this.tvDesc = tvDesc;
    this.tvMainMsg = tvMainMsg;
    this.tvToGoUse = tvToGoUse;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeMsg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeMsg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attaching is done by the addView below. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_msg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeMsg2Binding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong class fails with ClassCastException
    // before any missing children are reported.
    ConstraintLayout clNoticeBgItem = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    // Seven lookups, each setting id first. For example, if iv_avatar, iv_digital_gift_tip and
    // iv_tool_img are found but tv_desc is missing, the loop breaks with id equal to R.id.tv_desc
    // and the error names tv_desc.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_digital_gift_tip;
      ImageView ivDigitalGiftTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalGiftTip == null) {
        break missingId;
      }

      id = R.id.iv_tool_img;
      ImageView ivToolImg = ViewBindings.findChildViewById(rootView, id);
      if (ivToolImg == null) {
        break missingId;
      }

      // R.id.tv_desc is the same int used by the tasks item binding, but the lookup only searches
      // below this rootView, so the two layouts do not interfere.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_main_msg;
      TextView tvMainMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMsg == null) {
        break missingId;
      }

      id = R.id.tv_to_go_use;
      TextView tvToGoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvToGoUse == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // rootView and clNoticeBgItem are passed as separate arguments but are one view.
      return new ItemNoticeMsg2Binding((ConstraintLayout) rootView, clNoticeBgItem, ivAvatar,
          ivDigitalGiftTip, ivToolImg, tvDesc, tvMainMsg, tvToGoUse, vBg);
    }
    // Reached only through a break. The message gives the missing id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
