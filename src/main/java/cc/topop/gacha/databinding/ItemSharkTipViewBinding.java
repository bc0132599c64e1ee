/*
 * Binds the item_shark_tip_view layout, a ConstraintLayout root whose one required child is the
 * LinearLayout ll_layout_container. inflate builds the tree and hands its root to bind. bind
 * returns the binding, or throws with the name of the absent id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSharkTipViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Resolved from ll_layout_container; bind throws instead of leaving this null when the layout
   * has no such child.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  public ItemSharkTipViewBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout layoutContainer) {
    this.root = root;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSharkTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharkTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the new root. With attachToParent true the row is added to
    // parent just after, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_shark_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharkTipViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ll_layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The cast is deferred to here, so the root type is checked only after the container lookup
      // succeeds.
      return new ItemSharkTipViewBinding((ConstraintLayout) rootView, layoutContainer);
    }
    // With ll_layout_container absent, id still holds that id and the message ends in
    // id/ll_layout_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
