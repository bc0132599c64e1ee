/*
 * Binds item_machine_mystical_layout, a ConstraintLayout root that must contain a RecyclerView
 * under recycle_mystical; either inflate overload leads to bind, which checks that id and throws a
 * NullPointerException naming it when it is absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemMachineMysticalLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleMystical;

  public ItemMachineMysticalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleMystical) {
    this.rootView = rootView;
    this.recycleMystical = recycleMystical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMachineMysticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMachineMysticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root for bind; with attachToParent true the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_machine_mystical_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMachineMysticalLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.recycle_mystical;
      RecyclerView recycleMystical = ViewBindings.findChildViewById(rootView, id);
      if (recycleMystical == null) {
        break missingId;
      }

      // The root is cast only after the RecyclerView is found, so a root of the wrong type gives
      // ClassCastException, not the missing-view message.
      return new ItemMachineMysticalLayoutBinding((ConstraintLayout) rootView, recycleMystical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
