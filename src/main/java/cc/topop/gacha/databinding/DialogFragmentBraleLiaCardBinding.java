/*
 * Holds typed references to the views of the dialog_fragment_machine_box_card layout, so callers
 * never search for them by id. Both inflate methods inflate that layout and pass its root to bind,
 * and callers holding an already inflated root can call bind directly. bind looks up twelve child
 * ids in a fixed order and builds the binding only if every one is found. A missing id ends in a
 * NullPointerException that names it, so a binding that is returned has every field non-null.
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
import cc.topop.gacha.ui.widget.StrokeTextViewSimple;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentBraleLiaCardBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind fills it by casting the view it was
   * given, so that view must itself be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView titleBgImage;

  @NonNull
  public final TextView boxDialogDescText;

  @NonNull
  public final StrokeTextViewSimple cardNameText;

  @NonNull
  public final TextView cardNumberText;

  /**
   * Found under R.id.tv_commit but typed as the custom GachaButtonViewV4. The layout must declare
   * that class on this id, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final GachaButtonViewV4 commitButton;

  @NonNull
  public final TextView dialogContentTipText;

  @NonNull
  public final TextView sellAllText;

  /**
   * guideView1 and lineView come from v_guide_1 and v_line. They are kept as plain View, so only
   * View methods are available on them without a cast.
   */
  @NonNull
  public final View guideView1;

  @NonNull
  public final View lineView;

  public DialogFragmentBraleLiaCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView closeImage,
      @NonNull ImageView coverImage, @NonNull ImageView titleBgImage,
      @NonNull TextView boxDialogDescText, @NonNull StrokeTextViewSimple cardNameText,
      @NonNull TextView cardNumberText, @NonNull GachaButtonViewV4 commitButton,
      @NonNull TextView dialogContentTipText, @NonNull TextView sellAllText,
      @NonNull View guideView1, @NonNull View lineView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
    this.coverImage = coverImage;
    this.titleBgImage = titleBgImage;
    this.boxDialogDescText = boxDialogDescText;
    this.cardNameText = cardNameText;
    this.cardNumberText = cardNumberText;
    this.commitButton = commitButton;
    this.dialogContentTipText = dialogContentTipText;
    this.sellAllText = sellAllText;
    this.guideView1 = guideView1;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent supplies layout params, and the view
   * is not attached anywhere.
   */
  @NonNull
  public static DialogFragmentBraleLiaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBraleLiaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it, and attaching is
    // always refused here. With attachToRoot true, inflate would return parent instead, and bind
    // would then search the wrong root.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_box_card, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBraleLiaCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set just before each lookup, so after a break it
    // still holds the id that was not found.
    int id;
    // A break out of missingId skips the constructor and falls through to the throw below. The
    // lookups run in this order, so only the first absent id is reported.
    missingId: {
      id = R.id.cl_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView titleBgImage = ViewBindings.findChildViewById(rootView, id);
      if (titleBgImage == null) {
        break missingId;
      }

      id = R.id.tv_box_dialog_desc;
      TextView boxDialogDescText = ViewBindings.findChildViewById(rootView, id);
      if (boxDialogDescText == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      StrokeTextViewSimple cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      GachaButtonViewV4 commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_box_content_tip;
      TextView dialogContentTipText = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTipText == null) {
        break missingId;
      }

      id = R.id.tv_sell_all;
      TextView sellAllText = ViewBindings.findChildViewById(rootView, id);
      if (sellAllText == null) {
        break missingId;
      }

      id = R.id.v_guide_1;
      View guideView1 = ViewBindings.findChildViewById(rootView, id);
      if (guideView1 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown even though every child was found.
      return new DialogFragmentBraleLiaCardBinding((ConstraintLayout) rootView, contentLayout,
          closeImage, coverImage, titleBgImage, boxDialogDescText, cardNameText, cardNumberText,
          commitButton, dialogContentTipText, sellAllText, guideView1, lineView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // name and not a bare number. For example, if iv_close is absent, the name ends in
    // id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
