/*
 * Binds the two text views and the plain view of the selection dialog layout to typed fields.
 * inflate builds the tree and calls bind, which checks the three children in order and throws with
 * the resource name of the first one not found.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Typed only as View, so any view class may carry this id in the layout.
   */
  @NonNull
  public final View view;

  public DialogSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSelected,
      @NonNull TextView tvTakePhoto, @NonNull View view) {
    this.rootView = rootView;
    this.tvSelected = tvSelected;
    this.tvTakePhoto = tvTakePhoto;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment is controlled by the flag alone.
    View root = inflater.inflate(R.layout.dialog_selected, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all three children were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogSelectedBinding((ConstraintLayout) rootView, tvSelected, tvTakePhoto, view);
    }
    // For example, if only the photo text is absent, id is R.id.tv_take_photo and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
