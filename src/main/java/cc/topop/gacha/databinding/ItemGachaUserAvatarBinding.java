/*
 * Binds an avatar layout that is inflated into an existing parent, which then serves as the root:
 * a RoundImageView, an ImageView and a plain View are looked up among the root's children. Either
 * all three are found and a binding is returned, or a NullPointerException names the first id that
 * is missing.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGachaUserAvatarBinding implements ViewBinding {
  public final View rootView;

  public final RoundImageView ivGachaUserAvatar;

  public final ImageView ivGachaUserVip;

  public final View vGachaUserVipBg;

  public ItemGachaUserAvatarBinding(View rootView,
      RoundImageView ivGachaUserAvatar, ImageView ivGachaUserVip,
      View vGachaUserVipBg) {
    this.rootView = rootView;
    this.ivGachaUserAvatar = ivGachaUserAvatar;
    this.ivGachaUserVip = ivGachaUserVip;
    this.vGachaUserVipBg = vGachaUserVipBg;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemGachaUserAvatarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The layout is inflated into parent rather than returned as a standalone view, so without a
    // parent there is nothing to inflate into or to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_gacha_user_avatar, parent);
    // The root of this binding is parent itself, with the inflated content now among its
    // descendants.
    return bind(parent);
  }

  public static ItemGachaUserAvatarBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run in the order avatar, VIP icon, VIP background; if both the VIP icon and its
    // background are absent, only iv_gacha_user_vip is reported, because the block is left at that
    // point.
    missingId: {
      id = R.id.iv_gacha_user_avatar;
      RoundImageView ivGachaUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGachaUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gacha_user_vip;
      ImageView ivGachaUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivGachaUserVip == null) {
        break missingId;
      }

      id = R.id.v_gacha_user_vip_bg;
      View vGachaUserVipBg = ViewBindings.findChildViewById(rootView, id);
      if (vGachaUserVipBg == null) {
        break missingId;
      }

      return new ItemGachaUserAvatarBinding(rootView, ivGachaUserAvatar, ivGachaUserVip,
          vGachaUserVipBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
