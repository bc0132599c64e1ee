/*
 * Turns the item_machine_box_v2_coupon_obatin_dialog_fragment layout into typed references: the
 * ConstraintLayout root, a CouponLabelView, a RoundImageView avatar, two ImageViews, a TextView
 * and a plain background View. bind casts the root first, then finds the six children by ID in a
 * fixed order. It builds the binding only if every child is present, and names the first missing
 * ID in a NullPointerException. The root is exposed twice, as rootView and selfLayout, both
 * pointing at the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.machineboxv2.view.CouponLabelView;
import cc.topop.gacha.ui.widget.RoundImageView;

public final class ItemBraleLiaV2CouponObatinDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both constructor parameters, so getRoot
   * and this field return one instance.
   */
  @NonNull
  public final ConstraintLayout selfLayout;

  @NonNull
  public final CouponLabelView couponView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivObtainedLabel;

  @NonNull
  public final ImageView ivToolImg;

  @NonNull
  public final TextView tvMainMsg;

  /**
   * Typed as plain View, so any view class placed under v_bg satisfies bind.
   */
  @NonNull
  public final View vBg;

  public ItemBraleLiaV2CouponObatinDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selfLayout, @NonNull CouponLabelView couponView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivObtainedLabel,
      @NonNull ImageView ivToolImg, @NonNull TextView tvMainMsg, @NonNull View vBg) {
    this.rootView = rootView;
    this.selfLayout = selfLayout;
    this.couponView = couponView;
    this.ivAvatar = ivAvatar;
    this.ivObtainedLabel = ivObtainedLabel;
    this.ivToolImg = ivToolImg;
    this.tvMainMsg = tvMainMsg;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaV2CouponObatinDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBraleLiaV2CouponObatinDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation; adding to it happens
    // below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_machine_box_v2_coupon_obatin_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBraleLiaV2CouponObatinDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when children are missing, rather than with the missing-view
      // message.
      ConstraintLayout selfLayout = (ConstraintLayout) rootView;

      id = R.id.coupon_view;
      CouponLabelView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_obtained_label;
      ImageView ivObtainedLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivObtainedLabel == null) {
        break missingId;
      }

      id = R.id.iv_tool_img;
      ImageView ivToolImg = ViewBindings.findChildViewById(rootView, id);
      if (ivToolImg == null) {
        break missingId;
      }

      id = R.id.tv_main_msg;
      TextView tvMainMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMsg == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new ItemBraleLiaV2CouponObatinDialogFragmentBinding(selfLayout,
          selfLayout, couponView, ivAvatar, ivObtainedLabel, ivToolImg, tvMainMsg, vBg);
    }
    // id still holds the ID of the lookup that broke out, e.g. R.id.iv_tool_img when only the tool
    // image is absent, since the later assignments never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
