/*
 * Wraps the activity_machine_box_v4 layout, whose only required child is a ComposeView, so the
 * rest of the screen's content is not bound here as views. inflate and bind follow the same path
 * as in the other bindings, and bind throws if compose_view is absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ActivityBraleLiaV4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding only locates this view and sets no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  public ActivityBraleLiaV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBraleLiaV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBraleLiaV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToParent set to true with a null parent
    // throws NullPointerException below.
    View root = inflater.inflate(R.layout.activity_machine_box_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBraleLiaV4Binding bind(@NonNull View rootView) {
    // The lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.compose_view;
      // Only descendants of the root are searched, so a root that is itself the ComposeView would
      // not match.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root element.
      return new ActivityBraleLiaV4Binding((ConstraintLayout) rootView, composeView);
    }
    // The name comes from resources, so the message reads as package:id/compose_view rather than
    // an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
