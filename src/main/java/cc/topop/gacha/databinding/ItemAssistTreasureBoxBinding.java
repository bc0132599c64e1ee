/*
 * Binds the item_assist_treasure_box layout: a ConstraintLayout root, two images and two
 * TextViews. bind takes the root itself as contentLayout instead of looking it up. It then finds
 * iv_box, iv_box_bg, tv_assist_value and tv_status in that order, throwing a NullPointerException
 * that names the first absent id. contentLayout and rootView always refer to one object.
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
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAssistTreasureBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, so padding, background or visibility set through either field change
   * one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView boxIcon;

  @NonNull
  public final RoundImageView boxBgImage;

  @NonNull
  public final TextView assistValueText;

  @NonNull
  public final TextView statusText;

  public ItemAssistTreasureBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView boxIcon,
      @NonNull RoundImageView boxBgImage, @NonNull TextView assistValueText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.boxIcon = boxIcon;
    this.boxBgImage = boxBgImage;
    this.assistValueText = assistValueText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.item_assist_treasure_box, parent, false);
    // true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistTreasureBoxBinding bind(@NonNull View rootView) {
    int id;
    // The block's first statement casts the root before any lookup, so a root that is not a
    // ConstraintLayout fails with ClassCastException before a missing child could be reported.
    missingId: {
      // The root view itself doubles as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // If iv_box is found but iv_box_bg is not, id holds iv_box_bg when the break runs, and the
      // message names it.
      id = R.id.iv_box;
      ImageView boxIcon = ViewBindings.findChildViewById(rootView, id);
      if (boxIcon == null) {
        break missingId;
      }

      id = R.id.iv_box_bg;
      // A view of another type under iv_box_bg throws ClassCastException here, since
      // findChildViewById casts to RoundImageView.
      RoundImageView boxBgImage = ViewBindings.findChildViewById(rootView, id);
      if (boxBgImage == null) {
        break missingId;
      }

      id = R.id.tv_assist_value;
      TextView assistValueText = ViewBindings.findChildViewById(rootView, id);
      if (assistValueText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast again here; the result is the same object already held in contentLayout.
      return new ItemAssistTreasureBoxBinding((ConstraintLayout) rootView, contentLayout, boxIcon,
          boxBgImage, assistValueText, statusText);
    }
    // getResourceName converts the id left in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
