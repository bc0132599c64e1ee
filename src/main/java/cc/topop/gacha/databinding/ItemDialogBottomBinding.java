/*
 * Gives typed access to the two children of the item_dialog_bottom layout, a TextView and a
 * LinearLayout. Both inflate methods end in bind, which looks them up by id in order and throws a
 * NullPointerException naming the first one missing. The root is cast to ConstraintLayout only
 * when the binding is built.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemDialogBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.cancle, not an id matching the field name.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * Looked up under R.id.options_container.
   */
  @NonNull
  public final LinearLayout llContainer;

  public ItemDialogBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's own root is returned and bound; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBottomBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // id always holds the last id tried, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.cancle;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.options_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast, after both lookups have
      // succeeded.
      return new ItemDialogBottomBinding((ConstraintLayout) rootView, tvCancel, llContainer);
    }
    // A missing container, for example, gives a message ending in ":id/options_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
