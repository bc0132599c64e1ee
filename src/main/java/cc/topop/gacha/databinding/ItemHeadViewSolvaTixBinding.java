/*
 * Wraps a product-header layout resource (R.layout.item_head_view_machine_buy) and hands callers
 * typed, non-null references to fifty of its views. The inflate methods build the view tree from
 * that resource, and bind walks it id by id. Bind stops at the first id it cannot find and throws,
 * naming that id. Only a complete set of views reaches the constructor, which stores each one in a
 * final field. Nothing changes after construction, so callers read the public fields directly and
 * use getRoot as the view to display.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.solvatix.view.SolvaTixGroupOnTimeView;
import cc.topop.gacha.ui.widget.PageBannerLayout;
import cc.topop.gacha.ui.widget.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance is a fixed snapshot of one inflated view tree. Binding a second tree means calling
 * bind or inflate again, which creates a new instance.
 */
public final class ItemHeadViewSolvaTixBinding implements ViewBinding {
  /**
   * Outermost view of the layout, and the value getRoot returns. Bind casts the view it is given
   * to ConstraintLayout, so this field can only hold that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.banner_head. Its declared class must match the view in the layout, or the
   * typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final PageBannerLayout bannerHead;

  /**
   * The ConstraintLayout fields from here to clSelectProduct come from the cl_ ids, searched for
   * in this same order in bind.
   */
  @NonNull
  public final ConstraintLayout clGoodIntroduction;

  @NonNull
  public final ConstraintLayout clGoodIntroductionTip;

  @NonNull
  public final ConstraintLayout clGroupOnPeoples;

  @NonNull
  public final ConstraintLayout clGrouponTitle;

  @NonNull
  public final ConstraintLayout clOtherRecommend;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clSelectProduct;

  /**
   * The ImageView fields, ivCollect through ivTipMsg, map one to one to the iv_ ids of the same
   * words.
   */
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDigitalGetRule;

  @NonNull
  public final ImageView ivGoCouponSelect;

  @NonNull
  public final ImageView ivGoSelect;

  @NonNull
  public final ImageView ivGroupOnLabelPeople;

  @NonNull
  public final ImageView ivGroupOnPeoplesPlayMethodArrow;

  @NonNull
  public final ImageView ivGroupOnPeoplesSeeAllArrow;

  @NonNull
  public final ImageView ivListen;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView ivTipMsg;

  /**
   * The LinearLayout fields, llCouponsCanUse through llProductImage, map to the ll_ ids. Each is
   * held as the container itself, so any children the layout gives them are reached through it.
   */
  @NonNull
  public final LinearLayout llCouponsCanUse;

  @NonNull
  public final LinearLayout llGroupOnPeoples;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final LinearLayout llProductImage;

  /**
   * Typed as the app's own SolvaTixGroupOnTimeView. If the layout declares a different class for
   * R.id.mbgotv_data, the typed assignment in bind throws.
   */
  @NonNull
  public final SolvaTixGroupOnTimeView mbgotvData;

  /**
   * Filled from R.id.scroll_view and held as a HorizontalScrollView.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Filled from R.id.tip_msg and typed as StrokeTextView. Its name is close to ivTipMsg, but the
   * two fields come from two different ids.
   */
  @NonNull
  public final StrokeTextView tipMsg;

  /**
   * The TextView fields, tvAllowanceNoBeginPrice through tvSelectedPlease, each come from the tv_
   * id of matching words, with two exceptions noted below.
   */
  @NonNull
  public final TextView tvAllowanceNoBeginPrice;

  @NonNull
  public final TextView tvAllowanceTime;

  @NonNull
  public final TextView tvCollectNumber;

  @NonNull
  public final TextView tvEndTip;

  @NonNull
  public final TextView tvGoodDetailDescription;

  @NonNull
  public final TextView tvGoodIntroduction;

  @NonNull
  public final TextView tvGoodOther;

  @NonNull
  public final TextView tvGroupOnLabelPeople;

  @NonNull
  public final TextView tvGroupOnPeoplesSeeAll;

  @NonNull
  public final TextView tvGroupOnPeoplesTitle;

  @NonNull
  public final TextView tvGroupOnPlayMethod;

