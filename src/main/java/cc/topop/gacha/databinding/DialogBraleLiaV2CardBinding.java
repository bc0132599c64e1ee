/*
 * Holds typed references to the views of the card dialog layout, so callers can reach them without
 * repeated lookups. Callers get an instance from inflate, which builds the layout and passes it to
 * bind, or by calling bind on a view tree that already exists. bind looks up the seven required
 * children in a fixed order. It builds the binding only when every child is found, and otherwise
 * throws with the name of the first missing id. The fields are final, so the references stay fixed
 * for the life of the binding.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBraleLiaV2CardBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; every other field refers to a view inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GachaButtonViewV4 buttonUseCommit;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDialogContentDescription;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View vBottomLine;

  public DialogBraleLiaV2CardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GachaButtonViewV4 buttonUseCommit, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivImage, @NonNull TextView tvCardNumber,
      @NonNull TextView tvDialogContentDescription, @NonNull TextView tvDialogTitle,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.buttonUseCommit = buttonUseCommit;
    this.ivDialogClose = ivDialogClose;
    this.ivImage = ivImage;
    this.tvCardNumber = tvCardNumber;
    this.tvDialogContentDescription = tvDialogContentDescription;
    this.tvDialogTitle = tvDialogTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBraleLiaV2CardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBraleLiaV2CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view, so the view is attached at most once, by the step below.
    View root = inflater.inflate(R.layout.dialog_machine_box_v2_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBraleLiaV2CardBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a check breaks out, it names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.button_use_commit;
      GachaButtonViewV4 buttonUseCommit = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseCommit == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content_description;
      TextView tvDialogContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContentDescription == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The cast needs the root of the layout to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogBraleLiaV2CardBinding((ConstraintLayout) rootView, buttonUseCommit,
          ivDialogClose, ivImage, tvCardNumber, tvDialogContentDescription, tvDialogTitle,
          vBottomLine);
    }
    // Reached only after a break. For example, if the close icon is absent, id still equals
    // R.id.iv_dialog_close and the message ends with the name of that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
