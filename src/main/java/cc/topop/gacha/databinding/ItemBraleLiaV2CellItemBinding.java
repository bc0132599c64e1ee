/*
 * Binds the item_machine_box_v2_cell_item layout: a cover image and a code text under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind finds both children by id
 * and throws, naming the first one missing, if either is absent.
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

public final class ItemBraleLiaV2CellItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cellCover;

  @NonNull
  public final TextView boxCodeText;

  public ItemBraleLiaV2CellItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cellCover, @NonNull TextView boxCodeText) {
    this.rootView = rootView;
    this.cellCover = cellCover;
    this.boxCodeText = boxCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaV2CellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ItemBraleLiaV2CellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root, which bind expects. parent, if
    // present, still supplies layout params.
    View root = inflater.inflate(R.layout.item_machine_box_v2_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cover first, then code. If both are missing, the message names iv_cell_cover only.
   */
  @NonNull
  public static ItemBraleLiaV2CellItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_cell_cover;
      ImageView cellCover = ViewBindings.findChildViewById(rootView, id);
      if (cellCover == null) {
        break missingId;
      }

      id = R.id.tv_box_code;
      TextView boxCodeText = ViewBindings.findChildViewById(rootView, id);
      if (boxCodeText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // here, after both children were found.
      return new ItemBraleLiaV2CellItemBinding((ConstraintLayout) rootView, cellCover,
          boxCodeText);
    }
    // Reached only through break, when id holds the id that failed. That id is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
