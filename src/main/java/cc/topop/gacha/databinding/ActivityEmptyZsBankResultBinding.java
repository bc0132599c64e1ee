/*
 * Binds the activity_empty_zs_bank_result layout, which exposes no child views, so the binding
 * holds only the root ConstraintLayout. inflate builds the tree and bind wraps its root with no
 * lookups, so it cannot fail on a missing id.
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

public final class ActivityEmptyZsBankResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityEmptyZsBankResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyZsBankResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyZsBankResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_empty_zs_bank_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyZsBankResultBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard here; it turns a null root into
    // a NullPointerException named rootView instead of passing null to the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEmptyZsBankResultBinding((ConstraintLayout) rootView);
  }
}
