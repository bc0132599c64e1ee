/*
 * Binds the views of the play_egg_dlg_fragment dialog layout into typed fields. inflate builds the
 * view tree, attaches it to a parent if asked, and passes the root to bind. bind looks up each
 * required child by id and builds the binding from the results. The nested top_layout child is
 * bound again through ItemPayDialogTopTipLayoutBinding, so callers reach its inner views through
 * topLayout. Any child that cannot be found ends in a NullPointerException that names the resource
 * id.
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
import cc.topop.gacha.ui.brivitix.view.widget.MachinePayView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BriviTixDlgFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Same object as root; bind fills both fields from the cast rootView.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MachinePayView mpvPay;

  /**
   * Holds the child binding wrapped around the top_layout view, not the raw view.
   */
  @NonNull
  public final ItemPayDialogTopTipLayoutBinding topLayout;

  public BriviTixDlgFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout contentRoot,
      @NonNull ImageView ivClose, @NonNull MachinePayView mpvPay,
      @NonNull ItemPayDialogTopTipLayoutBinding topLayout) {
    this.root = root;
    this.clContainer = clContainer;
    this.contentRoot = contentRoot;
    this.ivClose = ivClose;
    this.mpvPay = mpvPay;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BriviTixDlgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriviTixDlgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater, so parent only supplies layout params and
    // addView does the attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.play_egg_dlg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriviTixDlgFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // The root itself serves as contentRoot; this cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mpv_pay;
      MachinePayView mpvPay = ViewBindings.findChildViewById(rootView, id);
      if (mpvPay == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw its own missing-view exception.
      ItemPayDialogTopTipLayoutBinding binding_topLayout = ItemPayDialogTopTipLayoutBinding.bind(topLayout);

      return new BriviTixDlgFragmentBinding((ConstraintLayout) rootView, clContainer, contentRoot,
          ivClose, mpvPay, binding_topLayout);
    }
    // id still holds the last id tried; for example, a missing iv_close is reported by that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
