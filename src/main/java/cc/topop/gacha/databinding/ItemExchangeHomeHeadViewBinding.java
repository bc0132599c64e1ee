/*
 * Binds the item_exchange_home_head_view layout, the largest holder here, with twenty-four child
 * views. They include a user cover, name and level texts, point and gold values with plus icons,
 * help icons, an ExchangeProgressBar, tip views and left and right images. inflate builds the tree
 * and passes it to bind. bind looks up each child by id in one fixed order and throws at the first
 * absent one; otherwise it passes all of them to the constructor, whose parameter order must
 * match. Several fields are named differently from their ids and constructor parameters.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.mine.exchange.view.ExchangeProgressBar;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExchangeHomeHeadViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCollect;

  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final HorizontalScrollView hsLayout;

  @NonNull
  public final ImageView ivExchangeHelp;

  @NonNull
  public final ImageView ivGoldPlus;

  /**
   * ivLeft, ivRight and ivUserCover are RoundImageView, while the help and plus icons are plain
   * ImageView. Changing a view's class in the layout means changing the type both here and in
   * bind.
   */
  @NonNull
  public final RoundImageView ivLeft;

  @NonNull
  public final ImageView ivLevelHelp;

  @NonNull
  public final ImageView ivPointPlus;

  @NonNull
  public final RoundImageView ivRight;

  @NonNull
  public final RoundImageView ivUserCover;

  /**
   * Filled from id ll_level_desc through the constructor parameter llLevelDesc; only the field
   * name drops the ll prefix.
   */
  @NonNull
  public final LinearLayoutCompat levelDesc;

  @NonNull
  public final ExchangeProgressBar progressBar;

  @NonNull
  public final TextView tvGoldTip;

  /**
   * goldValue, levelValue, nextValueDesc, pointValue and userName each drop the tv prefix that
   * their ids and constructor parameters keep. For example, id tv_gold_value becomes the field
   * goldValue, so trace these views by id, not by field name.
   */
  @NonNull
  public final TextView goldValue;

  @NonNull
  public final TextView levelValue;

  @NonNull
  public final TextView nextValueDesc;

  @NonNull
  public final TextView pointValue;

  @NonNull
  public final TextView tvPointsTip;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View vLeftTip;

  @NonNull
  public final View vMiddle;

  @NonNull
  public final View vRightTip;

  /**
   * Comes from id v_tip_arrow through parameter vTipArrow. Unlike vLeftTip, vMiddle and vRightTip,
   * this field does not keep the v prefix.
   */
  @NonNull
  public final View tipArrow;

  /**
   * Takes twenty-five views: the root first, then the children in the exact order bind finds them.
   * There are eight TextView parameters and four plain View parameters, so swapping two of the
   * same type still compiles but binds the wrong view to a field.
   */
  public ItemExchangeHomeHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCollect, @NonNull ConstraintLayout clTopContainer,
      @NonNull HorizontalScrollView hsLayout, @NonNull ImageView ivExchangeHelp,
      @NonNull ImageView ivGoldPlus, @NonNull RoundImageView ivLeft, @NonNull ImageView ivLevelHelp,
      @NonNull ImageView ivPointPlus, @NonNull RoundImageView ivRight,
      @NonNull RoundImageView ivUserCover, @NonNull LinearLayoutCompat llLevelDesc,
      @NonNull ExchangeProgressBar progressBar, @NonNull TextView tvGoldTip,
      @NonNull TextView tvGoldValue, @NonNull TextView tvLevelValue,
      @NonNull TextView tvNextValueDesc, @NonNull TextView tvPointValue,
      @NonNull TextView tvPointsTip, @NonNull TextView tvUserLevel, @NonNull TextView tvUserName,
      @NonNull View vLeftTip, @NonNull View vMiddle, @NonNull View vRightTip,
      @NonNull View vTipArrow) {
    // Plain assignments with no checks. The non-null guarantee comes from bind's lookups, not from
    // this constructor.
    this.rootView = rootView;
    this.clCollect = clCollect;
    this.clTopContainer = clTopContainer;
    this.hsLayout = hsLayout;
    this.ivExchangeHelp = ivExchangeHelp;
    this.ivGoldPlus = ivGoldPlus;
    this.ivLeft = ivLeft;
    this.ivLevelHelp = ivLevelHelp;
    this.ivPointPlus = ivPointPlus;
    this.ivRight = ivRight;
    this.ivUserCover = ivUserCover;
    this.levelDesc = llLevelDesc;
    this.progressBar = progressBar;
    this.tvGoldTip = tvGoldTip;
    this.goldValue = tvGoldValue;
    this.levelValue = tvLevelValue;
    this.nextValueDesc = tvNextValueDesc;
    this.pointValue = tvPointValue;
    this.tvPointsTip = tvPointsTip;
    this.tvUserLevel = tvUserLevel;
    this.userName = tvUserName;
    this.vLeftTip = vLeftTip;
    this.vMiddle = vMiddle;
    this.vRightTip = vRightTip;
    this.tipArrow = vTipArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. Parent, if given, only shapes the
    // root's layout params, and the addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exchange_home_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeHomeHeadViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in constructor order. If both cl_collect and v_tip_arrow are absent, id is
      // still cl_collect when the break fires, so only the first missing view is reported.
      id = R.id.cl_collect;
      ConstraintLayout clCollect = ViewBindings.findChildViewById(rootView, id);
      if (clCollect == null) {
        break missingId;
      }

      id = R.id.cl_top_container;
      ConstraintLayout clTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTopContainer == null) {
        break missingId;
      }

      id = R.id.hs_layout;
      HorizontalScrollView hsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hsLayout == null) {
        break missingId;
      }

      id = R.id.iv_exchange_help;
      ImageView ivExchangeHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeHelp == null) {
        break missingId;
      }

      id = R.id.iv_gold_plus;
      ImageView ivGoldPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldPlus == null) {
        break missingId;
      }

      id = R.id.iv_left;
      RoundImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_level_help;
      ImageView ivLevelHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelHelp == null) {
        break missingId;
      }

      id = R.id.iv_point_plus;
      ImageView ivPointPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPointPlus == null) {
        break missingId;
      }

      id = R.id.iv_right;
      RoundImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_user_cover;
      RoundImageView ivUserCover = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCover == null) {
        break missingId;
      }

      id = R.id.ll_level_desc;
      LinearLayoutCompat llLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (llLevelDesc == null) {
        break missingId;
      }

      // The lookup result is assigned to ExchangeProgressBar. A view with this id but of another
      // class therefore fails here with ClassCastException rather than with the missing-view
      // exception.
      id = R.id.progress_bar;
      ExchangeProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_gold_tip;
      TextView tvGoldTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTip == null) {
        break missingId;
      }

      id = R.id.tv_gold_value;
      TextView tvGoldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldValue == null) {
        break missingId;
      }

      id = R.id.tv_level_value;
      TextView tvLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelValue == null) {
        break missingId;
      }

      id = R.id.tv_next_value_desc;
      TextView tvNextValueDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNextValueDesc == null) {
        break missingId;
      }

      id = R.id.tv_point_value;
      TextView tvPointValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointValue == null) {
        break missingId;
      }

      id = R.id.tv_points_tip;
      TextView tvPointsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTip == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_left_tip;
      View vLeftTip = ViewBindings.findChildViewById(rootView, id);
      if (vLeftTip == null) {
        break missingId;
      }

      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      id = R.id.v_right_tip;
      View vRightTip = ViewBindings.findChildViewById(rootView, id);
      if (vRightTip == null) {
        break missingId;
      }

      id = R.id.v_tip_arrow;
      View vTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (vTipArrow == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout here means a root of any other type throws
      // ClassCastException, even after all twenty-four lookups have succeeded.
      return new ItemExchangeHomeHeadViewBinding((ConstraintLayout) rootView, clCollect,
          clTopContainer, hsLayout, ivExchangeHelp, ivGoldPlus, ivLeft, ivLevelHelp, ivPointPlus,
          ivRight, ivUserCover, llLevelDesc, progressBar, tvGoldTip, tvGoldValue, tvLevelValue,
          tvNextValueDesc, tvPointValue, tvPointsTip, tvUserLevel, tvUserName, vLeftTip, vMiddle,
          vRightTip, vTipArrow);
    }
    // id holds the id that failed, and getResourceName turns it into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
