/*
 * Binds popup_window_sort, whose root is a LinearLayout. The inflate overloads create the tree and
 * pass it to bind. bind requires the ff_layout child and exposes the root under both root and
 * contentRoot. A missing ff_layout ends in a NullPointerException naming its resource.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupWindowSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout ffLayout;

  /**
   * Same object as root.
   */
  @NonNull
  public final LinearLayout contentRoot;

  public PopupWindowSortBinding(@NonNull LinearLayout root, @NonNull LinearLayout ffLayout,
      @NonNull LinearLayout contentRoot) {
    this.root = root;
    this.ffLayout = ffLayout;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupWindowSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.popup_window_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowSortBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ff_layout;
      LinearLayout ffLayout = ViewBindings.findChildViewById(rootView, id);
      if (ffLayout == null) {
        break missingId;
      }

      // This cast runs only after ff_layout is found, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout contentRoot = (LinearLayout) rootView;

      return new PopupWindowSortBinding((LinearLayout) rootView, ffLayout, contentRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
