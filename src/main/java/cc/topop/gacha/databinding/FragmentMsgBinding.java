/*
 * Binds the fragment_msg layout: bind finds one button and two included layouts under the root,
 * wraps each included view in its own binding, and only then constructs the object, while the
 * inflate overloads inflate the layout and hand its root to bind. A lookup that finds nothing ends
 * in a NullPointerException naming that id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClearUnreadCount;

  /**
   * Stored as nested bindings, not views, so the included roots and their children are reached
   * through each binding's own fields.
   */
  @NonNull
  public final ItemNoDataBinding includeEmptyView;

  @NonNull
  public final LayoutRecyCommonBinding includeRecyCommon;

  public FragmentMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClearUnreadCount, @NonNull ItemNoDataBinding includeEmptyView,
      @NonNull LayoutRecyCommonBinding includeRecyCommon) {
    this.rootView = rootView;
    this.btnClearUnreadCount = btnClearUnreadCount;
    this.includeEmptyView = includeEmptyView;
    this.includeRecyCommon = includeRecyCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw with id left on the failing resource; for example, if
    // include_empty_view is absent, the message names it and include_recy_common is never looked
    // up.
    missingId: {
      id = R.id.btn_clear_unread_count;
      Button btnClearUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (btnClearUnreadCount == null) {
        break missingId;
      }

      id = R.id.include_empty_view;
      View includeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyView == null) {
        break missingId;
      }
      ItemNoDataBinding binding_includeEmptyView = ItemNoDataBinding.bind(includeEmptyView);

      id = R.id.include_recy_common;
      View includeRecyCommon = ViewBindings.findChildViewById(rootView, id);
      if (includeRecyCommon == null) {
        break missingId;
      }
      LayoutRecyCommonBinding binding_includeRecyCommon = LayoutRecyCommonBinding.bind(includeRecyCommon);

      // The cast to ConstraintLayout occurs only after all three lookups and both nested binds
      // succeed.
      return new FragmentMsgBinding((ConstraintLayout) rootView, btnClearUnreadCount,
          binding_includeEmptyView, binding_includeRecyCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
