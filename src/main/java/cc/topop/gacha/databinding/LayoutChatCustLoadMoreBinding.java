/*
 * Binds a ConstraintLayout row with exactly one required child, a loading view. Because there is
 * only one child, bind checks it directly and skips the labelled-block pattern used for
 * multi-child layouts. A missing child still throws with that id's resource name.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChatCustLoadMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A plain View, so any widget with id view_loading satisfies the lookup.
   */
  @NonNull
  public final View viewLoading;

  public LayoutChatCustLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewLoading) {
    this.rootView = rootView;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatCustLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCustLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, and added to parent only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_cust_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCustLoadMoreBinding bind(@NonNull View rootView) {
    // With a single lookup, id is fixed before the search, so the error path can report it without
    // tracking which step failed.
    int id = R.id.view_loading;
    View viewLoading = ViewBindings.findChildViewById(rootView, id);
    if (viewLoading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to ConstraintLayout happens only after the child is found.
    return new LayoutChatCustLoadMoreBinding((ConstraintLayout) rootView, viewLoading);
  }
}
