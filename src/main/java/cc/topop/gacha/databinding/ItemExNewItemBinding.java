/*
 * Binds the views of item_ex_new_item, whose root is a ConstraintLayout exposed under two fields.
 * The inflate overloads inflate without attaching, optionally add the root to a parent, then call
 * bind. bind casts the root, looks up nine children by id in a fixed order, and either returns a
 * binding with every field non-null or throws naming the first missing id.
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
import cc.topop.gacha.ui.widget.ExPointMoneyView;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExNewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind fills both from the one root, so changes through
   * either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout conRoot;

  /**
   * Filled from the id fish_layout.
   */
  @NonNull
  public final ExPointMoneyView fishLayout;

  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final ImageView ivLimitTime;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final RoundImageView ivToolImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvVipLimitContent;

  @NonNull
  public final RoundImageView viewVipLimit;

  public ItemExNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRoot, @NonNull ExPointMoneyView fishLayout,
      @NonNull RoundImageView ivBg, @NonNull ImageView ivLimitTime, @NonNull ImageView ivNew,
      @NonNull RoundImageView ivToolImg, @NonNull TextView tvContent,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvVipLimitContent,
      @NonNull RoundImageView viewVipLimit) {
    this.rootView = rootView;
    this.conRoot = conRoot;
    this.fishLayout = fishLayout;
    this.ivBg = ivBg;
    this.ivLimitTime = ivLimitTime;
    this.ivNew = ivNew;
    this.ivToolImg = ivToolImg;
    this.tvContent = tvContent;
    this.tvOriginPrice = tvOriginPrice;
    this.tvVipLimitContent = tvVipLimitContent;
    this.viewVipLimit = viewVipLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from
    // parent, while keeping control of attachment here.
    View root = inflater.inflate(R.layout.item_ex_new_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExNewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout conRoot = (ConstraintLayout) rootView;

      id = R.id.fish_layout;
      ExPointMoneyView fishLayout = ViewBindings.findChildViewById(rootView, id);
      if (fishLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RoundImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_limit_time;
      ImageView ivLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitTime == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_tool_img;
      RoundImageView ivToolImg = ViewBindings.findChildViewById(rootView, id);
      if (ivToolImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_limit_content;
      TextView tvVipLimitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLimitContent == null) {
        break missingId;
      }

      id = R.id.view_vip_limit;
      RoundImageView viewVipLimit = ViewBindings.findChildViewById(rootView, id);
      if (viewVipLimit == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as conRoot, which is why the two fields
      // always match.
      return new ItemExNewItemBinding((ConstraintLayout) rootView, conRoot, fishLayout, ivBg,
          ivLimitTime, ivNew, ivToolImg, tvContent, tvOriginPrice, tvVipLimitContent, viewVipLimit);
    }
    // id holds the last id tried. For example, if iv_new is absent, the message names iv_new and
    // the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
