/*
 * Binds an item whose ConstraintLayout root holds fourteen required children. They are a custom
 * allowance message view, a custom box content view, a custom refresh layout, three image views,
 * two text views and six plain views. Both inflate overloads build the layout as a detached tree
 * and may add it to a parent afterwards, then pass the tree's root to bind. bind looks up every
 * child by id in a fixed order and fails on the first one that is missing. Callers then use the
 * public final fields and getRoot, which returns the inflated ConstraintLayout itself.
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
import cc.topop.gacha.ui.bralelia.view.BraleLiaLayoutView;
import cc.topop.gacha.ui.bralelia.view.BraleLiaRefreshLayout;
import cc.topop.gacha.ui.widget.AllowanceMsgView;

public final class ItemBraleLiaCatViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout rather than View, so getRoot hands callers the concrete layout
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AllowanceMsgView allowanceMsgView;

  @NonNull
  public final BraleLiaLayoutView ivBoxContent;

  @NonNull
  public final ImageView ivBoxCover;

  @NonNull
  public final ImageView ivBoxHead;

  @NonNull
  public final ImageView ivBraleLiaTry;

  @NonNull
  public final BraleLiaRefreshLayout layoutRefresh;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvSellAll;

  @NonNull
  public final View vCoverBottom;

  @NonNull
  public final View vCoverLeft;

  @NonNull
  public final View vCoverRight;

  @NonNull
  public final View vCoverTop;

  @NonNull
  public final View vHeadTopTip;

  @NonNull
  public final View vBraleLiaGuide;

  public ItemBraleLiaCatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AllowanceMsgView allowanceMsgView, @NonNull BraleLiaLayoutView ivBoxContent,
      @NonNull ImageView ivBoxCover, @NonNull ImageView ivBoxHead,
      @NonNull ImageView ivBraleLiaTry, @NonNull BraleLiaRefreshLayout layoutRefresh,
      @NonNull TextView tvLookDetail, @NonNull TextView tvSellAll, @NonNull View vCoverBottom,
      @NonNull View vCoverLeft, @NonNull View vCoverRight, @NonNull View vCoverTop,
      @NonNull View vHeadTopTip, @NonNull View vBraleLiaGuide) {
    this.rootView = rootView;
    this.allowanceMsgView = allowanceMsgView;
    this.ivBoxContent = ivBoxContent;
    this.ivBoxCover = ivBoxCover;
    this.ivBoxHead = ivBoxHead;
    this.ivBraleLiaTry = ivBraleLiaTry;
    this.layoutRefresh = layoutRefresh;
    this.tvLookDetail = tvLookDetail;
    this.tvSellAll = tvSellAll;
    this.vCoverBottom = vCoverBottom;
    this.vCoverLeft = vCoverLeft;
    this.vCoverRight = vCoverRight;
    this.vCoverTop = vCoverTop;
    this.vHeadTopTip = vHeadTopTip;
    this.vBraleLiaGuide = vBraleLiaGuide;
  }

  /**
   * The return type is narrowed from the interface's View to ConstraintLayout, which is allowed
   * because Java permits covariant return types.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater cannot create layout params for the root, so the
   * root's own layout_* attributes are dropped until the view is added somewhere.
   */
  @NonNull
  public static ItemBraleLiaCatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBraleLiaCatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is still used to build the root's
    // layout params, while attaching stays under the control of the flag below.
    View root = inflater.inflate(R.layout.item_machine_box_cat_view, parent, false);
    // A true flag requires a non-null parent; with a null parent and true, addView throws
    // NullPointerException after the tree is already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBraleLiaCatViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the constructor's parameters. The first null result breaks
    // out with id set to that view's id, so later lookups are skipped.
    missingId: {
      id = R.id.allowance_msg_view;
      AllowanceMsgView allowanceMsgView = ViewBindings.findChildViewById(rootView, id);
      if (allowanceMsgView == null) {
        break missingId;
      }

      id = R.id.iv_box_content;
      BraleLiaLayoutView ivBoxContent = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxContent == null) {
        break missingId;
      }

      id = R.id.iv_box_cover;
      ImageView ivBoxCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxCover == null) {
        break missingId;
      }

      id = R.id.iv_box_head;
      ImageView ivBoxHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHead == null) {
        break missingId;
      }

      // The id name differs from the field name, but the field is filled from whatever view
      // carries this id. The same holds for the guide view further down.
      id = R.id.iv_machine_box_try;
      ImageView ivBraleLiaTry = ViewBindings.findChildViewById(rootView, id);
      if (ivBraleLiaTry == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      BraleLiaRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_sell_all;
      TextView tvSellAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAll == null) {
        break missingId;
      }

      id = R.id.v_cover_bottom;
      View vCoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (vCoverBottom == null) {
        break missingId;
      }

      id = R.id.v_cover_left;
      View vCoverLeft = ViewBindings.findChildViewById(rootView, id);
      if (vCoverLeft == null) {
        break missingId;
      }

      id = R.id.v_cover_right;
      View vCoverRight = ViewBindings.findChildViewById(rootView, id);
      if (vCoverRight == null) {
        break missingId;
      }

      id = R.id.v_cover_top;
      View vCoverTop = ViewBindings.findChildViewById(rootView, id);
      if (vCoverTop == null) {
        break missingId;
      }

      id = R.id.v_head_top_tip;
      View vHeadTopTip = ViewBindings.findChildViewById(rootView, id);
      if (vHeadTopTip == null) {
        break missingId;
      }

      id = R.id.v_machine_box_guide;
      View vBraleLiaGuide = ViewBindings.findChildViewById(rootView, id);
      if (vBraleLiaGuide == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all fourteen lookups have succeeded.
      return new ItemBraleLiaCatViewBinding((ConstraintLayout) rootView, allowanceMsgView,
          ivBoxContent, ivBoxCover, ivBoxHead, ivBraleLiaTry, layoutRefresh, tvLookDetail,
          tvSellAll, vCoverBottom, vCoverLeft, vCoverRight, vCoverTop, vHeadTopTip,
          vBraleLiaGuide);
    }
    // This is reached only through a break, and resolves the failed id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
