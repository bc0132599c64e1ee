/*
 * Provides the views of the dialog_fragment_noob_exclusive layout, which are a ConstraintLayout
 * root, two ImageViews and a RecyclerView. Inflation goes through bind, which looks up the three
 * children in order and constructs the binding only if all of them exist. Otherwise it throws an
 * exception naming the first missing ID.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class DialogFragmentNoobExclusiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNoobClose;

  /**
   * Only the RecyclerView widget is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvData;

  public DialogFragmentNoobExclusiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivNoobClose, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivNoobClose = ivNoobClose;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNoobExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNoobExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_noob_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNoobExclusiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_noob_close;
      ImageView ivNoobClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNoobClose == null) {
        break missingId;
      }

      id = R.id.rv_data;
      // The generic lookup is cast to RecyclerView at this assignment, so a view with ID rv_data
      // of another type throws ClassCastException instead of reaching the null check.
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new DialogFragmentNoobExclusiveBinding((ConstraintLayout) rootView, ivBg, ivNoobClose,
          rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
