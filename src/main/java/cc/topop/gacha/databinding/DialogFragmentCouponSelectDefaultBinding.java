/*
 * Wraps the dialog_fragment_coupon_select_default layout, whose root ConstraintLayout is the only
 * view exposed; bind looks up no children, so it fails only on a null root or a root of another
 * type.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cc.topop.gacha.R;

public final class DialogFragmentCouponSelectDefaultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogFragmentCouponSelectDefaultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCouponSelectDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other inflate paths, the layout is inflated detached and added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static DialogFragmentCouponSelectDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_coupon_select_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws NullPointerException with the message rootView; otherwise the view is
   * cast, which throws ClassCastException if it is not a ConstraintLayout.
   */
  @NonNull
  public static DialogFragmentCouponSelectDefaultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogFragmentCouponSelectDefaultBinding((ConstraintLayout) rootView);
  }
}
