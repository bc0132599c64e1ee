/*
 * Binds the item_machine_box_v2_cell_select_item layout: two inner ConstraintLayouts, two images,
 * a selection check view, five text views and three plain background views under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind looks up all
 * thirteen children in a fixed order and builds the object only when every one is present. The
 * binding stores references and sets no text, visibility or listener on any view.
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
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBraleLiaV2CellSelectItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested container. Its own children are not bound here unless listed separately below.
   */
  @NonNull
  public final ConstraintLayout selectMeTipLayout;

  @NonNull
  public final ConstraintLayout useCardLayout;

  @NonNull
  public final ImageView bottomArrow;

  @NonNull
  public final ImageView soldLabel;

  /**
   * Looked up by select_check_view, the same id the coupon layout uses. Lookups are scoped to each
   * binding's root, so the two do not interfere.
   */
  @NonNull
  public final SelectCheckView selectCheck;

  @NonNull
  public final TextView clickToEnterText;

  @NonNull
  public final TextView itemNumberText;

  @NonNull
  public final TextView preSelectText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView useTipsText;

  /**
   * background, defaultBackground and defaultSelectMeBackground are typed as plain View, so any
   * view class in the XML satisfies these fields.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View defaultBackground;

  @NonNull
  public final View defaultSelectMeBackground;

  public ItemBraleLiaV2CellSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectMeTipLayout, @NonNull ConstraintLayout useCardLayout,
      @NonNull ImageView bottomArrow, @NonNull ImageView soldLabel,
      @NonNull SelectCheckView selectCheck, @NonNull TextView clickToEnterText,
      @NonNull TextView itemNumberText, @NonNull TextView preSelectText,
      @NonNull TextView productNameText, @NonNull TextView useTipsText, @NonNull View background,
      @NonNull View defaultBackground, @NonNull View defaultSelectMeBackground) {
    this.rootView = rootView;
    this.selectMeTipLayout = selectMeTipLayout;
    this.useCardLayout = useCardLayout;
    this.bottomArrow = bottomArrow;
    this.soldLabel = soldLabel;
    this.selectCheck = selectCheck;
    this.clickToEnterText = clickToEnterText;
    this.itemNumberText = itemNumberText;
    this.preSelectText = preSelectText;
    this.productNameText = productNameText;
    this.useTipsText = useTipsText;
    this.background = background;
    this.defaultBackground = defaultBackground;
    this.defaultSelectMeBackground = defaultSelectMeBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaV2CellSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemBraleLiaV2CellSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind needs. When
    // parent is present, it still gives the root proper layout params.
    View root = inflater.inflate(R.layout.item_machine_box_v2_cell_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With thirteen required ids, removing or renaming any one in the XML makes every bind call
   * fail. The message names the first missing id in the order below.
   */
  @NonNull
  public static ItemBraleLiaV2CellSelectItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The first lookup. If the root is not a ViewGroup, no child can be found and this check
      // breaks out at once.
      id = R.id.cl_select_me_tip_layout;
      ConstraintLayout selectMeTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectMeTipLayout == null) {
        break missingId;
      }

      id = R.id.cl_use_card;
      ConstraintLayout useCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (useCardLayout == null) {
        break missingId;
      }

      id = R.id.iv_bottom_arrow;
      ImageView bottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomArrow == null) {
        break missingId;
      }

      id = R.id.iv_sold_label;
      ImageView soldLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldLabel == null) {
        break missingId;
      }

      id = R.id.select_check_view;
      SelectCheckView selectCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectCheck == null) {
        break missingId;
      }

      id = R.id.tv_click_to_enter;
      TextView clickToEnterText = ViewBindings.findChildViewById(rootView, id);
      if (clickToEnterText == null) {
        break missingId;
      }

      id = R.id.tv_item_number_text;
      TextView itemNumberText = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberText == null) {
        break missingId;
      }

      id = R.id.tv_pre_select_text;
      TextView preSelectText = ViewBindings.findChildViewById(rootView, id);
      if (preSelectText == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.tv_use_tips;
      TextView useTipsText = ViewBindings.findChildViewById(rootView, id);
      if (useTipsText == null) {
        break missingId;
      }

      // v_bg is also used by the cabinet and content view layouts. Each lookup is confined to this
      // root, so only this layout's v_bg is returned.
      id = R.id.v_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.v_default_bg;
      View defaultBackground = ViewBindings.findChildViewById(rootView, id);
      if (defaultBackground == null) {
        break missingId;
      }

      id = R.id.v_default_select_me_bg;
      View defaultSelectMeBackground = ViewBindings.findChildViewById(rootView, id);
      if (defaultSelectMeBackground == null) {
        break missingId;
      }

      // The root cast is unchecked, so a non-ConstraintLayout root throws ClassCastException only
      // after all thirteen lookups succeed.
      return new ItemBraleLiaV2CellSelectItemBinding((ConstraintLayout) rootView,
          selectMeTipLayout, useCardLayout, bottomArrow, soldLabel, selectCheck, clickToEnterText,
          itemNumberText, preSelectText, productNameText, useTipsText, background,
          defaultBackground, defaultSelectMeBackground);
    }
    // id holds the id whose lookup broke out. getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
