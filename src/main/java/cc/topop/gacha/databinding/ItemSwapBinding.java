/*
 * Holds typed references to the item_swap layout: a ConstraintLayout root exposed as both rootView
 * and rootLayout, a RoundImageView, a plain View and three TextViews. inflate creates the layout
 * without attaching it, adds it to the parent only on request and passes the layout root to bind.
 * bind casts the root and looks up the five children in the order iv_content, iv_content_bg,
 * tv_expire_time, tv_product_name, tv_reserve_tip. It throws a NullPointerException that names the
 * first ID it cannot find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSwapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView ivContent;

  /**
   * Even with the iv prefix this is declared as a plain View, so image-specific methods need a
   * cast.
   */
  @NonNull
  public final View ivContentBg;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReserveTip;

  public ItemSwapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RoundImageView ivContent,
      @NonNull View ivContentBg, @NonNull TextView tvExpireTime, @NonNull TextView tvProductName,
      @NonNull TextView tvReserveTip) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivContent = ivContent;
    this.ivContentBg = ivContentBg;
    this.tvExpireTime = tvExpireTime;
    this.tvProductName = tvProductName;
    this.tvReserveTip = tvReserveTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent, so the root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.item_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Assigning to RoundImageView casts the found view; an iv_content of another class throws
      // ClassCastException rather than the missing-view error.
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, R.id.iv_content);
      if (ivContent == null) {
        id = R.id.iv_content;
        break missingId;
      }

      View ivContentBg = ViewBindings.findChildViewById(rootView, R.id.iv_content_bg);
      if (ivContentBg == null) {
        id = R.id.iv_content_bg;
        break missingId;
      }

      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, R.id.tv_expire_time);
      if (tvExpireTime == null) {
        id = R.id.tv_expire_time;
        break missingId;
      }

      TextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tv_product_name);
      if (tvProductName == null) {
        id = R.id.tv_product_name;
        break missingId;
      }

      TextView tvReserveTip = ViewBindings.findChildViewById(rootView, R.id.tv_reserve_tip);
      if (tvReserveTip == null) {
        id = R.id.tv_reserve_tip;
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rootLayout.
      return new ItemSwapBinding((ConstraintLayout) rootView, rootLayout, ivContent, ivContentBg,
          tvExpireTime, tvProductName, tvReserveTip);
    }
    // For example, if iv_content_bg is missing, tv_expire_time and the later IDs are never looked
    // up and the message names iv_content_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
