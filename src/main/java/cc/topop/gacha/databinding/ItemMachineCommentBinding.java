/*
 * Wraps a comment-row layout whose root is a ConstraintLayout holding an avatar, a like icon and
 * count, a more button, a vip badge, and text views for name, level, official mark, description
 * and time. Callers either inflate the layout, optionally attaching it to a parent, or bind an
 * existing root. Both paths end in bind, which looks up all ten children and fails on the first
 * absent one.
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

public final class ItemMachineCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView danmuLike;

  @NonNull
  public final TextView danmuLikeText;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView navMore;

  @NonNull
  public final TextView official;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView vip;

  /**
   * The four plain image views come right after the avatar and the six text views follow, an order
   * that differs from the field declarations, so positional arguments must follow this signature.
   */
  public ItemMachineCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ImageView danmuLike, @NonNull ImageView navMore,
      @NonNull ImageView vip, @NonNull TextView danmuLikeText, @NonNull TextView description,
      @NonNull TextView level, @NonNull TextView name, @NonNull TextView official,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.danmuLike = danmuLike;
    this.navMore = navMore;
    this.vip = vip;
    this.danmuLikeText = danmuLikeText;
    this.description = description;
    this.level = level;
    this.name = name;
    this.official = official;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMachineCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMachineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done
    // separately below, and a true attachToParent needs a non-null parent for addView to work.
    View root = inflater.inflate(R.layout.item_machine_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMachineCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Example: if avatar, danmuLike and navMore are found but iv_vip is not, id still holds
    // R.id.iv_vip at the break, so the exception names that entry in package:type/entry form and
    // the later views are never searched.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_danmu_like;
      ImageView danmuLike = ViewBindings.findChildViewById(rootView, id);
      if (danmuLike == null) {
        break missingId;
      }

      id = R.id.iv_nav_more;
      ImageView navMore = ViewBindings.findChildViewById(rootView, id);
      if (navMore == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.tv_danmu_like;
      TextView danmuLikeText = ViewBindings.findChildViewById(rootView, id);
      if (danmuLikeText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_offical;
      TextView official = ViewBindings.findChildViewById(rootView, id);
      if (official == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other view type throws
      // ClassCastException here, even after all ten children were found.
      return new ItemMachineCommentBinding((ConstraintLayout) rootView, avatar, danmuLike, navMore,
          vip, danmuLikeText, description, level, name, official, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
