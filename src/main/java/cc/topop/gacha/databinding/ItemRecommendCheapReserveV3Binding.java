/*
 * Binds the item_recommend_cheap_reserve_v3 layout and exposes four RoundImageViews and a
 * ShadowLayout. The inflate overloads create the views. bind resolves iv_picture_four,
 * iv_picture_one, iv_picture_three, iv_picture_two and shadow_layout_card in that order and throws
 * on the first one that is absent. The result only holds references and adds no behavior.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendCheapReserveV3Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Field, parameter and lookup order follow the alphabetical names (four, one, three, two), not
   * the numbering, so match arguments by name rather than by position when you edit the
   * constructor call.
   */
  public final RoundImageView pictureFour;

  public final RoundImageView pictureOne;

  public final RoundImageView pictureThree;

  public final RoundImageView pictureTwo;

  public final ConstraintLayout rootAlias;

  public final ShadowLayout shadowLayoutCard;

  public ItemRecommendCheapReserveV3Binding(ConstraintLayout rootView,
      ConstraintLayout rootAlias, RoundImageView pictureFour, RoundImageView pictureOne,
      RoundImageView pictureThree, RoundImageView pictureTwo,
      ShadowLayout shadowLayoutCard) {
    this.rootView = rootView;
    this.pictureFour = pictureFour;
    this.pictureOne = pictureOne;
    this.pictureThree = pictureThree;
    this.pictureTwo = pictureTwo;
    this.rootAlias = rootAlias;
    this.shadowLayoutCard = shadowLayoutCard;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecommendCheapReserveV3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecommendCheapReserveV3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The binding is returned even when attachToParent is true; in that case the root has been
    // added to the parent as its last child through addView after inflation.
    View root = inflater.inflate(R.layout.item_recommend_cheap_reserve_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecommendCheapReserveV3Binding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // rootAlias is the root itself, and casting it here makes a root of another type fail before
      // any child lookup.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.iv_picture_four;
      RoundImageView pictureFour = ViewBindings.findChildViewById(rootView, id);
      if (pictureFour == null) {
        break missingId;
      }

      id = R.id.iv_picture_one;
      RoundImageView pictureOne = ViewBindings.findChildViewById(rootView, id);
      if (pictureOne == null) {
        break missingId;
      }

      id = R.id.iv_picture_three;
      RoundImageView pictureThree = ViewBindings.findChildViewById(rootView, id);
      if (pictureThree == null) {
        break missingId;
      }

      id = R.id.iv_picture_two;
      RoundImageView pictureTwo = ViewBindings.findChildViewById(rootView, id);
      if (pictureTwo == null) {
        break missingId;
      }

      // The ShadowLayout is looked up last, so when both a picture and the card are missing, the
      // picture's id is the one reported.
      id = R.id.shadow_layout_card;
      ShadowLayout shadowLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutCard == null) {
        break missingId;
      }

      return new ItemRecommendCheapReserveV3Binding((ConstraintLayout) rootView, rootAlias,
          pictureFour, pictureOne, pictureThree, pictureTwo, shadowLayoutCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
