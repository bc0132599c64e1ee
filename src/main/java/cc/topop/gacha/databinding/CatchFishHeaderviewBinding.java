/*
 * Binds the catch_fish_headerview layout. It is a ConstraintLayout root with a top head area, two
 * images, a rule-description row, a ShadowLayout, a MinePointHeadTabView, three texts and two
 * plain guide views. inflate builds the tree and passes it to bind. bind looks up the eleven
 * children by id, in the order the fields are declared, and constructs the binding only when all
 * are found. Otherwise it throws with the first missing id. Each field holds exactly one looked-up
 * view, with no aliases.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.mine.catchfish.view.widget.MinePointHeadTabView;
import cc.topop.gacha.ui.widget.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CatchFishHeaderviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conTopHead;

  @NonNull
  public final ImageView ivCatchFish;

  @NonNull
  public final ImageView ivPointShop;

  @NonNull
  public final LinearLayout llRuleDesc;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final MinePointHeadTabView tabView;

  @NonNull
  public final TextView tvMinePoint;

  @NonNull
  public final TextView tvMinePointTitle;

  @NonNull
  public final TextView tvRuleDesc;

  @NonNull
  public final View vBottomGuide;

  @NonNull
  public final View vLineBottomGuildeTemp;

  /**
   * Argument order matches both the field order and the lookup order in bind. Same-typed
   * neighbours, such as the two ImageViews or the three TextViews, must stay in place, because a
   * swap compiles but binds the wrong view.
   */
  public CatchFishHeaderviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTopHead, @NonNull ImageView ivCatchFish,
      @NonNull ImageView ivPointShop, @NonNull LinearLayout llRuleDesc,
      @NonNull ShadowLayout shadowLayout, @NonNull MinePointHeadTabView tabView,
      @NonNull TextView tvMinePoint, @NonNull TextView tvMinePointTitle,
      @NonNull TextView tvRuleDesc, @NonNull View vBottomGuide,
      @NonNull View vLineBottomGuildeTemp) {
    this.rootView = rootView;
    this.conTopHead = conTopHead;
    this.ivCatchFish = ivCatchFish;
    this.ivPointShop = ivPointShop;
    this.llRuleDesc = llRuleDesc;
    this.shadowLayout = shadowLayout;
    this.tabView = tabView;
    this.tvMinePoint = tvMinePoint;
    this.tvMinePointTitle = tvMinePointTitle;
    this.tvRuleDesc = tvRuleDesc;
    this.vBottomGuide = vBottomGuide;
    this.vLineBottomGuildeTemp = vLineBottomGuildeTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatchFishHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root. Without a parent, the layout_ attributes on the root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatchFishHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.catch_fish_headerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatchFishHeaderviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // For example, if tab_view is missing, five lookups pass, id holds R.id.tab_view at the break,
    // and the message names tab_view.
    missingId: {
      id = R.id.con_top_head;
      ConstraintLayout conTopHead = ViewBindings.findChildViewById(rootView, id);
      if (conTopHead == null) {
        break missingId;
      }

      id = R.id.iv_catch_fish;
      ImageView ivCatchFish = ViewBindings.findChildViewById(rootView, id);
      if (ivCatchFish == null) {
        break missingId;
      }

      id = R.id.iv_point_shop;
      ImageView ivPointShop = ViewBindings.findChildViewById(rootView, id);
      if (ivPointShop == null) {
        break missingId;
      }

      id = R.id.ll_rule_desc;
      LinearLayout llRuleDesc = ViewBindings.findChildViewById(rootView, id);
      if (llRuleDesc == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tab_view;
      // findChildViewById is generic, so the cast to MinePointHeadTabView happens at this
      // assignment. Another class under tab_view throws ClassCastException here instead of the
      // missing-view message.
      MinePointHeadTabView tabView =
          ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tv_mine_point;
      TextView tvMinePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePoint == null) {
        break missingId;
      }

      id = R.id.tv_mine_point_title;
      TextView tvMinePointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePointTitle == null) {
        break missingId;
      }

      id = R.id.tv_rule_desc;
      TextView tvRuleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDesc == null) {
        break missingId;
      }

      id = R.id.v_bottom_guide;
      View vBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (vBottomGuide == null) {
        break missingId;
      }

      id = R.id.v_line_bottom_guilde_temp;
      View vLineBottomGuildeTemp = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottomGuildeTemp == null) {
        break missingId;
      }

      // The root is cast after all eleven lookups, so a missing child is reported before a wrong
      // root type.
      return new CatchFishHeaderviewBinding((ConstraintLayout) rootView, conTopHead, ivCatchFish,
          ivPointShop, llRuleDesc, shadowLayout, tabView, tvMinePoint, tvMinePointTitle,
          tvRuleDesc, vBottomGuide, vLineBottomGuildeTemp);
    }
    // getResourceName returns the full package:id/entry name, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
