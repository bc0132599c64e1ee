/*
 * Binds the dialog_fragment_msg_send_failed_reason layout, whose only bound view is its
 * ConstraintLayout root. No child views are looked up, so bind just checks and casts the root and
 * wraps it.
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

public final class DialogFragmentMsgSendFailedReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogFragmentMsgSendFailedReasonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMsgSendFailedReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMsgSendFailedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_msg_send_failed_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMsgSendFailedReasonBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null root from a Java caller is rejected here with an
    // exception naming the parameter, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new DialogFragmentMsgSendFailedReasonBinding((ConstraintLayout) rootView);
  }
}