  @NonNull
  public final TextView tvGroupOnPlayMethodDesc;

  @NonNull
  public final TextView tvPreorderPriceTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvPurchasingTip;

  /**
   * Comes from R.id.tv_seleted_label, and tvSelectedPlease comes from R.id.tv_seleted_please. A
   * text search for the field name will not find the id, and a search for the id will not find the
   * field.
   */
  @NonNull
  public final TextView tvSelectedLabel;

  @NonNull
  public final TextView tvSelectedPlease;

  /**
   * These plain View fields, vGoodOtherLeft through vProductIntroductionRight, are typed only as
   * View. Code that needs a subclass method must cast them itself.
   */
  @NonNull
  public final View vGoodOtherLeft;

  @NonNull
  public final View vGoodOtherRight;

  @NonNull
  public final View vGroupLabelRightTip;

  @NonNull
  public final View vGroupOnPeopleLines;

  @NonNull
  public final View vGroupOnTip;

  @NonNull
  public final View vProductIntroductionLeft;

  @NonNull
  public final View vProductIntroductionRight;

  /**
   * Takes the fifty views in the same order as the fields. Bind passes its locals positionally, so
   * any reordering here must be matched at the call in bind.
   */
  public ItemHeadViewSolvaTixBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageBannerLayout bannerHead, @NonNull ConstraintLayout clGoodIntroduction,
      @NonNull ConstraintLayout clGoodIntroductionTip,
      @NonNull ConstraintLayout clGroupOnPeoples, @NonNull ConstraintLayout clGrouponTitle,
      @NonNull ConstraintLayout clOtherRecommend, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clSelectProduct, @NonNull ImageView ivCollect,
      @NonNull ImageView ivDigitalGetRule, @NonNull ImageView ivGoCouponSelect,
      @NonNull ImageView ivGoSelect, @NonNull ImageView ivGroupOnLabelPeople,
      @NonNull ImageView ivGroupOnPeoplesPlayMethodArrow,
      @NonNull ImageView ivGroupOnPeoplesSeeAllArrow, @NonNull ImageView ivListen,
      @NonNull ImageView ivLook, @NonNull ImageView ivTipMsg,
      @NonNull LinearLayout llCouponsCanUse, @NonNull LinearLayout llGroupOnPeoples,
      @NonNull LinearLayout llPhotos, @NonNull LinearLayout llProductImage,
      @NonNull SolvaTixGroupOnTimeView mbgotvData, @NonNull HorizontalScrollView scrollView,
      @NonNull StrokeTextView tipMsg, @NonNull TextView tvAllowanceNoBeginPrice,
      @NonNull TextView tvAllowanceTime, @NonNull TextView tvCollectNumber,
      @NonNull TextView tvEndTip, @NonNull TextView tvGoodDetailDescription,
      @NonNull TextView tvGoodIntroduction, @NonNull TextView tvGoodOther,
      @NonNull TextView tvGroupOnLabelPeople, @NonNull TextView tvGroupOnPeoplesSeeAll,
      @NonNull TextView tvGroupOnPeoplesTitle, @NonNull TextView tvGroupOnPlayMethod,
      @NonNull TextView tvGroupOnPlayMethodDesc, @NonNull TextView tvPreorderPriceTip,
      @NonNull TextView tvPrice, @NonNull TextView tvProductTitle, @NonNull TextView tvPurchasingTip,
      @NonNull TextView tvSelectedLabel, @NonNull TextView tvSelectedPlease,
      @NonNull View vGoodOtherLeft, @NonNull View vGoodOtherRight,
      @NonNull View vGroupLabelRightTip, @NonNull View vGroupOnPeopleLines,
      @NonNull View vGroupOnTip, @NonNull View vProductIntroductionLeft,
      @NonNull View vProductIntroductionRight) {
    // Each argument is stored as given. The constructor itself does no null or type check; the
    // non-null guarantee comes from bind checking every lookup before calling it.
    this.rootView = rootView;
    this.bannerHead = bannerHead;
    this.clGoodIntroduction = clGoodIntroduction;
    this.clGoodIntroductionTip = clGoodIntroductionTip;
    this.clGroupOnPeoples = clGroupOnPeoples;
    this.clGrouponTitle = clGrouponTitle;
    this.clOtherRecommend = clOtherRecommend;
    this.clPrice = clPrice;
    this.clSelectProduct = clSelectProduct;
    this.ivCollect = ivCollect;
    this.ivDigitalGetRule = ivDigitalGetRule;
    this.ivGoCouponSelect = ivGoCouponSelect;
    this.ivGoSelect = ivGoSelect;
    this.ivGroupOnLabelPeople = ivGroupOnLabelPeople;
    this.ivGroupOnPeoplesPlayMethodArrow = ivGroupOnPeoplesPlayMethodArrow;
    this.ivGroupOnPeoplesSeeAllArrow = ivGroupOnPeoplesSeeAllArrow;
    this.ivListen = ivListen;
    this.ivLook = ivLook;
    this.ivTipMsg = ivTipMsg;
    this.llCouponsCanUse = llCouponsCanUse;
    this.llGroupOnPeoples = llGroupOnPeoples;
    this.llPhotos = llPhotos;
    this.llProductImage = llProductImage;
    this.mbgotvData = mbgotvData;
    this.scrollView = scrollView;
    this.tipMsg = tipMsg;
    this.tvAllowanceNoBeginPrice = tvAllowanceNoBeginPrice;
    this.tvAllowanceTime = tvAllowanceTime;
    this.tvCollectNumber = tvCollectNumber;
    this.tvEndTip = tvEndTip;
    this.tvGoodDetailDescription = tvGoodDetailDescription;
    this.tvGoodIntroduction = tvGoodIntroduction;
    this.tvGoodOther = tvGoodOther;
    this.tvGroupOnLabelPeople = tvGroupOnLabelPeople;
    this.tvGroupOnPeoplesSeeAll = tvGroupOnPeoplesSeeAll;
    this.tvGroupOnPeoplesTitle = tvGroupOnPeoplesTitle;
    this.tvGroupOnPlayMethod = tvGroupOnPlayMethod;
    this.tvGroupOnPlayMethodDesc = tvGroupOnPlayMethodDesc;
    this.tvPreorderPriceTip = tvPreorderPriceTip;
    this.tvPrice = tvPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvPurchasingTip = tvPurchasingTip;
    this.tvSelectedLabel = tvSelectedLabel;
    this.tvSelectedPlease = tvSelectedPlease;
    this.vGoodOtherLeft = vGoodOtherLeft;
    this.vGoodOtherRight = vGoodOtherRight;
    this.vGroupLabelRightTip = vGroupLabelRightTip;
    this.vGroupOnPeopleLines = vGroupOnPeopleLines;
    this.vGroupOnTip = vGroupOnTip;
    this.vProductIntroductionLeft = vProductIntroductionLeft;
    this.vProductIntroductionRight = vProductIntroductionRight;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. Callers attach or display this view, not
   * the individual fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller must
   * add it to a parent, for example via getRoot.
   */
  @NonNull
  public static ItemHeadViewSolvaTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadViewSolvaTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives layout params suited to that container, but attach
    // is always false here. Attaching is done separately below so that bind always receives the
    // layout's own root, never the parent.
    View root = inflater.inflate(R.layout.item_head_view_machine_buy, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check the ids. A layout missing any of the fifty makes bind throw
    // even though inflate succeeded.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, for example one recycled by a list, and
   * searches its descendants for each required id. The view must be a ConstraintLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static ItemHeadViewSolvaTixBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A break out of this block skips the return and falls through to the error code below. The id
    // variable still holds whichever lookup failed.
    missingId: {
      // The lookups run in a fixed order and the first failure wins. If banner_head is found but
      // cl_good_introduction is not, the error names cl_good_introduction and no later id is
      // tried.
      id = R.id.banner_head;
      // findChildViewById is generic, so the cast to PageBannerLayout happens on assignment. A
      // view of another class under this id throws ClassCastException, not the missing-view error.
      PageBannerLayout bannerHead = ViewBindings.findChildViewById(rootView, id);
      if (bannerHead == null) {
        // Null here means no view under rootView carries the id. The block is left immediately, so
        // no partial binding is ever built.
        break missingId;
      }

      id = R.id.cl_good_introduction;
      ConstraintLayout clGoodIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (clGoodIntroduction == null) {
        break missingId;
      }

      id = R.id.cl_good_introduction_tip;
      ConstraintLayout clGoodIntroductionTip = ViewBindings.findChildViewById(rootView, id);
      if (clGoodIntroductionTip == null) {
        break missingId;
      }

      id = R.id.cl_group_on_peoples;
      ConstraintLayout clGroupOnPeoples = ViewBindings.findChildViewById(rootView, id);
      if (clGroupOnPeoples == null) {
        break missingId;
      }

      id = R.id.cl_groupon_title;
      ConstraintLayout clGrouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (clGrouponTitle == null) {
        break missingId;
      }

      id = R.id.cl_other_recommend;
      ConstraintLayout clOtherRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clOtherRecommend == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.cl_select_product;
      ConstraintLayout clSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (clSelectProduct == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_digital_get_rule;
      ImageView ivDigitalGetRule = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalGetRule == null) {
        break missingId;
      }

      id = R.id.iv_go_coupon_select;
      ImageView ivGoCouponSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivGoCouponSelect == null) {
        break missingId;
      }

      id = R.id.iv_go_select;
      ImageView ivGoSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivGoSelect == null) {
        break missingId;
      }

      id = R.id.iv_group_on_label_people;
      ImageView ivGroupOnLabelPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupOnLabelPeople == null) {
        break missingId;
      }

      id = R.id.iv_group_on_peoples_play_method_arrow;
      ImageView ivGroupOnPeoplesPlayMethodArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupOnPeoplesPlayMethodArrow == null) {
        break missingId;
      }

      id = R.id.iv_group_on_peoples_see_all_arrow;
      ImageView ivGroupOnPeoplesSeeAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupOnPeoplesSeeAllArrow == null) {
        break missingId;
      }

      id = R.id.iv_listen;
      ImageView ivListen = ViewBindings.findChildViewById(rootView, id);
      if (ivListen == null) {
        break missingId;
      }

      id = R.id.iv_look;
      ImageView ivLook = ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.iv_tip_msg;
      ImageView ivTipMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivTipMsg == null) {
        break missingId;
      }

      id = R.id.ll_coupons_can_use;
      LinearLayout llCouponsCanUse = ViewBindings.findChildViewById(rootView, id);
      if (llCouponsCanUse == null) {
        break missingId;
      }

      id = R.id.ll_group_on_peoples;
      LinearLayout llGroupOnPeoples = ViewBindings.findChildViewById(rootView, id);
      if (llGroupOnPeoples == null) {
        break missingId;
      }

      id = R.id.ll_photos;
      LinearLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.ll_product_image;
      LinearLayout llProductImage = ViewBindings.findChildViewById(rootView, id);
      if (llProductImage == null) {
        break missingId;
      }

      // Same typed-lookup rule as bannerHead: the layout's view under mbgotv_data must be a
      // SolvaTixGroupOnTimeView or a subclass of it.
      id = R.id.mbgotv_data;
      SolvaTixGroupOnTimeView mbgotvData = ViewBindings.findChildViewById(rootView, id);
      if (mbgotvData == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // tip_msg must be a StrokeTextView, or this assignment throws.
      id = R.id.tip_msg;
      StrokeTextView tipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tipMsg == null) {
        break missingId;
      }

      id = R.id.tv_allowance_no_begin_price;
      TextView tvAllowanceNoBeginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowanceNoBeginPrice == null) {
        break missingId;
      }

      id = R.id.tv_allowance_time;
      TextView tvAllowanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowanceTime == null) {
        break missingId;
      }

      id = R.id.tv_collect_number;
      TextView tvCollectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNumber == null) {
        break missingId;
      }

      id = R.id.tv_end_tip;
      TextView tvEndTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTip == null) {
        break missingId;
      }

      id = R.id.tv_good_detail_description;
      TextView tvGoodDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDetailDescription == null) {
        break missingId;
      }

      id = R.id.tv_good_introduction;
      TextView tvGoodIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_good_other;
      TextView tvGoodOther = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodOther == null) {
        break missingId;
      }

      id = R.id.tv_group_on_label_people;
      TextView tvGroupOnLabelPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOnLabelPeople == null) {
        break missingId;
      }

      id = R.id.tv_group_on_peoples_see_all;
      TextView tvGroupOnPeoplesSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOnPeoplesSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_group_on_peoples_title;
      TextView tvGroupOnPeoplesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOnPeoplesTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_on_play_method;
      TextView tvGroupOnPlayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOnPlayMethod == null) {
        break missingId;
      }

      id = R.id.tv_group_on_play_method_desc;
      TextView tvGroupOnPlayMethodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOnPlayMethodDesc == null) {
        break missingId;
      }

      id = R.id.tv_preorder_price_tip;
      TextView tvPreorderPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPreorderPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_purchasing_tip;
      TextView tvPurchasingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasingTip == null) {
        break missingId;
      }

      // The id keeps its own spelling, tv_seleted_label, while the local and field use
      // tvSelectedLabel.
      id = R.id.tv_seleted_label;
      TextView tvSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLabel == null) {
        break missingId;
      }

      id = R.id.tv_seleted_please;
      TextView tvSelectedPlease = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPlease == null) {
        break missingId;
      }

      id = R.id.v_good_other_left;
      View vGoodOtherLeft = ViewBindings.findChildViewById(rootView, id);
      if (vGoodOtherLeft == null) {
        break missingId;
      }

      id = R.id.v_good_other_right;
      View vGoodOtherRight = ViewBindings.findChildViewById(rootView, id);
      if (vGoodOtherRight == null) {
        break missingId;
      }

      id = R.id.v_group_label_right_tip;
      View vGroupLabelRightTip = ViewBindings.findChildViewById(rootView, id);
      if (vGroupLabelRightTip == null) {
        break missingId;
      }

      id = R.id.v_group_on_people_lines;
      View vGroupOnPeopleLines = ViewBindings.findChildViewById(rootView, id);
      if (vGroupOnPeopleLines == null) {
        break missingId;
      }

      id = R.id.v_group_on_tip;
      View vGroupOnTip = ViewBindings.findChildViewById(rootView, id);
      if (vGroupOnTip == null) {
        break missingId;
      }

      id = R.id.v_product_introduction_left;
      View vProductIntroductionLeft = ViewBindings.findChildViewById(rootView, id);
      if (vProductIntroductionLeft == null) {
        break missingId;
      }

      // This is the last of the fifty checks. Reaching past it means every required view was found
      // and the binding can be built.
      id = R.id.v_product_introduction_right;
      View vProductIntroductionRight = ViewBindings.findChildViewById(rootView, id);
      if (vProductIntroductionRight == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's type. Arguments follow the
      // constructor's parameter order exactly.
      return new ItemHeadViewSolvaTixBinding((ConstraintLayout) rootView, bannerHead,
          clGoodIntroduction, clGoodIntroductionTip, clGroupOnPeoples, clGrouponTitle,
          clOtherRecommend, clPrice, clSelectProduct, ivCollect, ivDigitalGetRule,
          ivGoCouponSelect, ivGoSelect, ivGroupOnLabelPeople, ivGroupOnPeoplesPlayMethodArrow,
          ivGroupOnPeoplesSeeAllArrow, ivListen, ivLook, ivTipMsg, llCouponsCanUse,
          llGroupOnPeoples, llPhotos, llProductImage, mbgotvData, scrollView, tipMsg,
          tvAllowanceNoBeginPrice, tvAllowanceTime, tvCollectNumber, tvEndTip,
          tvGoodDetailDescription, tvGoodIntroduction, tvGoodOther, tvGroupOnLabelPeople,
          tvGroupOnPeoplesSeeAll, tvGroupOnPeoplesTitle, tvGroupOnPlayMethod,
          tvGroupOnPlayMethodDesc, tvPreorderPriceTip, tvPrice, tvProductTitle, tvPurchasingTip,
          tvSelectedLabel, tvSelectedPlease, vGoodOtherLeft, vGoodOtherRight, vGroupLabelRightTip,
          vGroupOnPeopleLines, vGroupOnTip, vProductIntroductionLeft, vProductIntroductionRight);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, so callers of bind and inflate
    // never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
