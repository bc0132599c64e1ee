/*
 * Holds typed references to the views of the dialog_fragment_flea_market_wanted_pay layout, so
 * callers do not have to look up ids again. Both inflate overloads hand the new view tree to bind.
 * bind finds each required child by id, casts the root to ConstraintLayout and passes everything
 * to the constructor, which sets every final field once. A missing child stops binding with a
 * NullPointerException that names the id, so bind never returns a half-filled binding.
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
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentBradeLiaWantedPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child. When the binding is built through bind, the two fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final GachaButtonViewV4 gachaButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivProductCover;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvWantedExpire;

  @NonNull
  public final TextView tvWantedExpireTip;

  @NonNull
  public final TextView tvWantedPrice;

  @NonNull
  public final TextView tvWantedPriceTip;

  @NonNull
  public final View vLine;

  public DialogFragmentBradeLiaWantedPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull GachaButtonViewV4 gachaButton,
      @NonNull ImageView ivClose, @NonNull RoundImageView ivProductCover,
      @NonNull TextView tvProductName, @NonNull TextView tvWantedExpire,
      @NonNull TextView tvWantedExpireTip, @NonNull TextView tvWantedPrice,
      @NonNull TextView tvWantedPriceTip, @NonNull View vLine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.gachaButton = gachaButton;
    this.ivClose = ivClose;
    this.ivProductCover = ivProductCover;
    this.tvProductName = tvProductName;
    this.tvWantedExpire = tvWantedExpire;
    this.tvWantedExpireTip = tvWantedExpireTip;
    this.tvWantedPrice = tvWantedPrice;
    this.tvWantedPriceTip = tvWantedPriceTip;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBradeLiaWantedPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBradeLiaWantedPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, but a non-null parent still
    // supplies layout params for it. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_flea_market_wanted_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBradeLiaWantedPayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id first and breaks out of this labelled block on null. That skips the
    // return below and leaves id naming the first missing view. Lookups run in field order, so if
    // gacha_button is present and iv_close is absent, the message names iv_close.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child lookup
      // runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.gacha_button;
      // The result type is inferred from the assignment. A view with this id that is of another
      // class therefore throws ClassCastException here rather than returning null.
      GachaButtonViewV4 gachaButton = ViewBindings.findChildViewById(rootView, id);
      if (gachaButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      RoundImageView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_wanted_expire;
      TextView tvWantedExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvWantedExpire == null) {
        break missingId;
      }

      id = R.id.tv_wanted_expire_tip;
      TextView tvWantedExpireTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWantedExpireTip == null) {
        break missingId;
      }

      id = R.id.tv_wanted_price;
      TextView tvWantedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWantedPrice == null) {
        break missingId;
      }

      id = R.id.tv_wanted_price_tip;
      TextView tvWantedPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWantedPriceTip == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogFragmentBradeLiaWantedPayBinding((ConstraintLayout) rootView, rootLayout,
          gachaButton, ivClose, ivProductCover, tvProductName, tvWantedExpire, tvWantedExpireTip,
          tvWantedPrice, tvWantedPriceTip, vLine);
    }
    // Reached only after a break. getResourceName turns the int id into text of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
