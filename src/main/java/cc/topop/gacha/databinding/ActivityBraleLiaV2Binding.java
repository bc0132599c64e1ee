/*
 * Binds the views of the activity_machine_box_v2 layout to typed final fields, so callers reach
 * them without repeated findViewById calls. The static inflate methods build the view tree and
 * pass its root to bind. bind looks up each required child by resource id in a fixed order and
 * hands them all to the constructor. If any lookup returns null, bind stops and throws, naming the
 * first missing id. Both inflate overloads end in bind, so every required-view check runs in one
 * place, and getRoot hands back the top-level ConstraintLayout for the caller to show or attach.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.machineboxv2.view.CountTimerTextView;
import cc.topop.gacha.ui.v4.machineboxv2.view.BraleLiaV2DetailContentView;
import cc.topop.gacha.ui.v4.machineboxv2.view.BraleLiaV2PagerLayout2;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required view, each final and set once by the constructor, so a fresh
 * inflation of the layout needs a fresh binding.
 */
public final class ActivityBraleLiaV2Binding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts the root it is given to ConstraintLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * These Barrier helpers of the ConstraintLayout are held so that bind requires them to exist.
   * Nothing in this class positions them.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clLayoutDefault;

  @NonNull
  public final ConstraintLayout clLayoutNotDefault;

  @NonNull
  public final ConstraintLayout clLayoutOpenBox;

  @NonNull
  public final ConstraintLayout clTopLayout;

  /**
   * Bound from the gacha_button_buy_more id, not from an id matching this field name. Searching
   * the layout for a select-more id will not find it.
   */
  @NonNull
  public final GachaButtonViewV4 btnSelectMore;

  @NonNull
  public final GachaButtonViewV4 gachaButtonBuyOne;

  @NonNull
  public final GachaButtonViewV4 gachaButtonCommit;

  @NonNull
  public final GachaButtonViewV4 gachaButtonOpenBox;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final ImageView ivBottomNavLabel;

  @NonNull
  public final ImageView ivDiscountLabel;

  @NonNull
  public final ImageView ivDonationLabel;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivFullAmountAllowLabel;

  @NonNull
  public final ImageView ivGetCoupon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivToGoBuy;

  /**
   * Bound from iv_try_free_play. The constructor parameter keeps the id-derived name
   * ivTryFreePlay.
   */
  @NonNull
  public final ImageView ivTry;

  /**
   * Bound from the machine_box_content_view id, whose name differs from this field's.
   */
  @NonNull
  public final BraleLiaV2DetailContentView braleLiaContentView;

  @NonNull
  public final BraleLiaV2PagerLayout2 pagerLayout;

  /**
   * The view with id title, wrapped by ItemCommonTitleBinding.bind instead of being stored as a
   * plain View.
   */
  @NonNull
  public final ItemCommonTitleBinding layoutTitle;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvFullAmountGiftDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReserveDescription;

  @NonNull
  public final TextView tvSoldOutDescription;

  @NonNull
  public final CountTimerTextView tvTimer;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vTop;

  /**
   * Looked up last in bind, so it is checked only after every other required view has been found.
   */
  @NonNull
  public final ConstraintLayout clProductList;

  /**
   * Takes the views in the same order bind finds them. The parameters gachaButtonBuyMore,
   * ivTryFreePlay and title are stored under btnSelectMore, ivTry and layoutTitle. Arguments are
   * stored as given with no runtime null check, because the NonNull annotations are only hints.
   * Callers other than bind must pass views from a matching layout themselves.
   */
  public ActivityBraleLiaV2Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clLayoutDefault, @NonNull ConstraintLayout clLayoutNotDefault,
      @NonNull ConstraintLayout clLayoutOpenBox, @NonNull ConstraintLayout clTopLayout,
      @NonNull GachaButtonViewV4 gachaButtonBuyMore, @NonNull GachaButtonViewV4 gachaButtonBuyOne,
      @NonNull GachaButtonViewV4 gachaButtonCommit, @NonNull GachaButtonViewV4 gachaButtonOpenBox,
      @NonNull ImageView ivBackgroundImage, @NonNull ImageView ivBottomNavLabel,
      @NonNull ImageView ivDiscountLabel, @NonNull ImageView ivDonationLabel,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivFullAmountAllowLabel,
      @NonNull ImageView ivGetCoupon, @NonNull ImageView ivShare, @NonNull ImageView ivToGoBuy,
      @NonNull ImageView ivTryFreePlay,
      @NonNull BraleLiaV2DetailContentView braleLiaContentView,
      @NonNull BraleLiaV2PagerLayout2 pagerLayout, @NonNull ItemCommonTitleBinding title,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvFullAmountGiftDescription,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvReserveDescription,
      @NonNull TextView tvSoldOutDescription, @NonNull CountTimerTextView tvTimer,
      @NonNull View vLine1, @NonNull View vTop, @NonNull ConstraintLayout clProductList) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.clBottom = clBottom;
    this.clLayoutDefault = clLayoutDefault;
    this.clLayoutNotDefault = clLayoutNotDefault;
    this.clLayoutOpenBox = clLayoutOpenBox;
    this.clTopLayout = clTopLayout;
    this.btnSelectMore = gachaButtonBuyMore;
    this.gachaButtonBuyOne = gachaButtonBuyOne;
    this.gachaButtonCommit = gachaButtonCommit;
    this.gachaButtonOpenBox = gachaButtonOpenBox;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivBottomNavLabel = ivBottomNavLabel;
    this.ivDiscountLabel = ivDiscountLabel;
    this.ivDonationLabel = ivDonationLabel;
    this.ivFavorite = ivFavorite;
    this.ivFullAmountAllowLabel = ivFullAmountAllowLabel;
    this.ivGetCoupon = ivGetCoupon;
    this.ivShare = ivShare;
    this.ivToGoBuy = ivToGoBuy;
    this.ivTry = ivTryFreePlay;
    this.braleLiaContentView = braleLiaContentView;
    this.pagerLayout = pagerLayout;
    this.layoutTitle = title;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvFullAmountGiftDescription = tvFullAmountGiftDescription;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReserveDescription = tvReserveDescription;
    this.tvSoldOutDescription = tvSoldOutDescription;
    this.tvTimer = tvTimer;
    this.vLine1 = vLine1;
    this.vTop = vTop;
    this.clProductList = clProductList;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout; it is the same object bind received
   * and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityBraleLiaV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build the root's layout params. Attaching is
   * done separately by addView, so the inflater always returns the layout's own root, never the
   * parent. When attachToParent is true, parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityBraleLiaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_machine_box_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same bind path used for an already inflated view, so the required-id checks apply
    // here too.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids under rootView, including one inflated elsewhere.
   * Example: if cl_bottom is absent, barrier and barrier2 are found, id becomes R.id.cl_bottom,
   * the null check breaks out, and the exception message carries cl_bottom's resource name.
   */
  @NonNull
  public static ActivityBraleLiaV2Binding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    int id;
    // Labeled block: a missing view breaks out to the throw below, and only the path where every
    // view was found reaches the return inside it.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_layout_default;
      ConstraintLayout clLayoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutDefault == null) {
        break missingId;
      }

      id = R.id.cl_layout_not_default;
      ConstraintLayout clLayoutNotDefault = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutNotDefault == null) {
        break missingId;
      }

      id = R.id.cl_layout_open_box;
      ConstraintLayout clLayoutOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutOpenBox == null) {
        break missingId;
      }

      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.gacha_button_buy_more;
      GachaButtonViewV4 gachaButtonBuyMore = ViewBindings.findChildViewById(rootView, id);
      if (gachaButtonBuyMore == null) {
        break missingId;
      }

      id = R.id.gacha_button_buy_one;
      GachaButtonViewV4 gachaButtonBuyOne = ViewBindings.findChildViewById(rootView, id);
      if (gachaButtonBuyOne == null) {
        break missingId;
      }

      id = R.id.gacha_button_commit;
      GachaButtonViewV4 gachaButtonCommit = ViewBindings.findChildViewById(rootView, id);
      if (gachaButtonCommit == null) {
        break missingId;
      }

      id = R.id.gacha_button_open_box;
      GachaButtonViewV4 gachaButtonOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (gachaButtonOpenBox == null) {
        break missingId;
      }

      id = R.id.iv_background_image;
      ImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_bottom_nav_label;
      ImageView ivBottomNavLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomNavLabel == null) {
        break missingId;
      }

      id = R.id.iv_discount_label;
      ImageView ivDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountLabel == null) {
        break missingId;
      }

      id = R.id.iv_donation_label;
      ImageView ivDonationLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivDonationLabel == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_full_amount_allow_label;
      ImageView ivFullAmountAllowLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivFullAmountAllowLabel == null) {
        break missingId;
      }

      id = R.id.iv_get_coupon;
      ImageView ivGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivGetCoupon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_to_go_buy;
      ImageView ivToGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivToGoBuy == null) {
        break missingId;
      }

      id = R.id.iv_try_free_play;
      ImageView ivTryFreePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivTryFreePlay == null) {
        break missingId;
      }

      id = R.id.machine_box_content_view;
      BraleLiaV2DetailContentView braleLiaContentView = ViewBindings.findChildViewById(rootView, id);
      if (braleLiaContentView == null) {
        break missingId;
      }

      id = R.id.pager_layout;
      BraleLiaV2PagerLayout2 pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
        break missingId;
      }

      // The title id marks an included layout. It is fetched as a plain View and then wrapped by
      // its own binding class.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is wrapped at once, before the remaining lookups continue, so the constructor
      // receives a binding rather than a View.
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_full_amount_gift_description;
      TextView tvFullAmountGiftDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAmountGiftDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reserve_description;
      TextView tvReserveDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveDescription == null) {
        break missingId;
      }

      id = R.id.tv_sold_out_description;
      TextView tvSoldOutDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOutDescription == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      CountTimerTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.cl_product_list;
      ConstraintLayout clProductList = ViewBindings.findChildViewById(rootView, id);
      if (clProductList == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, even when every child was found.
      return new ActivityBraleLiaV2Binding((ConstraintLayout) rootView, barrier, barrier2,
          clBottom, clLayoutDefault, clLayoutNotDefault, clLayoutOpenBox, clTopLayout,
          gachaButtonBuyMore, gachaButtonBuyOne, gachaButtonCommit, gachaButtonOpenBox,
          ivBackgroundImage, ivBottomNavLabel, ivDiscountLabel, ivDonationLabel, ivFavorite,
          ivFullAmountAllowLabel, ivGetCoupon, ivShare, ivToGoBuy, ivTryFreePlay,
          braleLiaContentView, pagerLayout, binding_title, tvDiscountPrice,
          tvFullAmountGiftDescription, tvName, tvPrice, tvReserveDescription, tvSoldOutDescription,
          tvTimer, vLine1, vTop, clProductList);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whenever a required view is missing, so no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
