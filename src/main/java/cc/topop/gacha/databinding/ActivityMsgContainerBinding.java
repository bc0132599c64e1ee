/*
 * Binds R.layout.activity_msg_container, which holds a FrameLayout under R.id.fl_content and an
 * included title under R.id.include_title inside a ConstraintLayout root. bind finds the two views
 * in that order and wraps the include in an ItemCommonTitleBinding, exposed as title. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMsgContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ItemCommonTitleBinding title;

  public ActivityMsgContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ItemCommonTitleBinding includeTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.title = includeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the return value is the layout's own root. Attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Wrapping happens only after both lookups succeed. The include view is handed over as a
      // whole, so lookups inside it are left to ItemCommonTitleBinding.
      ItemCommonTitleBinding binding_includeTitle = ItemCommonTitleBinding.bind(includeTitle);

      return new ActivityMsgContainerBinding((ConstraintLayout) rootView, flContent,
          binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
