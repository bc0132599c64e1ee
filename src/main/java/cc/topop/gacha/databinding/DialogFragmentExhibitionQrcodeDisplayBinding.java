/*
 * Binds dialog_fragment_exhibition_qrcode_display: the ivBg and ivQrcode images and three texts
 * under a ConstraintLayout root. inflate hands the new tree to bind. bind looks up the five
 * children in field order and constructs the binding only when all of them exist. The first
 * missing one is reported by resource name in a NullPointerException.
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

public final class DialogFragmentExhibitionQrcodeDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvAutoRefreshDesc;

  @NonNull
  public final TextView tvExhibitionName;

  @NonNull
  public final TextView tvSessionDesc;

  public DialogFragmentExhibitionQrcodeDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivQrcode, @NonNull TextView tvAutoRefreshDesc,
      @NonNull TextView tvExhibitionName, @NonNull TextView tvSessionDesc) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivQrcode = ivQrcode;
    this.tvAutoRefreshDesc = tvAutoRefreshDesc;
    this.tvExhibitionName = tvExhibitionName;
    this.tvSessionDesc = tvSessionDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentExhibitionQrcodeDisplayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentExhibitionQrcodeDisplayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then attached below. That step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_exhibition_qrcode_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentExhibitionQrcodeDisplayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If iv_qrcode is absent, iv_bg has already been found. The break leaves id at R.id.iv_qrcode,
    // and the three tv_* ids are never looked up.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      // The type comes from the assignment, so a non-ImageView under iv_qrcode throws
      // ClassCastException here.
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_auto_refresh_desc;
      TextView tvAutoRefreshDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRefreshDesc == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_name;
      TextView tvExhibitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibitionName == null) {
        break missingId;
      }

      id = R.id.tv_session_desc;
      TextView tvSessionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionDesc == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all five children were found.
      return new DialogFragmentExhibitionQrcodeDisplayBinding((ConstraintLayout) rootView, ivBg,
          ivQrcode, tvAutoRefreshDesc, tvExhibitionName, tvSessionDesc);
    }
    // getResourceName gives the readable name of the id that broke out, for example ending in
    // id/tv_session_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
