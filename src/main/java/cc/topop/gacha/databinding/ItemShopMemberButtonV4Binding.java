/*
 * Binds the item_shop_member_button_v4 layout, whose LinearLayoutCompat root holds two
 * ConstraintLayouts and four RoundImageViews. inflate creates the tree and passes its root to
 * bind. bind looks up the six children by id and returns a binding only when all are present;
 * otherwise it throws with the name of the absent id. The constructor's oneLayout and twoLayout
 * parameters are stored as clOneLayout and clTwoLayout.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShopMemberButtonV4Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ConstraintLayout clOneLayout;

  @NonNull
  public final ConstraintLayout clTwoLayout;

  /**
   * The image fields are declared four, one, three, two, following the order of their ids iv_four,
   * iv_one, iv_three, iv_two. Positional constructor calls must follow that order.
   */
  @NonNull
  public final RoundImageView imageFour;

  @NonNull
  public final RoundImageView imageOne;

  @NonNull
  public final RoundImageView imageThree;

  @NonNull
  public final RoundImageView imageTwo;

  /**
   * Arguments are positional and four of them share the type RoundImageView, so swapping imageOne
   * and imageTwo still compiles. bind passes them in the declared order.
   */
  public ItemShopMemberButtonV4Binding(@NonNull LinearLayoutCompat root,
      @NonNull ConstraintLayout oneLayout, @NonNull ConstraintLayout twoLayout,
      @NonNull RoundImageView imageFour, @NonNull RoundImageView imageOne,
      @NonNull RoundImageView imageThree, @NonNull RoundImageView imageTwo) {
    this.root = root;
    this.clOneLayout = oneLayout;
    this.clTwoLayout = twoLayout;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemShopMemberButtonV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMemberButtonV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new LinearLayoutCompat rather than parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_shop_member_button_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMemberButtonV4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_one_layout;
      ConstraintLayout oneLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.cl_two_layout;
      ConstraintLayout twoLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoLayout == null) {
        break missingId;
      }

      // The image lookups run four, one, three, two, so when several images are missing the
      // message names iv_four first.
      id = R.id.iv_four;
      RoundImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      RoundImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      RoundImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      RoundImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if rootView is not a LinearLayoutCompat, but
      // only after all six children are found.
      return new ItemShopMemberButtonV4Binding((LinearLayoutCompat) rootView, oneLayout, twoLayout,
          imageFour, imageOne, imageThree, imageTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
