/*
 * Binds the item_digital_code_view layout, a ConstraintLayout holding one ImageView and one
 * TextView, to typed fields. inflate builds the tree, and bind finds both children by ID, throwing
 * a NullPointerException that names the ID when either is absent.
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

public final class ItemDigitalCodeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDigitalCoding;

  @NonNull
  public final TextView tvDigitalCoding;

  public ItemDigitalCodeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDigitalCoding, @NonNull TextView tvDigitalCoding) {
    this.rootView = rootView;
    this.ivDigitalCoding = ivDigitalCoding;
    this.tvDigitalCoding = tvDigitalCoding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitalCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the manual addView runs only when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_digital_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalCodeViewBinding bind(@NonNull View rootView) {
    int id;
    // iv_digital_coding is checked before tv_digital_coding, so a layout missing both reports
    // iv_digital_coding.
    missingId: {
      id = R.id.iv_digital_coding;
      ImageView ivDigitalCoding = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalCoding == null) {
        break missingId;
      }

      id = R.id.tv_digital_coding;
      TextView tvDigitalCoding = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalCoding == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemDigitalCodeViewBinding((ConstraintLayout) rootView, ivDigitalCoding,
          tvDigitalCoding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
