/*
 * Binds the views of the dialog_fragment_machine_box_v2_give_present layout to typed final fields:
 * two GachaButtonViewV4 buttons, a nested ConstraintLayout, RoundImageView and ImageView images,
 * several text views and two plain views. inflate builds the layout and hands the root to bind.
 * bind resolves twelve required children in a fixed order, stops at the first one that is absent,
 * and otherwise constructs the binding around the root cast to ConstraintLayout. The resulting
 * object only holds references and sets no content on the views.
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

public final class DialogFragmentBraleLiaV2GivePresentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GachaButtonViewV4 buttonSave;

  @NonNull
  public final GachaButtonViewV4 buttonShare;

  @NonNull
  public final ConstraintLayout clPosterLayout;

  /**
   * Declared as RoundImageView, so the view found under iv_cover must be that type, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivMiniCode;

  @NonNull
  public final RoundImageView ivUserAvatar;

  @NonNull
  public final TextView tvJoinMiniAppTipText;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vTimeBg;

  /**
   * Stores the thirteen references as given. The parameters follow the same order as the fields,
   * matching the argument list that bind builds.
   */
  public DialogFragmentBraleLiaV2GivePresentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GachaButtonViewV4 buttonSave, @NonNull GachaButtonViewV4 buttonShare,
      @NonNull ConstraintLayout clPosterLayout, @NonNull RoundImageView ivCover,
      @NonNull ImageView ivMiniCode, @NonNull RoundImageView ivUserAvatar,
      @NonNull TextView tvJoinMiniAppTipText, @NonNull TextView tvProductName,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull View vLineBottom,
      @NonNull View vTimeBg) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.buttonShare = buttonShare;
    this.clPosterLayout = clPosterLayout;
    this.ivCover = ivCover;
    this.ivMiniCode = ivMiniCode;
    this.ivUserAvatar = ivUserAvatar;
    this.tvJoinMiniAppTipText = tvJoinMiniAppTipText;
    this.tvProductName = tvProductName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.vLineBottom = vLineBottom;
    this.vTimeBg = vTimeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBraleLiaV2GivePresentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBraleLiaV2GivePresentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout parameters and
    // returns the root itself. When attachToParent is true the root is added by hand afterwards,
    // so the parent passed in that case has to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_box_v2_give_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBraleLiaV2GivePresentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each successful lookup falls through to the next. Any break jumps past the return to the
    // error lines below, so construction is skipped.
    missingId: {
      id = R.id.button_save;
      GachaButtonViewV4 buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.button_share;
      GachaButtonViewV4 buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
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

      id = R.id.iv_user_avatar;
      RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_time_bg;
      View vTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (vTimeBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. Casting the root requires it to be a
      // ConstraintLayout.
      return new DialogFragmentBraleLiaV2GivePresentBinding((ConstraintLayout) rootView,
          buttonSave, buttonShare, clPosterLayout, ivCover, ivMiniCode, ivUserAvatar,
          tvJoinMiniAppTipText, tvProductName, tvTime, tvUserName, vLineBottom, vTimeBg);
    }
    // id holds the id of the lookup that broke out. If tv_time and v_time_bg are both absent,
    // tv_time is checked first and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
