/*
 * Binds the item_signin_box_prize layout: a ConstraintLayout root with an ImageView, a
 * LadderLayout, three TextViews and a plain View. The inflate overloads create the tree and pass
 * its root to bind. bind looks up the six children in a fixed order and constructs the binding
 * only if all of them exist; otherwise it throws with the missing id's name. Each field is final
 * and set only in the constructor.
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
import cc.topop.gacha.ui.widget.LadderLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSigninBoxPrizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView prizeImage;

  /**
   * Held as the LadderLayout type, so the view with id ll_checkin_day must be that class. The
   * generic lookup result is cast on assignment in bind, and a different class throws
   * ClassCastException there.
   */
  @NonNull
  public final LadderLayout checkinDay;

  @NonNull
  public final TextView getButton;

  @NonNull
  public final TextView prizeBoxIndex;

  @NonNull
  public final TextView prizeTitle;

  /**
   * Plain View bound from v_bg; any widget with that id is accepted.
   */
  @NonNull
  public final View view;

  public ItemSigninBoxPrizeBinding(@NonNull ConstraintLayout root, @NonNull ImageView prizeImage,
      @NonNull LadderLayout checkinDay, @NonNull TextView getButton,
      @NonNull TextView prizeBoxIndex, @NonNull TextView prizeTitle, @NonNull View view) {
    this.root = root;
    this.prizeImage = prizeImage;
    this.checkinDay = checkinDay;
    this.getButton = getButton;
    this.prizeBoxIndex = prizeBoxIndex;
    this.prizeTitle = prizeTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSigninBoxPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninBoxPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means bind always receives the new root rather than parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_signin_box_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigninBoxPrizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_prize_image;
      ImageView prizeImage = ViewBindings.findChildViewById(rootView, id);
      if (prizeImage == null) {
        break missingId;
      }

      id = R.id.ll_checkin_day;
      LadderLayout checkinDay = ViewBindings.findChildViewById(rootView, id);
      if (checkinDay == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView getButton = ViewBindings.findChildViewById(rootView, id);
      if (getButton == null) {
        break missingId;
      }

      id = R.id.tv_prize_box_index;
      TextView prizeBoxIndex = ViewBindings.findChildViewById(rootView, id);
      if (prizeBoxIndex == null) {
        break missingId;
      }

      id = R.id.tv_prize_title;
      TextView prizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitle == null) {
        break missingId;
      }

      // This is the last lookup, so v_bg is reported only when every earlier child was found.
      id = R.id.v_bg;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemSigninBoxPrizeBinding((ConstraintLayout) rootView, prizeImage, checkinDay,
          getButton, prizeBoxIndex, prizeTitle, view);
    }
    // For example, a layout lacking tv_get leaves id at R.id.tv_get and the message ends in
    // id/tv_get.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
