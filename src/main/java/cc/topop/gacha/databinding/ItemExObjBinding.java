/*
 * Binds the views of item_ex_obj, a ConstraintLayout root with nine children looked up by id. The
 * layout shares its ids with item_ex_new_item, but it is inflated from its own resource. inflate
 * creates the view tree unattached, optionally adds it to a parent, and delegates to bind. bind
 * either returns a binding with every field non-null or throws naming the first missing id.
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

public final class ItemExObjBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the single root view.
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

  public ItemExObjBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conRoot,
      @NonNull ExPointMoneyView fishLayout, @NonNull RoundImageView ivBg,
      @NonNull ImageView ivLimitTime, @NonNull ImageView ivNew, @NonNull RoundImageView ivToolImg,
      @NonNull TextView tvContent, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvVipLimitContent, @NonNull RoundImageView viewVipLimit) {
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
  public static ItemExObjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExObjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; whether the root joins parent is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.item_ex_obj, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExObjBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any child
      // lookup.
      ConstraintLayout conRoot = (ConstraintLayout) rootView;

      // The lookups run in a fixed order, and that order decides which id the exception reports
      // when several are missing.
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

      // The root is supplied twice, as rootView and as conRoot, so the two fields refer to one
      // view.
      return new ItemExObjBinding((ConstraintLayout) rootView, conRoot, fishLayout, ivBg,
          ivLimitTime, ivNew, ivToolImg, tvContent, tvOriginPrice, tvVipLimitContent, viewVipLimit);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message.
    // For example, a missing tv_origin_price is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
