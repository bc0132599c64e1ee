/*
 * Binds the item_mine_post_head2 layout to public final fields: a ConstraintLayout with nineteen
 * required children. Among them are WrapFluidLayout, RoundImageView, PostHeaderTabView and
 * PagerSlidingTabStrip2 alongside plain ImageViews, TextViews and Views. inflate creates the
 * layout and hands its root to bind, which resolves each child by id in declaration order. bind
 * calls the constructor only when every child was found; otherwise the first missing child ends
 * the search and bind throws a NullPointerException naming that id. The class stores references
 * only and sets no data or listeners on the views.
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
import cc.topop.gacha.ui.post.view.PostHeaderTabView;
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.WrapFluidLayout;

public final class ItemMinePostHead2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WrapFluidLayout fluidLayoutLabel;

  @NonNull
  public final RoundImageView ivAvatar;

  /**
   * Typed as plain View rather than ImageView, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivAvatarBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPrivateLetter;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final PostHeaderTabView postHeadTab;

  /**
   * Looked up by R.id.sliding_tabtrip, so search the layout for that id rather than for this
   * field's name.
   */
  @NonNull
  public final PagerSlidingTabStrip2 slidingTabStrip;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvFansTip;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowingNumber;

  @NonNull
  public final TextView tvFollowingTip;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvModifyInfo;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vLevelTipLine;

  @NonNull
  public final View vTabCenterLine;

  /**
   * Parameters follow the order of bind's constructor call, which matches the field declarations;
   * nothing here checks them for null.
   */
  public ItemMinePostHead2Binding(@NonNull ConstraintLayout rootView,
      @NonNull WrapFluidLayout fluidLayoutLabel, @NonNull RoundImageView ivAvatar,
      @NonNull View ivAvatarBg, @NonNull ImageView ivBg, @NonNull ImageView ivPrivateLetter,
      @NonNull ImageView ivVip, @NonNull PostHeaderTabView postHeadTab,
      @NonNull PagerSlidingTabStrip2 slidingTabStrip, @NonNull TextView tvFansNumber,
      @NonNull TextView tvFansTip, @NonNull TextView tvFollow, @NonNull TextView tvFollowingNumber,
      @NonNull TextView tvFollowingTip, @NonNull TextView tvLevel, @NonNull TextView tvModifyInfo,
      @NonNull TextView tvUserDesc, @NonNull TextView tvUserName, @NonNull View vLevelTipLine,
      @NonNull View vTabCenterLine) {
    this.rootView = rootView;
    this.fluidLayoutLabel = fluidLayoutLabel;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBg = ivBg;
    this.ivPrivateLetter = ivPrivateLetter;
    this.ivVip = ivVip;
    this.postHeadTab = postHeadTab;
    this.slidingTabStrip = slidingTabStrip;
    this.tvFansNumber = tvFansNumber;
    this.tvFansTip = tvFansTip;
    this.tvFollow = tvFollow;
    this.tvFollowingNumber = tvFollowingNumber;
    this.tvFollowingTip = tvFollowingTip;
    this.tvLevel = tvLevel;
    this.tvModifyInfo = tvModifyInfo;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.vLevelTipLine = vLevelTipLine;
    this.vTabCenterLine = vTabCenterLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePostHead2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes from the XML are not turned into
    // layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePostHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater generate the root's layout params from
    // parent while returning the root itself rather than parent.
    View root = inflater.inflate(R.layout.item_mine_post_head2, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePostHead2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Worked case: if tv_level is missing, the first thirteen lookups succeed and the fourteenth
    // breaks out with id set to R.id.tv_level. The last five views are never searched.
    missingId: {
      id = R.id.fluid_layout_label;
      // The generic result is cast to WrapFluidLayout on assignment, so a view of another class
      // under this id throws ClassCastException instead of being treated as missing.
      WrapFluidLayout fluidLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (fluidLayoutLabel == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      View ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_private_letter;
      ImageView ivPrivateLetter = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateLetter == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.post_head_tab;
      PostHeaderTabView postHeadTab = ViewBindings.findChildViewById(rootView, id);
      if (postHeadTab == null) {
        break missingId;
      }

      id = R.id.sliding_tabtrip;
      PagerSlidingTabStrip2 slidingTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabStrip == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      TextView tvFansNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_fans_tip;
      TextView tvFansTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTip == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_following_number;
      TextView tvFollowingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingNumber == null) {
        break missingId;
      }

      id = R.id.tv_following_tip;
      TextView tvFollowingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingTip == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_modify_info;
      TextView tvModifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_level_tip_line;
      View vLevelTipLine = ViewBindings.findChildViewById(rootView, id);
      if (vLevelTipLine == null) {
        break missingId;
      }

      id = R.id.v_tab_center_line;
      View vTabCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vTabCenterLine == null) {
        break missingId;
      }

      // All nineteen children are non-null here; the cast requires the layout's root element to be
      // a ConstraintLayout.
      return new ItemMinePostHead2Binding((ConstraintLayout) rootView, fluidLayoutLabel, ivAvatar,
          ivAvatarBg, ivBg, ivPrivateLetter, ivVip, postHeadTab, slidingTabStrip, tvFansNumber,
          tvFansTip, tvFollow, tvFollowingNumber, tvFollowingTip, tvLevel, tvModifyInfo, tvUserDesc,
          tvUserName, vLevelTipLine, vTabCenterLine);
    }
    // With tv_level missing, this yields a name of the form package:id/tv_level, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
