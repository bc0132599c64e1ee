/*
 * Binds children that the inflater adds straight into a caller-supplied parent, so the binding's
 * root is that parent and not a view from the layout. inflate requires a parent, and it has no
 * attach flag. bind then searches the parent for a fluid tag layout and two text views and throws
 * if any of them is missing.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.WrapFluidLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAddLabelBinding implements ViewBinding {
  /**
   * The parent given to inflate, or whatever view is passed to bind. The layout itself contributes
   * no root view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final WrapFluidLayout fluidLayoutBottom;

  /**
   * Filled from the id gv_button_commit. alreadyAddedTitle likewise comes from
   * tv_already_added_label_title.
   */
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView alreadyAddedTitle;

  public LayoutAddLabelBinding(@NonNull View rootView,
      @NonNull WrapFluidLayout fluidLayoutBottom, @NonNull TextView gvButtonCommit,
      @NonNull TextView tvAlreadyAddedLabelTitle) {
    this.rootView = rootView;
    this.fluidLayoutBottom = fluidLayoutBottom;
    this.commitButton = gvButtonCommit;
    this.alreadyAddedTitle = tvAlreadyAddedLabelTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because, without a parent, the inflated children would have nowhere to go
    // and bind would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, so the children join it immediately. Calling
    // it twice on one parent adds a second copy, and bind then finds the earlier match.
    inflater.inflate(R.layout.layout_add_label, parent);
    // Binds the parent rather than the inflater's return value, so that the lookups search among
    // the children just added.
    return bind(parent);
  }

  @NonNull
  public static LayoutAddLabelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fluid_layout_bottom;
      WrapFluidLayout fluidLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (fluidLayoutBottom == null) {
        break missingId;
      }

      id = R.id.gv_button_commit;
      TextView gvButtonCommit = ViewBindings.findChildViewById(rootView, id);
      if (gvButtonCommit == null) {
        break missingId;
      }

      id = R.id.tv_already_added_label_title;
      TextView tvAlreadyAddedLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyAddedLabelTitle == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type is accepted as the root.
      return new LayoutAddLabelBinding(rootView, fluidLayoutBottom, gvButtonCommit,
          tvAlreadyAddedLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
