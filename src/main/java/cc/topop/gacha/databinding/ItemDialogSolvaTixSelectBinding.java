/*
 * Binds the item_dialog_machine_buy_select layout to typed fields. bind walks 32 child IDs in a
 * fixed order and stops at the first missing one with an exception naming it. Otherwise it passes
 * the views to the constructor, along with the root reused as container and a nested
 * ItemPayDialogTopTipLayoutBinding built from top_layout. The constructor copies them into public
 * fields and publishes several views under two names, so both fields of such a pair are the same
 * object and a change made through one shows through the other.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.solvatix.view.SolvaTixPriceView;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.v4.view.PawPostageDescView;
import cc.topop.gacha.ui.widget.AddSubView;
import cc.topop.gacha.ui.widget.FluidLayout;
import cc.topop.gacha.ui.widget.GachaCatPawView;
import cc.topop.gacha.ui.widget.GachaSolvaTixSelectScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogSolvaTixSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AddSubView asvBuyNumber;

  /**
   * Same AddSubView object as asvBuyNumber; the constructor assigns one parameter to both fields.
   */
  @NonNull
  public final AddSubView addSubView;

  @NonNull
  public final ConstraintLayout clDigitalTipLayout;

  /**
   * Alias of clDigitalTipLayout; both hold the cl_digital_tip_layout view.
   */
  @NonNull
  public final ConstraintLayout tipContainer;

  @NonNull
  public final ConstraintLayout clGachaButtonForSelectAll;

  /**
   * Holds the view found under cl_group_on_peoples; the field name does not follow the ID.
   */
  @NonNull
  public final ConstraintLayout groupTagLayout;

  @NonNull
  public final ConstraintLayout conTimeContainer;

  /**
   * Not a child lookup: it equals getRoot(), so visibility or padding set on it affects the entire
   * bound tree.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FluidLayout flSelect;

  /**
   * Alias of flSelect; both refer to the fl_select view.
   */
  @NonNull
  public final FluidLayout productFlowLayout;

  /**
   * Holds the fl_select_product_content view.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final GachaCatPawView freeShippingLabel;

  /**
   * Alias of freeShippingLabel; both refer to the free_shipping_label view.
   */
  @NonNull
  public final GachaCatPawView catPawView;

  @NonNull
  public final GachaButtonViewV4 gachaButton;

  /**
   * Holds the gbv_buy view, passed to the constructor as gbvBuy.
   */
  @NonNull
  public final GachaButtonViewV4 singleBuyButton;

  /**
   * Also exposed as groupBuyButton; both fields refer to the gbv_group view.
   */
  @NonNull
  public final GachaButtonViewV4 gbvGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGroupOnLabelPeople;

  @NonNull
  public final PawPostageDescView postageViewDesc;

  @NonNull
  public final GachaSolvaTixSelectScrollView svSelect;

  /**
   * A nested binding created from the top_layout view, stored instead of the raw view.
   */
  @NonNull
  public final ItemPayDialogTopTipLayoutBinding topTipLayout;

  @NonNull
  public final TextView tvAllowanceTime;

  @NonNull
  public final TextView tvArrivalTime;

  /**
   * A ConstraintLayout Barrier, a helper that lines up other views against the outer edge of the
   * views it references; it draws nothing itself.
   */
  @NonNull
  public final Barrier tvArrivalTimeBarrier;

  /**
   * Holds the tv_buy_direct_price view.
   */
  @NonNull
  public final TextView tvSinglePrice;

  /**
   * Holds the tv_buy_direct_tip view.
   */
  @NonNull
  public final TextView tvSingleBuyTip;

  /**
   * Holds the tv_buy_group_price view.
   */
  @NonNull
  public final TextView tvGroupPrice;

  @NonNull
  public final TextView tvBuyGroupTip;

  /**
   * Same object as gbvGroup, assigned from the same constructor parameter.
   */
  @NonNull
  public final GachaButtonViewV4 groupBuyButton;

  @NonNull
  public final TextView tvBuyNumber;

  /**
   * Holds the tv_digital_tip_product_name view.
   */
  @NonNull
  public final TextView tvBonusName;

  /**
   * Holds the tv_group_on_label_people view.
   */
  @NonNull
  public final TextView tvGroupMemberCount;

  @NonNull
  public final TextView tvLimitPeople;

  /**
   * Holds tv_price_des, which is a SolvaTixPriceView despite the tv prefix of its ID.
   */
  @NonNull
  public final SolvaTixPriceView priceView;

  /**
   * Holds the tv_select view.
   */
  @NonNull
  public final TextView tvSelectClassify;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final View vMiddleLine;

  /**
   * Takes one argument per view in bind's lookup order, named after the layout IDs, and maps them
   * onto the public fields. Five arguments feed two fields each, and several others land under
   * different names. Any change to the parameter order here must be matched in the call at the end
   * of bind.
   */
  public ItemDialogSolvaTixSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddSubView asvBuyNumber, @NonNull ConstraintLayout clDigitalTipLayout,
      @NonNull ConstraintLayout clGachaButtonForSelectAll,
      @NonNull ConstraintLayout clGroupOnPeoples, @NonNull ConstraintLayout conTimeContainer,
      @NonNull ConstraintLayout container, @NonNull FluidLayout flSelect,
      @NonNull FrameLayout flSelectProductContent, @NonNull GachaCatPawView freeShippingLabel,
      @NonNull GachaButtonViewV4 gachaButton, @NonNull GachaButtonViewV4 gbvBuy,
      @NonNull GachaButtonViewV4 gbvGroup, @NonNull ImageView ivClose, @NonNull ImageView ivCover,
      @NonNull ImageView ivGroupOnLabelPeople, @NonNull PawPostageDescView postageViewDesc,
      @NonNull GachaSolvaTixSelectScrollView svSelect,
      @NonNull ItemPayDialogTopTipLayoutBinding topLayout, @NonNull TextView tvAllowanceTime,
      @NonNull TextView tvArrivalTime, @NonNull Barrier tvArrivalTimeBarrier,
      @NonNull TextView tvBuyDirectPrice, @NonNull TextView tvBuyDirectTip,
      @NonNull TextView tvBuyGroupPrice, @NonNull TextView tvBuyGroupTip,
      @NonNull TextView tvBuyNumber, @NonNull TextView tvDigitalTipProductName,
      @NonNull TextView tvGroupOnLabelPeople, @NonNull TextView tvLimitPeople,
      @NonNull SolvaTixPriceView tvPriceDes, @NonNull TextView tvSelect,
      @NonNull TextView tvStock, @NonNull View vMiddleLine) {
    this.rootView = rootView;
    this.asvBuyNumber = asvBuyNumber;
    this.addSubView = asvBuyNumber;
    this.clDigitalTipLayout = clDigitalTipLayout;
    this.tipContainer = clDigitalTipLayout;
    this.clGachaButtonForSelectAll = clGachaButtonForSelectAll;
    this.groupTagLayout = clGroupOnPeoples;
    this.conTimeContainer = conTimeContainer;
    this.container = container;
    this.flSelect = flSelect;
    this.productFlowLayout = flSelect;
    this.contentLayout = flSelectProductContent;
    this.freeShippingLabel = freeShippingLabel;
    this.catPawView = freeShippingLabel;
    this.gachaButton = gachaButton;
    this.singleBuyButton = gbvBuy;
    this.gbvGroup = gbvGroup;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivGroupOnLabelPeople = ivGroupOnLabelPeople;
    this.postageViewDesc = postageViewDesc;
    this.svSelect = svSelect;
    this.topTipLayout = topLayout;
    this.tvAllowanceTime = tvAllowanceTime;
    this.tvArrivalTime = tvArrivalTime;
    this.tvArrivalTimeBarrier = tvArrivalTimeBarrier;
    this.tvSinglePrice = tvBuyDirectPrice;
    this.tvSingleBuyTip = tvBuyDirectTip;
    this.tvGroupPrice = tvBuyGroupPrice;
    this.tvBuyGroupTip = tvBuyGroupTip;
    this.groupBuyButton = gbvGroup;
    this.tvBuyNumber = tvBuyNumber;
    this.tvBonusName = tvDigitalTipProductName;
    this.tvGroupMemberCount = tvGroupOnLabelPeople;
    this.tvLimitPeople = tvLimitPeople;
    this.priceView = tvPriceDes;
    this.tvSelectClassify = tvSelect;
    this.tvStock = tvStock;
    this.vMiddleLine = vMiddleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSolvaTixSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSolvaTixSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_dialog_machine_buy_select with attaching forced off and then adds the root by
    // hand; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_machine_buy_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSolvaTixSelectBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves id at the first absent view; the
    // order of these blocks decides which ID gets reported when several are missing.
    missingId: {
      id = R.id.asv_buy_number;
      AddSubView asvBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (asvBuyNumber == null) {
        break missingId;
      }

      id = R.id.cl_digital_tip_layout;
      ConstraintLayout clDigitalTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDigitalTipLayout == null) {
        break missingId;
      }

      id = R.id.cl_gacha_button_for_select_all;
      ConstraintLayout clGachaButtonForSelectAll =
          ViewBindings.findChildViewById(rootView, id);
      if (clGachaButtonForSelectAll == null) {
        break missingId;
      }

      id = R.id.cl_group_on_peoples;
      ConstraintLayout clGroupOnPeoples = ViewBindings.findChildViewById(rootView, id);
      if (clGroupOnPeoples == null) {
        break missingId;
      }

      id = R.id.con_time_container;
      ConstraintLayout conTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (conTimeContainer == null) {
        break missingId;
      }

      // The root layout doubles as the container view.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.fl_select;
      FluidLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.fl_select_product_content;
      FrameLayout flSelectProductContent = ViewBindings.findChildViewById(rootView, id);
      if (flSelectProductContent == null) {
        break missingId;
      }

      id = R.id.free_shipping_label;
      GachaCatPawView freeShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingLabel == null) {
        break missingId;
      }

      id = R.id.gacha_button;
      GachaButtonViewV4 gachaButton = ViewBindings.findChildViewById(rootView, id);
      if (gachaButton == null) {
        break missingId;
      }

      id = R.id.gbv_buy;
      GachaButtonViewV4 gbvBuy = ViewBindings.findChildViewById(rootView, id);
      if (gbvBuy == null) {
        break missingId;
      }

      id = R.id.gbv_group;
      GachaButtonViewV4 gbvGroup = ViewBindings.findChildViewById(rootView, id);
      if (gbvGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_group_on_label_people;
      ImageView ivGroupOnLabelPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupOnLabelPeople == null) {
        break missingId;
      }

      id = R.id.postage_view_desc;
      PawPostageDescView postageViewDesc =
          ViewBindings.findChildViewById(rootView, id);
      if (postageViewDesc == null) {
        break missingId;
      }

      id = R.id.sv_select;
      GachaSolvaTixSelectScrollView svSelect =
          ViewBindings.findChildViewById(rootView, id);
      if (svSelect == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // top_layout is looked up as a plain View and checked for null here, before it is handed to
      // the nested binding.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // The nested bind receives the top_layout view as its root; any exception it throws
      // propagates directly, not through the missing-ID message at the end of this method.
      ItemPayDialogTopTipLayoutBinding binding_topLayout = ItemPayDialogTopTipLayoutBinding.bind(topLayout);

      id = R.id.tv_allowance_time;
      TextView tvAllowanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowanceTime == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time_barrier;
      Barrier tvArrivalTimeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTimeBarrier == null) {
        break missingId;
      }

      id = R.id.tv_buy_direct_price;
      TextView tvBuyDirectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDirectPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_direct_tip;
      TextView tvBuyDirectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDirectTip == null) {
        break missingId;
      }

      id = R.id.tv_buy_group_price;
      TextView tvBuyGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGroupPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_group_tip;
      TextView tvBuyGroupTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGroupTip == null) {
        break missingId;
      }

      id = R.id.tv_buy_number;
      TextView tvBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumber == null) {
        break missingId;
      }

      id = R.id.tv_digital_tip_product_name;
      TextView tvDigitalTipProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalTipProductName == null) {
        break missingId;
      }

      id = R.id.tv_group_on_label_people;
      TextView tvGroupOnLabelPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOnLabelPeople == null) {
        break missingId;
      }

      id = R.id.tv_limit_people;
      TextView tvLimitPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPeople == null) {
        break missingId;
      }

      // If the layout declares tv_price_des as a type other than SolvaTixPriceView, this throws
      // ClassCastException rather than the missing-view exception.
      id = R.id.tv_price_des;
      SolvaTixPriceView tvPriceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDes == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.v_middle_line;
      View vMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleLine == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; neighbouring parameters share types,
      // such as the four TextViews from tvBuyDirectPrice to tvBuyGroupTip, so a swap would still
      // compile but mix up the fields.
      return new ItemDialogSolvaTixSelectBinding((ConstraintLayout) rootView, asvBuyNumber,
          clDigitalTipLayout, clGachaButtonForSelectAll, clGroupOnPeoples, conTimeContainer,
          container, flSelect, flSelectProductContent, freeShippingLabel, gachaButton, gbvBuy,
          gbvGroup, ivClose, ivCover, ivGroupOnLabelPeople, postageViewDesc, svSelect,
          binding_topLayout, tvAllowanceTime, tvArrivalTime, tvArrivalTimeBarrier, tvBuyDirectPrice,
          tvBuyDirectTip, tvBuyGroupPrice, tvBuyGroupTip, tvBuyNumber, tvDigitalTipProductName,
          tvGroupOnLabelPeople, tvLimitPeople, tvPriceDes, tvSelect, tvStock, vMiddleLine);
    }
    // Reached only through a break; the last ID assigned names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
