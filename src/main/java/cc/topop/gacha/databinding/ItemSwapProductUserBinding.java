/*
 * Holds typed references to the item_swap_product_user layout: a ConstraintLayout root, two
 * ImageViews, a plain View and a TextView. Either inflate overload creates the layout unattached,
 * adds it to a parent when asked and passes it to bind. bind looks up iv_cover, iv_cover_image_bg,
 * iv_select_tip and tv_title in that order and throws a NullPointerException that names the first
 * missing ID.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSwapProductUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Here iv_cover is a plain ImageView, while ItemSkuMachineListBinding declares the same ID as a
   * RoundImageView; each binding casts only the view inside its own layout.
   */
  @NonNull
  public final ImageView ivCover;

  /**
   * Declared as a plain View despite the name, so image methods need a cast.
   */
  @NonNull
  public final View ivCoverImageBg;

  @NonNull
  public final ImageView ivSelectTip;

  @NonNull
  public final TextView tvTitle;

  public ItemSwapProductUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull View ivCoverImageBg, @NonNull ImageView ivSelectTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCoverImageBg = ivCoverImageBg;
    this.ivSelectTip = ivSelectTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwapProductUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwapProductUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_swap_product_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwapProductUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
      if (ivCover == null) {
        id = R.id.iv_cover;
        break missingId;
      }

      View ivCoverImageBg = ViewBindings.findChildViewById(rootView, R.id.iv_cover_image_bg);
      if (ivCoverImageBg == null) {
        id = R.id.iv_cover_image_bg;
        break missingId;
      }

      ImageView ivSelectTip = ViewBindings.findChildViewById(rootView, R.id.iv_select_tip);
      if (ivSelectTip == null) {
        id = R.id.iv_select_tip;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // There is no rootLayout field here, so the cast root is reachable only through rootView or
      // getRoot.
      return new ItemSwapProductUserBinding((ConstraintLayout) rootView, ivCover, ivCoverImageBg,
          ivSelectTip, tvTitle);
    }
    // For example, if iv_select_tip is missing, tv_title is never looked up and the message names
    // iv_select_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
