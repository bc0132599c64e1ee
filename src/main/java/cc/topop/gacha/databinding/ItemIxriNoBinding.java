/*
 * Binds item_egg_cabinet, a row with a cover image, a title, price and price-type labels, a time
 * label, several labels and icons, a selection check, a trade status mask, and background, mask
 * and guide views. inflate creates the layout and passes it to bind. bind looks up twenty children
 * in a fixed order and stops at the first one missing, throwing with its resource name. The root
 * ConstraintLayout is exposed twice, as rootView and as contentLayout, so those two fields always
 * name one view.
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
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.SelectCheckView;
import cc.topop.gacha.ui.widget.TradeStatusMaskView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIxriNoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Barrier, a helper positioned at the edge of the views it
   * references. bind requires it like any other child, so a layout without it fails at the first
   * lookup.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView container;

  /**
   * This field is not a child lookup. bind assigns the root itself here, so this field and
   * rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View containerCenterGuide;

  @NonNull
  public final View containerTopGuide;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final ImageView donationLabel;

  @NonNull
  public final TextView fillingPayGo;

  @NonNull
  public final ImageView freeShippingLabel;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final SelectCheckView selectCheck;

  @NonNull
  public final TextView notArrived;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View contentBg;

  @NonNull
  public final View maskBg;

  @NonNull
  public final TradeStatusMaskView tradeStatusMask;

  /**
   * The parameters follow bind's lookup order, not the field order. rootView and contentLayout are
   * separate parameters, but bind passes the same object for both.
   */
  public ItemIxriNoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout contentLayout, @NonNull TradeStatusMaskView tradeStatusMask,
      @NonNull View containerCenterGuide, @NonNull View containerTopGuide,
      @NonNull RoundImageView cover, @NonNull ImageView donationLabel,
      @NonNull ImageView freeShippingLabel, @NonNull ImageView lockIcon,
      @NonNull SelectCheckView selectCheck, @NonNull TextView container,
      @NonNull TextView fillingPayGo, @NonNull TextView notArrived, @NonNull TextView price,
      @NonNull TextView priceType, @NonNull TextView time, @NonNull TextView title,
      @NonNull View bgView, @NonNull View bottomLine, @NonNull View contentBg,
      @NonNull View maskBg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.container = container;
    this.contentLayout = contentLayout;
    this.containerCenterGuide = containerCenterGuide;
    this.containerTopGuide = containerTopGuide;
    this.cover = cover;
    this.donationLabel = donationLabel;
    this.fillingPayGo = fillingPayGo;
    this.freeShippingLabel = freeShippingLabel;
    this.lockIcon = lockIcon;
    this.selectCheck = selectCheck;
    this.notArrived = notArrived;
    this.price = price;
    this.priceType = priceType;
    this.time = time;
    this.title = title;
    this.bgView = bgView;
    this.bottomLine = bottomLine;
    this.contentBg = contentBg;
    this.maskBg = maskBg;
    this.tradeStatusMask = tradeStatusMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIxriNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIxriNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root suitable layout params while attachToRoot stays false. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_egg_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIxriNoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this block. It skips the return and reaches the throw with
    // id still set to the lookup that found nothing.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The cast runs after the barrier check but before every later lookup. A missing barrier is
      // reported first. Otherwise, a root that is not a ConstraintLayout throws ClassCastException
      // here even if every other child exists.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // From here the lookups run in the order the constructor's parameters expect. A reordering
      // must keep both in step.
      id = R.id.cl_trade;
      TradeStatusMaskView tradeStatusMask =
          ViewBindings.findChildViewById(rootView, id);
      if (tradeStatusMask == null) {
        break missingId;
      }

      id = R.id.guide_container_center;
      View containerCenterGuide = ViewBindings.findChildViewById(rootView, id);
      if (containerCenterGuide == null) {
        break missingId;
      }

      id = R.id.guide_container_top;
      View containerTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (containerTopGuide == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_donation_label;
      ImageView donationLabel = ViewBindings.findChildViewById(rootView, id);
      if (donationLabel == null) {
        break missingId;
      }

      id = R.id.iv_free_shipping_label;
      ImageView freeShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingLabel == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.select_check_view;
      SelectCheckView selectCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectCheck == null) {
        break missingId;
      }

      id = R.id.tv_container;
      TextView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_filling_pay_go;
      TextView fillingPayGo = ViewBindings.findChildViewById(rootView, id);
      if (fillingPayGo == null) {
        break missingId;
      }

      id = R.id.tv_not_arrval;
      TextView notArrived = ViewBindings.findChildViewById(rootView, id);
      if (notArrived == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.v_content_bg;
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.v_mask_bg;
      View maskBg = ViewBindings.findChildViewById(rootView, id);
      if (maskBg == null) {
        break missingId;
      }

      // The single cast root fills both the first and the third parameter. The other nineteen
      // views follow in the same order they were looked up.
      return new ItemIxriNoBinding(contentLayout, barrier, contentLayout, tradeStatusMask,
          containerCenterGuide, containerTopGuide, cover, donationLabel, freeShippingLabel,
          lockIcon, selectCheck, container, fillingPayGo, notArrived, price, priceType, time,
          title, bgView, bottomLine, contentBg, maskBg);
    }
    // Worked case: if only v_mask_bg is absent, the nineteen lookups before it succeed. The last
    // check breaks with id set to v_mask_bg, so the message ends in id/v_mask_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
