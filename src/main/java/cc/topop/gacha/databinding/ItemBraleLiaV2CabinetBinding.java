/*
 * Holds typed references to the views of the item_machine_box_v2_cabinet layout, so callers need
 * no repeated findViewById calls. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up thirteen required children one by one, then hands them and the root to
 * the constructor. Every field is final and set once; the object holds only these references and
 * keeps no other state. If the layout lacks any required id, bind throws and names the first
 * missing id in lookup order.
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
import cc.topop.gacha.ui.widget.TradeStatusMaskView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBraleLiaV2CabinetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * bind fills this with the root view itself, cast to ConstraintLayout, rather than looking up a
   * child. An instance built by bind therefore has baseLayout and rootView pointing at the same
   * object.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  /**
   * Filled from the cl_trade id, so searching for this field's name in the layout XML will not
   * find it.
   */
  @NonNull
  public final TradeStatusMaskView tradeStatusMask;

  @NonNull
  public final View guideContainerCenter;

  @NonNull
  public final View guideContainerTop;

  @NonNull
  public final RoundImageView contentImage;

  @NonNull
  public final ImageView freeShippingLabel;

  @NonNull
  public final TextView containerText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View background;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View contentBackground;

  public ItemBraleLiaV2CabinetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout baseLayout,
      @NonNull TradeStatusMaskView tradeStatusMask, @NonNull View guideContainerCenter,
      @NonNull View guideContainerTop, @NonNull RoundImageView contentImage,
      @NonNull ImageView freeShippingLabel, @NonNull TextView containerText,
      @NonNull TextView priceText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull View background, @NonNull View bottomLine, @NonNull View contentBackground) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.baseLayout = baseLayout;
    this.tradeStatusMask = tradeStatusMask;
    this.guideContainerCenter = guideContainerCenter;
    this.guideContainerTop = guideContainerTop;
    this.contentImage = contentImage;
    this.freeShippingLabel = freeShippingLabel;
    this.containerText = containerText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.background = background;
    this.bottomLine = bottomLine;
    this.contentBackground = contentBackground;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout_* attributes against a
   * container. The caller must also attach the returned root itself.
   */
  @NonNull
  public static ItemBraleLiaV2CabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, the addView call below would
   * be made on null and throw NullPointerException.
   */
  @NonNull
  public static ItemBraleLiaV2CabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent,
    // and that root is what bind needs. parent, when given, still supplies layout params;
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.item_machine_box_v2_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is already inflated, for example a recycled list item. A found view, or
   * the root, whose class differs from the declared field type throws ClassCastException at the
   * assignment instead of the missing-view exception.
   */
  @NonNull
  public static ItemBraleLiaV2CabinetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The block is left by break only on a failed lookup. Success returns from inside, so the code
    // after the block runs only when a view is missing.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The unchecked cast runs after the barrier lookup has passed. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, unless the barrier was
      // already missing.
      ConstraintLayout baseLayout = (ConstraintLayout) rootView;

      id = R.id.cl_trade;
      TradeStatusMaskView tradeStatusMask = ViewBindings.findChildViewById(rootView, id);
      if (tradeStatusMask == null) {
        break missingId;
      }

      id = R.id.guide_container_center;
      View guideContainerCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideContainerCenter == null) {
        break missingId;
      }

      id = R.id.guide_container_top;
      View guideContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (guideContainerTop == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.iv_free_shipping_label;
      ImageView freeShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingLabel == null) {
        break missingId;
      }

      id = R.id.tv_container;
      TextView containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.v_content_bg;
      View contentBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }

      return new ItemBraleLiaV2CabinetBinding((ConstraintLayout) rootView, barrier, baseLayout,
          tradeStatusMask, guideContainerCenter, guideContainerTop, contentImage, freeShippingLabel,
          containerText, priceText, timeText, titleText, background, bottomLine, contentBackground);
    }
    // id still holds the last id tried, which is the one that failed. For example, if tv_price and
    // tv_time are both missing, lookups stop at tv_price and only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
