/*
 * Binds the item_home_v4_header layout's views to typed fields, so callers can reach each child
 * without looking it up again. A binding comes either from inflate, which builds the layout and
 * passes its root to bind, or from bind called directly on a view that was already inflated. bind
 * finds all twenty-five named children under a ConstraintLayout root before it calls the
 * constructor. The constructor only stores the references it is given. Once built, the binding
 * holds no other state: its fields are final and point at views in the inflated hierarchy.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.post.view.PostIndicatorLayout;
import cc.topop.gacha.ui.v4.homev4.view.ProfileViewItem;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeV4HeaderBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind fills it by casting the view it receives, so it is the same
   * object the caller passed in or that inflate created.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundImageView ivButtonBox;

  @NonNull
  public final RoundImageView ivButtonBoxBg;

  @NonNull
  public final ImageView ivButtonGacha;

  @NonNull
  public final RoundImageView ivButtonGachaBg;

  @NonNull
  public final ImageView ivButtonShop;

  @NonNull
  public final RoundImageView ivButtonShopBg;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final RoundImageView ivGiantBannerLeft;

  @NonNull
  public final RoundImageView ivGiantBannerRight;

  @NonNull
  public final ImageView ivHomeFloat;

  @NonNull
  public final ImageView ivUpUp;

  @NonNull
  public final ImageView ivUserCover;

  /**
   * Typed only as View, so callers get no widget-specific methods on it, and bind accepts whatever
   * view class is found under this id.
   */
  @NonNull
  public final View ivUserCoverTopGuide;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final PostIndicatorLayout postIndicatorLayout;

  @NonNull
  public final ProfileViewItem profileCoupon;

  @NonNull
  public final RoundImageView profileCouponUnreadCount;

  @NonNull
  public final ProfileViewItem profileGold;

  @NonNull
  public final ProfileViewItem profilePoints;

  @NonNull
  public final RecyclerView rvTopicData;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vContentBg;

  /**
   * Assigns the references as given, with no checks. bind is the path that looks each view up and
   * rejects a missing one, so code calling this constructor directly must supply non-null views
   * itself.
   */
  public ItemHomeV4HeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RoundImageView ivButtonBox,
      @NonNull RoundImageView ivButtonBoxBg, @NonNull ImageView ivButtonGacha,
      @NonNull RoundImageView ivButtonGachaBg, @NonNull ImageView ivButtonShop,
      @NonNull RoundImageView ivButtonShopBg, @NonNull ImageView ivCheckIn,
      @NonNull RoundImageView ivGiantBannerLeft, @NonNull RoundImageView ivGiantBannerRight,
      @NonNull ImageView ivHomeFloat, @NonNull ImageView ivUpUp, @NonNull ImageView ivUserCover,
      @NonNull View ivUserCoverTopGuide, @NonNull ImageView ivWelcome,
      @NonNull PostIndicatorLayout postIndicatorLayout, @NonNull ProfileViewItem profileCoupon,
      @NonNull RoundImageView profileCouponUnreadCount, @NonNull ProfileViewItem profileGold,
      @NonNull ProfileViewItem profilePoints, @NonNull RecyclerView rvTopicData,
      @NonNull TextView tvCheckIn, @NonNull TextView tvUserLevel, @NonNull TextView tvUserName,
      @NonNull View vContentBg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivButtonBox = ivButtonBox;
    this.ivButtonBoxBg = ivButtonBoxBg;
    this.ivButtonGacha = ivButtonGacha;
    this.ivButtonGachaBg = ivButtonGachaBg;
    this.ivButtonShop = ivButtonShop;
    this.ivButtonShopBg = ivButtonShopBg;
    this.ivCheckIn = ivCheckIn;
    this.ivGiantBannerLeft = ivGiantBannerLeft;
    this.ivGiantBannerRight = ivGiantBannerRight;
    this.ivHomeFloat = ivHomeFloat;
    this.ivUpUp = ivUpUp;
    this.ivUserCover = ivUserCover;
    this.ivUserCoverTopGuide = ivUserCoverTopGuide;
    this.ivWelcome = ivWelcome;
    this.postIndicatorLayout = postIndicatorLayout;
    this.profileCoupon = profileCoupon;
    this.profileCouponUnreadCount = profileCouponUnreadCount;
    this.profileGold = profileGold;
    this.profilePoints = profilePoints;
    this.rvTopicData = rvTopicData;
    this.tvCheckIn = tvCheckIn;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.vContentBg = vContentBg;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which is the view to attach to a parent or
   * set as content after inflating.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflater has no parent to take layout params from, and the root
   * is left detached for the caller to add.
   */
  @NonNull
  public static ItemHomeV4HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, then binds. A true attachToParent needs a non-null parent, because the root is added
   * with parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ItemHomeV4HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater still takes layout params from the parent but returns
    // the layout's own ConstraintLayout root, not the parent. bind depends on that.
    View root = inflater.inflate(R.layout.item_home_v4_header, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, rather than through the inflater keeps root pointing at
      // the layout's top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root that holds every required child. A root of another class passes
   * all the lookups and then fails with ClassCastException at the final cast.
   */
  @NonNull
  public static ItemHomeV4HeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below and skip the
    // constructor. The return inside the block runs only when all 25 lookups succeed.
    missingId: {
      // id is reassigned just before each lookup, so after a break it still holds the id of the
      // view that was not found. For example, if iv_up_up were absent, the break at its check
      // leaves id equal to R.id.iv_up_up.
      id = R.id.cl_content;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself. It returns
      // null when the id is absent, and also when rootView is not a ViewGroup.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_button_box;
      RoundImageView ivButtonBox = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonBox == null) {
        break missingId;
      }

      id = R.id.iv_button_box_bg;
      RoundImageView ivButtonBoxBg = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonBoxBg == null) {
        break missingId;
      }

      id = R.id.iv_button_gacha;
      ImageView ivButtonGacha = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonGacha == null) {
        break missingId;
      }

      id = R.id.iv_button_gacha_bg;
      RoundImageView ivButtonGachaBg = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonGachaBg == null) {
        break missingId;
      }

      id = R.id.iv_button_shop;
      ImageView ivButtonShop = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonShop == null) {
        break missingId;
      }

      id = R.id.iv_button_shop_bg;
      RoundImageView ivButtonShopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonShopBg == null) {
        break missingId;
      }

      id = R.id.iv_check_in;
      ImageView ivCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.iv_giant_banner_left;
      RoundImageView ivGiantBannerLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivGiantBannerLeft == null) {
        break missingId;
      }

      id = R.id.iv_giant_banner_right;
      RoundImageView ivGiantBannerRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGiantBannerRight == null) {
        break missingId;
      }

      id = R.id.iv_home_float;
      ImageView ivHomeFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFloat == null) {
        break missingId;
      }

      id = R.id.iv_up_up;
      ImageView ivUpUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUpUp == null) {
        break missingId;
      }

      id = R.id.iv_user_cover;
      ImageView ivUserCover = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCover == null) {
        break missingId;
      }

      id = R.id.iv_user_cover_top_guide;
      View ivUserCoverTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCoverTopGuide == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.post_indicator_layout;
      PostIndicatorLayout postIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (postIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.profile_coupon;
      ProfileViewItem profileCoupon = ViewBindings.findChildViewById(rootView, id);
      if (profileCoupon == null) {
        break missingId;
      }

      id = R.id.profile_coupon_unread_count;
      RoundImageView profileCouponUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (profileCouponUnreadCount == null) {
        break missingId;
      }

      id = R.id.profile_gold;
      ProfileViewItem profileGold = ViewBindings.findChildViewById(rootView, id);
      if (profileGold == null) {
        break missingId;
      }

      id = R.id.profile_points;
      ProfileViewItem profilePoints = ViewBindings.findChildViewById(rootView, id);
      if (profilePoints == null) {
        break missingId;
      }

      id = R.id.rv_topic_data;
      // The RecyclerView is only located here. This binding does not set its adapter or layout
      // manager.
      RecyclerView rvTopicData = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicData == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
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

      id = R.id.v_content_bg;
      View vContentBg = ViewBindings.findChildViewById(rootView, id);
      if (vContentBg == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. After the root, the arguments follow
      // the constructor's alphabetical parameter order. Many neighbours share a type, so a swapped
      // argument would still compile; a new view must go in the same position in both lists.
      return new ItemHomeV4HeaderBinding((ConstraintLayout) rootView, clContent, ivButtonBox,
          ivButtonBoxBg, ivButtonGacha, ivButtonGachaBg, ivButtonShop, ivButtonShopBg, ivCheckIn,
          ivGiantBannerLeft, ivGiantBannerRight, ivHomeFloat, ivUpUp, ivUserCover,
          ivUserCoverTopGuide, ivWelcome, postIndicatorLayout, profileCoupon,
          profileCouponUnreadCount, profileGold, profilePoints, rvTopicData, tvCheckIn, tvUserLevel,
          tvUserName, vContentBg);
    }
    // Turns the failing id into its full resource name, in package:type/entry form, so the message
    // names the layout view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is not caught here, so a missing view makes the caller's bind or
    // inflate call fail with this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
