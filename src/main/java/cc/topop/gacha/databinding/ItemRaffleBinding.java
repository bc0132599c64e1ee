/*
 * Binds R.layout.item_raffle's views to final fields: an image, a progress bar, three text views
 * and a title background view, all found by ID under a ConstraintLayout root. The root itself also
 * serves as clContent, so that field is not looked up. inflate produces the tree and delegates to
 * bind, which checks each child in order and throws on the first one missing.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRaffleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final TextView tvGoTarget;

  @NonNull
  public final TextView tvProgressDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleBg;

  /**
   * Plain field assignment; callers outside bind must supply the matching views themselves.
   */
  public ItemRaffleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RoundImageView ivImage,
      @NonNull ProgressBar pbProgressBar, @NonNull TextView tvGoTarget,
      @NonNull TextView tvProgressDes, @NonNull TextView tvTitle, @NonNull View vTitleBg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivImage = ivImage;
    this.pbProgressBar = pbProgressBar;
    this.tvGoTarget = tvGoTarget;
    this.tvProgressDes = tvProgressDes;
    this.tvTitle = tvTitle;
    this.vTitleBg = vTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaffleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's layout params; attaching is left to the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_raffle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaffleBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, read after a break to name the missing view.
    int id;
    missingId: {
      // The root layout doubles as the content container.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // clContent comes from a cast rather than a lookup, so it never causes a break; a root that
      // is not a ConstraintLayout has already failed with ClassCastException in that cast.
      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The ID is pb_progressBar with that mixed case and must match the layout's ID exactly.
      id = R.id.pb_progressBar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_go_target;
      TextView tvGoTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTarget == null) {
        break missingId;
      }

      id = R.id.tv_progress_des;
      TextView tvProgressDes = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_title_bg;
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      // The first and second arguments are the same root view.
      return new ItemRaffleBinding((ConstraintLayout) rootView, clContent, ivImage, pbProgressBar,
          tvGoTarget, tvProgressDes, tvTitle, vTitleBg);
    }
    // Only reached by break; reports the first missing child in the order iv_image,
    // pb_progressBar, tv_go_target, tv_progress_des, tv_title, v_title_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
