/*
 * Binds the layout_right_menu_delete layout, a ConstraintLayout root with one required delete
 * TextView. bind throws with that view's resource name when it is absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class LayoutRightMenuDeleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rightDelete;

  public LayoutRightMenuDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rightDelete) {
    this.rootView = rootView;
    this.rightDelete = rightDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightMenuDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root stands alone and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightMenuDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_right_menu_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightMenuDeleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With a single required view, the labeled block can only exit through this one break, so
      // any error reports tv_right_delete.
      id = R.id.tv_right_delete;
      TextView rightDelete = ViewBindings.findChildViewById(rootView, id);
      if (rightDelete == null) {
        break missingId;
      }

      // The root cast follows the child lookup. A root that contains the TextView but is not a
      // ConstraintLayout fails here with ClassCastException.
      return new LayoutRightMenuDeleteBinding((ConstraintLayout) rootView, rightDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
