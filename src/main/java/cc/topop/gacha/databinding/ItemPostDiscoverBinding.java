/*
 * Gives typed access to the item_post_discover layout: a ConstraintLayout root with five required
 * children, among them a nested bottom info layout, a cover, two images and a FixSpanTextView.
 * inflate creates the tree and calls bind. bind resolves the children in a fixed order and returns
 * a binding only when all are present, otherwise it throws naming the first absent id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.FixSpanTextView;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostDiscoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout located by id under the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clBottomInfoLayout;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivShadowHeightLight;

  @NonNull
  public final ImageView ivVoteDesc;

  @NonNull
  public final FixSpanTextView tvContent;

  /**
   * Accepts the views as given with no checks; bind is the path that confirms each one exists.
   */
  public ItemPostDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomInfoLayout, @NonNull RoundImageView ivCover,
      @NonNull ImageView ivShadowHeightLight, @NonNull ImageView ivVoteDesc,
      @NonNull FixSpanTextView tvContent) {
    this.rootView = rootView;
    this.clBottomInfoLayout = clBottomInfoLayout;
    this.ivCover = ivCover;
    this.ivShadowHeightLight = ivShadowHeightLight;
    this.ivVoteDesc = ivVoteDesc;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ItemPostDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static ItemPostDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the result; adding it to parent is done separately
    // below.
    View root = inflater.inflate(R.layout.item_post_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDiscoverBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The order of lookups sets which id is reported: if both iv_cover and tv_content were absent,
    // iv_cover would appear in the error, since the block is left at the first null.
    missingId: {
      id = R.id.cl_bottom_info_layout;
      ConstraintLayout clBottomInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomInfoLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_shadow_height_light;
      ImageView ivShadowHeightLight = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowHeightLight == null) {
        break missingId;
      }

      id = R.id.iv_vote_desc;
      ImageView ivVoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteDesc == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FixSpanTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Only the root is cast rather than searched for; a non-ConstraintLayout top element throws
      // ClassCastException here.
      return new ItemPostDiscoverBinding((ConstraintLayout) rootView, clBottomInfoLayout, ivCover,
          ivShadowHeightLight, ivVoteDesc, tvContent);
    }
    // Turns the recorded int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
