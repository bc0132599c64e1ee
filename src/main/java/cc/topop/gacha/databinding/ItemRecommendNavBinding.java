/*
 * Binds the item_recommend_nav layout, which holds five numbered image and text views and a
 * check-in tip view under a ConstraintLayout root. inflate makes the tree and optionally attaches
 * it. bind resolves all eleven children, first every ImageView, then every TextView, then the tip,
 * and builds the binding only if none is missing. The fields are final references and the class
 * holds no other state.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendNavBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout rootAlias;

  public final ImageView ivNav1;

  public final ImageView ivNav2;

  public final ImageView ivNav3;

  public final ImageView ivNav4;

  public final ImageView ivNav5;

  public final TextView tvNav1;

  public final TextView tvNav2;

  public final TextView tvNav3;

  public final TextView tvNav4;

  public final TextView tvNav5;

  /**
   * Typed as plain View, so any widget class can sit under this id, and only View methods are
   * available without a cast.
   */
  public final View vCheckInTip;

  /**
   * Thirteen parameters in a fixed order: root, alias, five images, five texts, then the tip. bind
   * passes them in this order, and swapping two of the same type still compiles but binds the
   * wrong views.
   */
  public ItemRecommendNavBinding(ConstraintLayout rootView,
      ConstraintLayout rootAlias, ImageView ivNav1, ImageView ivNav2,
      ImageView ivNav3, ImageView ivNav4, ImageView ivNav5,
      TextView tvNav1, TextView tvNav2, TextView tvNav3,
      TextView tvNav4, TextView tvNav5, View vCheckInTip) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.ivNav1 = ivNav1;
    this.ivNav2 = ivNav2;
    this.ivNav3 = ivNav3;
    this.ivNav4 = ivNav4;
    this.ivNav5 = ivNav5;
    this.tvNav1 = tvNav1;
    this.tvNav2 = tvNav2;
    this.tvNav3 = tvNav3;
    this.tvNav4 = tvNav4;
    this.tvNav5 = tvNav5;
    this.vCheckInTip = vCheckInTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecommendNavBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecommendNavBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater returns the layout root itself, which bind needs; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.item_recommend_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecommendNavBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Fails fast with ClassCastException if the root is another type, before any of the eleven
      // lookups.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.iv_nav_1;
      ImageView ivNav1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNav1 == null) {
        break missingId;
      }

      id = R.id.iv_nav_2;
      ImageView ivNav2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNav2 == null) {
        break missingId;
      }

      id = R.id.iv_nav_3;
      ImageView ivNav3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNav3 == null) {
        break missingId;
      }

      id = R.id.iv_nav_4;
      ImageView ivNav4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNav4 == null) {
        break missingId;
      }

      id = R.id.iv_nav_5;
      ImageView ivNav5 = ViewBindings.findChildViewById(rootView, id);
      if (ivNav5 == null) {
        break missingId;
      }

      // Text lookups start only after all five images have resolved; e.g. if iv_nav_3 and tv_nav_1
      // are both missing, iv_nav_3 is reported.
      id = R.id.tv_nav_1;
      TextView tvNav1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNav1 == null) {
        break missingId;
      }

      id = R.id.tv_nav_2;
      TextView tvNav2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNav2 == null) {
        break missingId;
      }

      id = R.id.tv_nav_3;
      TextView tvNav3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNav3 == null) {
        break missingId;
      }

      id = R.id.tv_nav_4;
      TextView tvNav4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNav4 == null) {
        break missingId;
      }

      id = R.id.tv_nav_5;
      TextView tvNav5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNav5 == null) {
        break missingId;
      }

      // The tip is required like the rest, so a layout without v_check_in_tip throws even when all
      // ten nav views are present.
      id = R.id.v_check_in_tip;
      View vCheckInTip = ViewBindings.findChildViewById(rootView, id);
      if (vCheckInTip == null) {
        break missingId;
      }

      return new ItemRecommendNavBinding((ConstraintLayout) rootView, rootAlias, ivNav1, ivNav2,
          ivNav3, ivNav4, ivNav5, tvNav1, tvNav2, tvNav3, tvNav4, tvNav5, vCheckInTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
