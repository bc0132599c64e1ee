/*
 * Wraps the check content dialog layout. Its root is also used as the content layout, and it holds
 * one required tip view. bind casts the root first, then looks up the tip view, and throws with
 * that view's id when it is absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.check.huaweicheck.widget.HuaweiCheckTipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHuaweiGachaCheckContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final HuaweiCheckTipView huaweiCheckTipView;

  public DialogHuaweiGachaCheckContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull HuaweiCheckTipView huaweiCheckTipView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.huaweiCheckTipView = huaweiCheckTipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHuaweiGachaCheckContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHuaweiGachaCheckContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below if that is requested.
    View root = inflater.inflate(R.layout.dialog_huawei_gacha_check_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHuaweiGachaCheckContentBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root of the wrong type throws
    // ClassCastException before any lookup happens.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.huawei_check_view;
      HuaweiCheckTipView huaweiCheckTipView = ViewBindings.findChildViewById(rootView, id);
      if (huaweiCheckTipView == null) {
        break missingId;
      }

      return new DialogHuaweiGachaCheckContentBinding((ConstraintLayout) rootView, contentLayout,
          huaweiCheckTipView);
    }
    // With only one lookup, id can only be the tip view's id here, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
