/*
 * Binds the item_repick_head layout, whose content is inflated straight into a parent supplied by
 * the caller rather than returned as a root of its own. That parent becomes the binding's root.
 * bind then looks up seven required children beneath it by id, in field order, and throws
 * NullPointerException naming the first absent one. Only a two-argument inflate is offered, and it
 * always attaches.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRepickHeadBinding implements ViewBinding {
  /**
   * A plain View rather than a layout type; when built through inflate it is the caller's parent
   * ViewGroup.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSeeCard;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vContentBg;

  @NonNull
  public final View vContentSecondBg;

  @NonNull
  public final View vTop;

  public ItemRepickHeadBinding(@NonNull View rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivSeeCard, @NonNull TextView tvCardNumber, @NonNull View vBottom,
      @NonNull View vContentBg, @NonNull View vContentSecondBg, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSeeCard = ivSeeCard;
    this.tvCardNumber = tvCardNumber;
    this.vBottom = vBottom;
    this.vContentBg = vContentBg;
    this.vContentSecondBg = vContentSecondBg;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepickHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check alongside the annotation, so a null parent fails here with the message
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent. bind then searches parent, which also holds any
    // children it already had.
    inflater.inflate(R.layout.item_repick_head, parent);
    // Binding the parent, not a separately returned view, is what makes getRoot return the
    // caller's parent.
    return bind(parent);
  }

  @NonNull
  public static ItemRepickHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_see_card;
      ImageView ivSeeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeCard == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_content_bg;
      View vContentBg = ViewBindings.findChildViewById(rootView, id);
      if (vContentBg == null) {
        break missingId;
      }

      id = R.id.v_content_second_bg;
      View vContentSecondBg = ViewBindings.findChildViewById(rootView, id);
      if (vContentSecondBg == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new ItemRepickHeadBinding(rootView, ivCover, ivSeeCard, tvCardNumber, vBottom,
          vContentBg, vContentSecondBg, vTop);
    }
    // If, say, iv_cover and iv_see_card are found but tv_card_number is not, the message names
    // tv_card_number and the later four ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
