/*
 * Binds the activity_qr_v4 layout, whose ConstraintLayout root holds two image views. Inflate
 * creates the layout, and bind looks up both images by id, throwing with the resource name of the
 * first one that is missing.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQrV4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView onelineImage;

  @NonNull
  public final ImageView qrImage;

  public ActivityQrV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView ivOneline,
      @NonNull ImageView ivQr) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.onelineImage = ivOneline;
    this.qrImage = ivQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrV4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout fails here with
      // a ClassCastException even when both images exist, and no missing-id check applies to it.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // If iv_oneline is missing, id stays on it and the exception names it; iv_qr is then never
      // checked.
      id = R.id.iv_oneline;
      ImageView ivOneline = ViewBindings.findChildViewById(rootView, id);
      if (ivOneline == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      return new ActivityQrV4Binding((ConstraintLayout) rootView, rootContainer, ivOneline, ivQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
