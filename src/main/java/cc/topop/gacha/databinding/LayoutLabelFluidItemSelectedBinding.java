/*
 * Binds R.layout.layout_label_fluid_item_selected, a ConstraintLayout root with three required
 * children: ivLabelDelete, tvLabel and viewGeVer. inflate creates the views and passes the root to
 * bind. bind finds each child in a fixed order and builds the binding only when all three are
 * present; otherwise it reports the first missing id.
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

public final class LayoutLabelFluidItemSelectedBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView ivLabelDelete;

  @NonNull public final TextView tvLabel;

  @NonNull public final View viewGeVer;

  public LayoutLabelFluidItemSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLabelDelete, @NonNull TextView tvLabel, @NonNull View viewGeVer) {
    this.rootView = rootView;
    this.ivLabelDelete = ivLabelDelete;
    this.tvLabel = tvLabel;
    this.viewGeVer = viewGeVer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelFluidItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabelFluidItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root instead of parent, so bind
    // searches the right hierarchy.
    View root = inflater.inflate(R.layout.layout_label_fluid_item_selected, parent, false);
    // parent may be null only while attachToParent is false; with true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelFluidItemSelectedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the error path with id still set to the view that was not found.
    // For example, if tv_label is absent, iv_label_delete has already matched and view_ge_ver is
    // never searched.
    missingId: {
      id = R.id.iv_label_delete;
      ImageView ivLabelDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelDelete == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_ge_ver;
      View viewGeVer = ViewBindings.findChildViewById(rootView, id);
      if (viewGeVer == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new LayoutLabelFluidItemSelectedBinding((ConstraintLayout) rootView, ivLabelDelete,
          tvLabel, viewGeVer);
    }
    // The resource name, rather than the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
