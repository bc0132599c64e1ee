/*
 * Binds the item_second_hand_buy layout so callers can fill its user, price, expiry and label
 * views through eight typed child fields. inflate creates the tree and passes its root to bind.
 * bind looks up the eight children in a fixed order and builds the binding only when every one of
 * them exists. The root ConstraintLayout is stored twice, as root and as rootLayout. Instances
 * hold only these references and keep no other state.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.GachaCatPawView;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSecondHandBuyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root; bind casts rootView once for this field and again for the root argument.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final GachaCatPawView freeShippingLabel;

  /**
   * Plain View type: the lookup accepts whatever widget carries this id, with no type check when
   * bind runs.
   */
  @NonNull
  public final View freeShippingLabelTip;

  @NonNull
  public final RoundImageView userCover;

  @NonNull
  public final View lineGe;

  @NonNull
  public final TextView expireTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView toGoBuy;

  @NonNull
  public final TextView userName;

  public ItemSecondHandBuyBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull GachaCatPawView freeShippingLabel,
      @NonNull View freeShippingLabelTip, @NonNull RoundImageView userCover, @NonNull View lineGe,
      @NonNull TextView expireTime, @NonNull TextView price, @NonNull TextView toGoBuy,
      @NonNull TextView userName) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.freeShippingLabel = freeShippingLabel;
    this.freeShippingLabelTip = freeShippingLabelTip;
    this.userCover = userCover;
    this.lineGe = lineGe;
    this.expireTime = expireTime;
    this.price = price;
    this.toGoBuy = toGoBuy;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSecondHandBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root instead of parent; parent, when non-null, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_second_hand_buy, parent, false);
    // With attachToParent true a null parent would fail here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.free_shipping_label;
      GachaCatPawView freeShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingLabel == null) {
        break missingId;
      }

      id = R.id.free_shipping_label_tip;
      View freeShippingLabelTip = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingLabelTip == null) {
        break missingId;
      }

      id = R.id.iv_user_cover;
      RoundImageView userCover = ViewBindings.findChildViewById(rootView, id);
      if (userCover == null) {
        break missingId;
      }

      id = R.id.line_ge;
      View lineGe = ViewBindings.findChildViewById(rootView, id);
      if (lineGe == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView expireTime = ViewBindings.findChildViewById(rootView, id);
      if (expireTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_to_go_buy;
      TextView toGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (toGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Every lookup above is required and none is optional. A layout variant lacking, say,
      // tv_expire_time cannot be bound by this class.
      return new ItemSecondHandBuyBinding((ConstraintLayout) rootView, rootLayout, freeShippingLabel,
          freeShippingLabelTip, userCover, lineGe, expireTime, price, toGoBuy, userName);
    }
    // Converts the failing id to its resource name for the message. For example, a missing
    // tv_price gives a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
