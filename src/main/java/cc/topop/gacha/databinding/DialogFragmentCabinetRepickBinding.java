/*
 * Binds the dialog_fragment_cabinet_repick layout to typed fields. inflate builds the view tree,
 * and bind looks up eight required children by id in a fixed order, throwing with the resource
 * name of the first one missing. Only when all are found does bind call the constructor, so every
 * field of a returned binding is non-null and the root is a ConstraintLayout.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

public final class DialogFragmentCabinetRepickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTip;

  /**
   * Found under R.id.iv_card_small; the constructor's ivCardSmall parameter is stored under this
   * shorter name, as ivClose, ivStar and tvCommit are stored in close, star and commit.
   */
  @NonNull
  public final ImageView cardSmall;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views bind found without checking them; several parameters go into fields with
   * different names, so match arguments by position, not by name.
   */
  public DialogFragmentCabinetRepickBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTip, @NonNull ImageView ivCardSmall, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivStar, @NonNull TextView tvCommit,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTip = flTip;
    this.cardSmall = ivCardSmall;
    this.close = ivClose;
    this.ivCover = ivCover;
    this.star = ivStar;
    this.commit = tvCommit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached without parent-derived layout params and
   * the caller must place getRoot itself.
   */
  @NonNull
  public static DialogFragmentCabinetRepickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCabinetRepickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the root is added
    // below when attachToParent is true, so the returned binding always wraps the layout's own
    // root.
    View root = inflater.inflate(R.layout.dialog_fragment_cabinet_repick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that returns null breaks out of the labelled block with id still set to that
   * view's id, so lookups stop at the first missing view; a layout lacking both iv_star and
   * tv_commit throws naming iv_star.
   */
  @NonNull
  public static DialogFragmentCabinetRepickBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.fl_tip;
      FrameLayout flTip = ViewBindings.findChildViewById(rootView, id);
      if (flTip == null) {
        break missingId;
      }

      id = R.id.iv_card_small;
      ImageView ivCardSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivCardSmall == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and is reached only after all eight
      // children are found.
      return new DialogFragmentCabinetRepickBinding((ConstraintLayout) rootView, flTip, ivCardSmall,
          ivClose, ivCover, ivStar, tvCommit, tvTip, tvTitle);
    }
    // id here always refers to the lookup that failed, because a break is the only way to reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
