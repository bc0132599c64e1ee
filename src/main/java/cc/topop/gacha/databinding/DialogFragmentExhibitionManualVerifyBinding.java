/*
 * Binds the small dialog_fragment_exhibition_manual_verify layout, an image and a text under a
 * ConstraintLayout root. Both are resolved in bind, which throws a NullPointerException naming
 * whichever one it finds absent first.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentExhibitionManualVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvTextTip;

  public DialogFragmentExhibitionManualVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTip, @NonNull TextView tvTextTip) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvTextTip = tvTextTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentExhibitionManualVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentExhibitionManualVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. The lines below do, and they need a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_exhibition_manual_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentExhibitionManualVerifyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // iv_tip is checked before tv_text_tip, so when both are missing only iv_tip is named in the
    // message.
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_text_tip;
      TextView tvTextTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTip == null) {
        break missingId;
      }

      // The root cast runs after both lookups. A root of the wrong class therefore shows up as
      // ClassCastException only once both children were found.
      return new DialogFragmentExhibitionManualVerifyBinding((ConstraintLayout) rootView, ivTip,
          tvTextTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
