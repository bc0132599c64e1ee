/*
 * Binds the item_pay_select_for_bg_style layout, whose three option rows use select-right icons in
 * place of check views. It also includes a nested layout that gets its own binding object. inflate
 * creates the root and calls bind, and bind resolves fifteen required ids in a fixed order. The
 * first missing id stops the search and ends in a NullPointerException that names it. The
 * constructor receives the views in the same order bind passes them and stores them in final
 * fields.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 支付选中背景样式布局
 */
public final class ItemPaySelectForBgStyleBinding implements ViewBinding {
  public final ConstraintLayout clAli;

  public final ImageView aliIcon;

  public final TextView aliPayText;

  public final ImageView aliSelectRightIcon;

  public final ConstraintLayout clBalance;

  public final ImageView balanceIcon;

  public final TextView balanceText;

  public final TextView balancePayText;

  public final ImageView balanceSelectRightIcon;

  public final ImageView payChatIcon;

  public final ConstraintLayout rootView;

  public final ImageView wechatSelectRightIcon;

  public final ConstraintLayout clWechat;

  /**
   * Holds a binding object, not a raw view, so the included layout's children are reached through
   * this object's own fields.
   */
  public final ItemLayoutPayWechatMiniStyleBgBinding wechatMiniBgLayout;

  public final TextView wechatPayText;

  /**
   * Stores its arguments without checks, in the order bind supplies them. Several parameters share
   * ImageView or TextView, so reordering here without matching bind would silently misassign
   * views.
   */
  public ItemPaySelectForBgStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aliLayout, @NonNull ConstraintLayout balanceLayout,
      @NonNull ConstraintLayout wechatLayout, @NonNull ImageView aliIcon,
      @NonNull ImageView aliSelectRightIcon, @NonNull ImageView balanceIcon,
      @NonNull ImageView balanceSelectRightIcon, @NonNull ImageView payChatIcon,
      @NonNull ImageView wechatSelectRightIcon,
      @NonNull ItemLayoutPayWechatMiniStyleBgBinding wechatMiniBgLayout,
      @NonNull TextView balanceText, @NonNull TextView aliPayText,
      @NonNull TextView balancePayText, @NonNull TextView wechatPayText) {
    this.rootView = rootView;
    this.clAli = aliLayout;
    this.clBalance = balanceLayout;
    this.clWechat = wechatLayout;
    this.aliIcon = aliIcon;
    this.aliSelectRightIcon = aliSelectRightIcon;
    this.balanceIcon = balanceIcon;
    this.balanceSelectRightIcon = balanceSelectRightIcon;
    this.payChatIcon = payChatIcon;
    this.wechatSelectRightIcon = wechatSelectRightIcon;
    this.wechatMiniBgLayout = wechatMiniBgLayout;
    this.balanceText = balanceText;
    this.aliPayText = aliPayText;
    this.balancePayText = balancePayText;
    this.wechatPayText = wechatPayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaySelectForBgStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaySelectForBgStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and bound; the parent, if any,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_pay_select_for_bg_style, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaySelectForBgStyleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still holding the missing id; reaching the return
    // means all fifteen were found.
    missingId: {
      id = R.id.cl_ali;
      ConstraintLayout aliLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliLayout == null) {
        break missingId;
      }

      id = R.id.cl_balance;
      ConstraintLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView aliIcon = ViewBindings.findChildViewById(rootView, id);
      if (aliIcon == null) {
        break missingId;
      }

      id = R.id.iv_ali_select_right;
      ImageView aliSelectRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (aliSelectRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_balance;
      ImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceIcon == null) {
        break missingId;
      }

      id = R.id.iv_balance_select_right;
      ImageView balanceSelectRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceSelectRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_chat;
      ImageView payChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (payChatIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat_select_right;
      ImageView wechatSelectRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatSelectRightIcon == null) {
        break missingId;
      }

      // The included layout is checked for presence first, like the other views, so a missing
      // include is reported by its layout_wechat_pay_to_mini id.
      id = R.id.layout_wechat_pay_to_mini;
      View wechatMiniBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatMiniBgLayout == null) {
        break missingId;
      }
      // Delegates the included root to the nested binding's bind, which resolves that layout's own
      // children. This runs before the remaining text lookups, so the order of any failures
      // follows this sequence.
      ItemLayoutPayWechatMiniStyleBgBinding binding_wechatMiniBgLayout = ItemLayoutPayWechatMiniStyleBgBinding.bind(wechatMiniBgLayout);

      id = R.id.tv_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_pay_ali;
      TextView aliPayText = ViewBindings.findChildViewById(rootView, id);
      if (aliPayText == null) {
        break missingId;
      }

      id = R.id.tv_pay_balance;
      TextView balancePayText = ViewBindings.findChildViewById(rootView, id);
      if (balancePayText == null) {
        break missingId;
      }

      id = R.id.tv_pay_wechat;
      TextView wechatPayText = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails after all lookups have
      // passed.
      return new ItemPaySelectForBgStyleBinding((ConstraintLayout) rootView, aliLayout,
          balanceLayout, wechatLayout, aliIcon, aliSelectRightIcon, balanceIcon,
          balanceSelectRightIcon, payChatIcon, wechatSelectRightIcon, binding_wechatMiniBgLayout,
          balanceText, aliPayText, balancePayText, wechatPayText);
    }
    // Example: if iv_ali_select_right is missing, cl_ali, cl_balance, cl_wechat and iv_ali were
    // already found, id equals iv_ali_select_right, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
