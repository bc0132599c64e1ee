/*
 * Gives typed access to the views of the item_cut_price layout. Both inflate methods end in bind,
 * which treats the root as clInfo and then looks up ten required children by id in a fixed order.
 * If any lookup returns null, bind throws a NullPointerException naming that id; otherwise it
 * passes the root and all children to the constructor, which only stores them. Three of the
 * children are GachaButtonViewV4 widgets, and two fields are found under ids whose names differ
 * from the field names.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.RoundImageView;

public final class ItemCutPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets this to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout conContent;

  /**
   * Looked up under R.id.guideline2, not an id matching the field name.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final GachaButtonViewV4 tvCancel;

  @NonNull
  public final GachaButtonViewV4 tvLeftManHelpCut;

  /**
   * Looked up under R.id.tv_play_egg; renaming the field or the layout id needs the lookup in bind
   * kept in step.
   */
  @NonNull
  public final GachaButtonViewV4 tvBriviTix;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views without checking them; only bind guarantees each was found.
   */
  public ItemCutPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout conContent,
      @NonNull Guideline guideLine, @NonNull RoundImageView ivAvatar,
      @NonNull ProgressBar pbProgressBar, @NonNull GachaButtonViewV4 tvCancel,
      @NonNull GachaButtonViewV4 tvLeftManHelpCut, @NonNull GachaButtonViewV4 tvBriviTix,
      @NonNull TextView tvProgress, @NonNull TextView tvProgressValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.conContent = conContent;
    this.guideLine = guideLine;
    this.ivAvatar = ivAvatar;
    this.pbProgressBar = pbProgressBar;
    this.tvCancel = tvCancel;
    this.tvLeftManHelpCut = tvLeftManHelpCut;
    this.tvBriviTix = tvBriviTix;
    this.tvProgress = tvProgress;
    this.tvProgressValue = tvProgressValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCutPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCutPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's root, not parent, is returned and bound, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_cut_price, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCutPriceBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // id always holds the last id tried, so a break leaves it naming the view that was not found.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // looked up.
      ConstraintLayout clInfo = (ConstraintLayout) rootView;

      id = R.id.con_content;
      ConstraintLayout conContent = ViewBindings.findChildViewById(rootView, id);
      if (conContent == null) {
        break missingId;
      }

      // The field is named guideLine but the layout id is guideline2; the message on failure shows
      // guideline2.
      id = R.id.guideline2;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findChildViewById returns null when no descendant has the id; a view of another class
      // under this id throws ClassCastException at this assignment.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.pb_progressBar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      GachaButtonViewV4 tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_left_man_help_cut;
      GachaButtonViewV4 tvLeftManHelpCut = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftManHelpCut == null) {
        break missingId;
      }

      id = R.id.tv_play_egg;
      GachaButtonViewV4 tvBriviTix = ViewBindings.findChildViewById(rootView, id);
      if (tvBriviTix == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is passed as both rootView and
      // clInfo.
      return new ItemCutPriceBinding((ConstraintLayout) rootView, clInfo, conContent, guideLine,
          ivAvatar, pbProgressBar, tvCancel, tvLeftManHelpCut, tvBriviTix, tvProgress,
          tvProgressValue, tvTitle);
    }
    // getResourceName gives a "package:id/name" string, so a missing tv_progress_value yields a
    // message ending in ":id/tv_progress_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
