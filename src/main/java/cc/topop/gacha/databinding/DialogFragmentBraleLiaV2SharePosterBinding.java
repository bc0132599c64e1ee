/*
 * Gives typed access to the views of the share-poster dialog layout,
 * R.layout.dialog_fragment_machine_box_v2_share_poster. inflate builds the view tree from that
 * resource, and bind collects ten required children: save and share buttons, the info and poster
 * sections, the cover and code images, two text views and two plain views. bind checks them in a
 * fixed order and stops at the first missing ID with a NullPointerException that names it, so an
 * instance it returns never holds a null field.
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
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentBraleLiaV2SharePosterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GachaButtonViewV4 buttonSave;

  @NonNull
  public final GachaButtonViewV4 buttonShare;

  @NonNull
  public final ConstraintLayout clInfoLayout;

  @NonNull
  public final ConstraintLayout clPosterLayout;

  /**
   * Typed as RoundImageView, so the view with ID iv_cover must be of that class. A different class
   * fails the cast on assignment in bind.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivMiniCode;

  @NonNull
  public final TextView tvJoinMiniAppTipText;

  @NonNull
  public final TextView tvProductName;

  /**
   * Typed as a plain View, as is vTopPoint, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vTopPoint;

  /**
   * Assigns the references as given. Only bind makes sure each one was found in the layout.
   */
  public DialogFragmentBraleLiaV2SharePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull GachaButtonViewV4 buttonSave, @NonNull GachaButtonViewV4 buttonShare,
      @NonNull ConstraintLayout clInfoLayout, @NonNull ConstraintLayout clPosterLayout,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivMiniCode,
      @NonNull TextView tvJoinMiniAppTipText, @NonNull TextView tvProductName,
      @NonNull View vLineBottom, @NonNull View vTopPoint) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.buttonShare = buttonShare;
    this.clInfoLayout = clInfoLayout;
    this.clPosterLayout = clPosterLayout;
    this.ivCover = ivCover;
    this.ivMiniCode = ivMiniCode;
    this.tvJoinMiniAppTipText = tvJoinMiniAppTipText;
    this.tvProductName = tvProductName;
    this.vLineBottom = vLineBottom;
    this.vTopPoint = vTopPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogFragmentBraleLiaV2SharePosterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no LayoutParams until it is added to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBraleLiaV2SharePosterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build LayoutParams. addView then attaches the root, so the
    // method returns the root itself. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_box_v2_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBraleLiaV2SharePosterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id. A break then leaves the failing ID there for the
    // message after the block. Example: with button_save and button_share found but cl_info_layout
    // absent, the message names cl_info_layout.
    missingId: {
      id = R.id.button_save;
      // findChildViewById is generic, so the result is cast to GachaButtonViewV4 when it is
      // assigned. A view of another class under button_save throws ClassCastException here instead
      // of producing a null.
      GachaButtonViewV4 buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.button_share;
      GachaButtonViewV4 buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.cl_info_layout;
      ConstraintLayout clInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clInfoLayout == null) {
        break missingId;
      }

      id = R.id.cl_poster_layout;
      ConstraintLayout clPosterLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPosterLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_mini_code;
      ImageView ivMiniCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniCode == null) {
        break missingId;
      }

      id = R.id.tv_join_mini_app_tip_text;
      TextView tvJoinMiniAppTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMiniAppTipText == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_top_point;
      View vTopPoint = ViewBindings.findChildViewById(rootView, id);
      if (vTopPoint == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws.
      return new DialogFragmentBraleLiaV2SharePosterBinding((ConstraintLayout) rootView,
          buttonSave, buttonShare, clInfoLayout, clPosterLayout, ivCover, ivMiniCode,
          tvJoinMiniAppTipText, tvProductName, vLineBottom, vTopPoint);
    }
    // getResourceName gives a readable name of the form package:id/entry. Only the first missing
    // ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
