/*
 * Binds the sort_dlg_frag layout: its root, the fl_bottom frame, the rv_data list, the tv_confirm
 * and tv_reset texts, and the view_ge view. bind casts the root first, then looks up each child id
 * in turn and throws a NullPointerException naming the first one it cannot find. The root reaches
 * the binding twice, as rootView and rootCopy, so both fields are the same ConstraintLayout.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class SortDlgFragBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the root itself, not from a child found by id, so no lookup can fail for it. Through
   * bind, it always equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootCopy;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View viewGe;

  /**
   * bind passes the root for both of the first two parameters. A caller building this directly
   * with two different layouts would leave rootCopy unequal to getRoot.
   */
  public SortDlgFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootCopy, @NonNull FrameLayout flBottom,
      @NonNull RecyclerView rvData, @NonNull TextView tvConfirm, @NonNull TextView tvReset,
      @NonNull View viewGe) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
    this.flBottom = flBottom;
    this.rvData = rvData;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.viewGe = viewGe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortDlgFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortDlgFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sort_dlg_frag, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortDlgFragBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout is also exposed as its own field.
      ConstraintLayout rootCopy = (ConstraintLayout) rootView;

      // Lookups run in the order fl_bottom, rv_data, tv_confirm, tv_reset, view_ge. The first null
      // breaks out with its id still stored.
      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.view_ge;
      View viewGe = ViewBindings.findChildViewById(rootView, id);
      if (viewGe == null) {
        break missingId;
      }

      // The same cast root fills both rootView and rootCopy.
      return new SortDlgFragBinding(rootCopy, rootCopy, flBottom, rvData,
          tvConfirm, tvReset, viewGe);
    }
    // The id left in id becomes its full resource name in the message. For example, a layout
    // without view_ge reports that id, but only after the four earlier ids were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
