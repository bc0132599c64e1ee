/*
 * Binds the activity_noob layout to typed fields: a detail panel, container, avatar, images, tab
 * layout, text views, two top views and an included title. Both inflate methods build the tree
 * from R.layout.activity_noob and forward its root to bind. bind checks sixteen child ids in a
 * fixed order and throws on the first one absent. Only when all sixteen are present is the
 * constructor called.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.noob.widget.NoobTabLayout;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNoobBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivDetailImage;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final NoobTabLayout llTabLayout;

  @NonNull
  public final ItemCommonTitleBinding titleLayout;

  /**
   * Alias of titleLayout; the constructor stores the same reference in both fields.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMineGold;

  @NonNull
  public final TextView tvMineHalo;

  @NonNull
  public final TextView tvName;

  /**
   * vTop and vTopBg are typed as plain View, so any view class placed at those ids satisfies bind.
   */
  @NonNull
  public final View vTop;

  @NonNull
  public final View vTopBg;

  /**
   * Takes views already found by bind and only stores them; it does no lookup or null check of its
   * own.
   */
  public ActivityNoobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull FrameLayout flContainer,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivDetailImage,
      @NonNull ImageView ivHelp, @NonNull ImageView ivShare, @NonNull NoobTabLayout llTabLayout,
      @NonNull ItemCommonTitleBinding titleLayout, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvExperience, @NonNull TextView tvLevel, @NonNull TextView tvMineGold,
      @NonNull TextView tvMineHalo, @NonNull TextView tvName, @NonNull View vTop,
      @NonNull View vTopBg) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.flContainer = flContainer;
    this.ivAvatar = ivAvatar;
    this.ivDetailImage = ivDetailImage;
    this.ivHelp = ivHelp;
    this.ivShare = ivShare;
    this.llTabLayout = llTabLayout;
    this.titleLayout = titleLayout;
    this.titleBinding = titleLayout;
    this.tvDetailTitle = tvDetailTitle;
    this.tvExperience = tvExperience;
    this.tvLevel = tvLevel;
    this.tvMineGold = tvMineGold;
    this.tvMineHalo = tvMineHalo;
    this.tvName = tvName;
    this.vTop = vTop;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoobBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller is responsible for placing getRoot() into a window or
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can receive layout params from it. Attaching waits for
    // addView below, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_noob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoobBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup jumps past the return to the throw below, with id naming the view that was
    // not found. With sixteen lookups in a row, only the first missing one is reported even if
    // several are absent.
    missingId: {
      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_detail_image;
      ImageView ivDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailImage == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      NoobTabLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      // The view under R.id.title is an include. It is handed to ItemCommonTitleBinding.bind, and
      // the resulting nested binding is stored instead of the raw view.
      id = R.id.title;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_titleLayout = ItemCommonTitleBinding.bind(titleLayout);

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_mine_gold;
      TextView tvMineGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGold == null) {
        break missingId;
      }

      id = R.id.tv_mine_halo;
      TextView tvMineHalo = ViewBindings.findChildViewById(rootView, id);
      if (tvMineHalo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; otherwise
      // this throws ClassCastException after all lookups succeeded.
      return new ActivityNoobBinding((ConstraintLayout) rootView, clDetail, flContainer, ivAvatar,
          ivDetailImage, ivHelp, ivShare, llTabLayout, binding_titleLayout, tvDetailTitle,
          tvExperience, tvLevel, tvMineGold, tvMineHalo, tvName, vTop, vTopBg);
    }
    // Converts the numeric id to its resource name for the message. For example, a missing
    // tv_level is reported by its package:id/tv_level name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
