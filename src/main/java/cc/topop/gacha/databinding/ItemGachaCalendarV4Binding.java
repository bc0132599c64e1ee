/*
 * Collects the eight child views of the item_gacha_calendar_v4 row, including cover, title,
 * subtitle, price and a commit area, into final fields. The inflate overloads create the layout
 * and hand the root to bind. bind resolves the children in a fixed order, each under its own id.
 * It throws with the first id that is absent, and only then casts the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

public final class ItemGachaCalendarV4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCommitLayout;

  @NonNull
  public final ImageView ivCommitArrow;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  /**
   * Takes the views already found by bind; the holder never looks them up again, so it reflects
   * only the hierarchy it was built from.
   */
  public ItemGachaCalendarV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommitLayout, @NonNull ImageView ivCommitArrow,
      @NonNull RoundImageView ivCover, @NonNull TextView tvCommit, @NonNull TextView tvPrice,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.clCommitLayout = clCommitLayout;
    this.ivCommitArrow = ivCommitArrow;
    this.ivCover = ivCover;
    this.tvCommit = tvCommit;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGachaCalendarV4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGachaCalendarV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; addView below attaches it,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gacha_calendar_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGachaCalendarV4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // clCommitLayout is a nested ConstraintLayout found by id, separate from the root layout
      // held in rootView.
      id = R.id.cl_commit_layout;
      ConstraintLayout clCommitLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCommitLayout == null) {
        break missingId;
      }

      id = R.id.iv_commit_arrow;
      ImageView ivCommitArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCommitArrow == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The lookup result is cast to RoundImageView; a plain ImageView under iv_cover would throw
      // ClassCastException here, not the missing-view error.
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // vBg accepts any View subclass, so the layout may change its widget type without breaking
      // this lookup.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs only after all eight lookups succeed.
      return new ItemGachaCalendarV4Binding((ConstraintLayout) rootView, clCommitLayout,
          ivCommitArrow, ivCover, tvCommit, tvPrice, tvSubTitle, tvTitle, vBg);
    }
    // If both tv_price and v_bg are absent, only tv_price is named, because the lookups stop at
    // the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
