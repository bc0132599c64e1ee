/*
 * Wraps the item_noob_machine_view layout by keeping only its ConstraintLayout root, because this
 * binding exposes no child views. inflate builds the layout and bind wraps the root.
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

public final class ItemNoobMachineViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemNoobMachineViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoobMachineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoobMachineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_noob_machine_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoobMachineViewBinding bind(@NonNull View rootView) {
    // This check is needed because no child lookup touches rootView before the cast. A cast of
    // null succeeds, so without the check bind would return a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a ConstraintLayout, this throws ClassCastException.
    return new ItemNoobMachineViewBinding((ConstraintLayout) rootView);
  }
}
