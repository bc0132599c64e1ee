/*
 * Inflates or wraps the item_year_card_vip_game_sub_item layout and exposes a background image, a
 * value image, a RoundImageView avatar and its mask image. bind checks the four ids in declaration
 * order and builds the binding only when all are present. Otherwise it throws NullPointerException
 * carrying the resource name of the first missing one.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYearCardVipGameSubItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageSubBg;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final RoundImageView ivValueAvatar;

  @NonNull
  public final ImageView ivValueAvatarMask;

  public ItemYearCardVipGameSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageSubBg, @NonNull ImageView ivValue,
      @NonNull RoundImageView ivValueAvatar, @NonNull ImageView ivValueAvatarMask) {
    this.rootView = rootView;
    this.ivImageSubBg = ivImageSubBg;
    this.ivValue = ivValue;
    this.ivValueAvatar = ivValueAvatar;
    this.ivValueAvatarMask = ivValueAvatarMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearCardVipGameSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearCardVipGameSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated item rather than parent depends on the false flag. parent, if given,
    // only shapes layout parameters unless attachToParent asks for addView, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_year_card_vip_game_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearCardVipGameSubItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image_sub_bg;
      ImageView ivImageSubBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSubBg == null) {
        break missingId;
      }

      id = R.id.iv_value;
      ImageView ivValue = ViewBindings.findChildViewById(rootView, id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.iv_value_avatar;
      // The lookup's result type comes from the assignment. A view under iv_value_avatar that is a
      // plain ImageView rather than a RoundImageView therefore fails with ClassCastException here,
      // not with the missing-id exception.
      RoundImageView ivValueAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivValueAvatar == null) {
        break missingId;
      }

      id = R.id.iv_value_avatar_mask;
      ImageView ivValueAvatarMask = ViewBindings.findChildViewById(rootView, id);
      if (ivValueAvatarMask == null) {
        break missingId;
      }

      return new ItemYearCardVipGameSubItemBinding((ConstraintLayout) rootView, ivImageSubBg,
          ivValue, ivValueAvatar, ivValueAvatarMask);
    }
    // Reached only through a break, so id names the first of iv_image_sub_bg, iv_value,
    // iv_value_avatar and iv_value_avatar_mask that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
