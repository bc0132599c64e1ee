/*
 * Binds the cheap-reserve home section: a ConstraintLayout container, a background RoundImageView,
 * three more RoundImageViews and a BizerVpBannerLayout stored as pictureOne. inflate adds the
 * layout's content straight into the caller's parent and binds that parent, so the root is the
 * existing container. bind looks up six children by id, sorted by resource id name, and throws
 * naming the first one missing.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.BizerVpBannerLayout;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeCheapReserveViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundImageView pictureFour;

  @NonNull
  public final BizerVpBannerLayout pictureOne;

  @NonNull
  public final RoundImageView pictureThree;

  @NonNull
  public final RoundImageView pictureTwo;

  /**
   * The bg parameter fills the ivBg field. Arguments follow the lookup order in bind, and four of
   * them are RoundImageView, so a swapped pair would still compile and bind the wrong image.
   */
  public ItemHomeCheapReserveViewBinding(@NonNull View rootView, @NonNull ConstraintLayout container,
      @NonNull RoundImageView bg, @NonNull RoundImageView pictureFour,
      @NonNull BizerVpBannerLayout pictureOne, @NonNull RoundImageView pictureThree,
      @NonNull RoundImageView pictureTwo) {
    this.rootView = rootView;
    this.container = container;
    this.ivBg = bg;
    this.pictureFour = pictureFour;
    this.pictureOne = pictureOne;
    this.pictureThree = pictureThree;
    this.pictureTwo = pictureTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCheapReserveViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with NullPointerException("parent"), because the content must be
    // inflated into it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_home_cheap_reserve_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemHomeCheapReserveViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RoundImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_picture_four;
      RoundImageView pictureFour = ViewBindings.findChildViewById(rootView, id);
      if (pictureFour == null) {
        break missingId;
      }

      id = R.id.iv_picture_one;
      // Unlike the other picture ids, pictureOne is looked up as a BizerVpBannerLayout. A view of
      // another type under iv_picture_one fails with ClassCastException at this assignment.
      BizerVpBannerLayout pictureOne = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is passed uncast, so the root may be any container that holds these six children.
      return new ItemHomeCheapReserveViewBinding(rootView, container, bg, pictureFour, pictureOne,
          pictureThree, pictureTwo);
    }
    // id holds the last id assigned before the break, so the earliest missing lookup is named. If
    // iv_bg and iv_picture_two are both absent, iv_bg is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
