/*
 * Gives typed access to the views of the item_dialog_bind_mobile_tip layout: a GachaButtonViewV4
 * and three text views under a ConstraintLayout root. Both inflate methods end in bind, which
 * treats the root as clView and looks up the four children by id in order. The first one not found
 * ends the lookups with a NullPointerException naming its id; otherwise the constructor stores all
 * of them.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

public final class ItemDialogBindMobileTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets this to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final GachaButtonViewV4 gachaButton;

  @NonNull
  public final TextView tvAgreeAndBindMobile;

  @NonNull
  public final TextView tvReserveTip;

  @NonNull
  public final TextView tvText;

  /**
   * Stores the given views without checking them; only bind guarantees each was found.
   */
  public ItemDialogBindMobileTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull GachaButtonViewV4 gachaButton,
      @NonNull TextView tvAgreeAndBindMobile, @NonNull TextView tvReserveTip,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clView = clView;
    this.gachaButton = gachaButton;
    this.tvAgreeAndBindMobile = tvAgreeAndBindMobile;
    this.tvReserveTip = tvReserveTip;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBindMobileTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBindMobileTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's root, not parent, is returned and bound, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_dialog_bind_mobile_tip, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBindMobileTipBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // id always holds the last id tried, so a break leaves it naming the missing view.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.gacha_button;
      // findChildViewById returns null when no descendant has the id; a view of another class
      // under it throws ClassCastException at this assignment.
      GachaButtonViewV4 gachaButton = ViewBindings.findChildViewById(rootView, id);
      if (gachaButton == null) {
        break missingId;
      }

      id = R.id.tv_agree_and_bind_mobile;
      TextView tvAgreeAndBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeAndBindMobile == null) {
        break missingId;
      }

      id = R.id.tv_reserve_tip;
      TextView tvReserveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTip == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is passed as both rootView and
      // clView.
      return new ItemDialogBindMobileTipBinding((ConstraintLayout) rootView, clView, gachaButton,
          tvAgreeAndBindMobile, tvReserveTip, tvText);
    }
    // getResourceName gives a "package:id/name" string, so a missing tv_reserve_tip yields a
    // message ending in ":id/tv_reserve_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
