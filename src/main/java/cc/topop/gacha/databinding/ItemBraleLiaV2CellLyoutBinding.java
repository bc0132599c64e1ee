/*
 * Binds the item_machine_box_v2_cell_lyout layout: a cover container, left and right arrow images,
 * a cell cover, a product cover and a box code text under a ConstraintLayout root. inflate builds
 * the tree and calls bind. bind looks up six required children in a fixed order and, on success,
 * passes them with the root to the constructor. The iv_cell_cover and tv_box_code ids also appear
 * in the cell item layout. Each bind searches only beneath its own root, so the shared ids do not
 * clash.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBraleLiaV2CellLyoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cellCoverLayout;

  /**
   * Typed as AppCompatImageView, so the XML view must be that class or a subclass. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView arrowLeft;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final ImageView cellCover;

  @NonNull
  public final RoundImageView productCover;

  @NonNull
  public final TextView boxCodeText;

  public ItemBraleLiaV2CellLyoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cellCoverLayout, @NonNull AppCompatImageView arrowLeft,
      @NonNull AppCompatImageView arrowRight, @NonNull ImageView cellCover,
      @NonNull RoundImageView productCover, @NonNull TextView boxCodeText) {
    this.rootView = rootView;
    this.cellCoverLayout = cellCoverLayout;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.cellCover = cellCover;
    this.productCover = productCover;
    this.boxCodeText = boxCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaV2CellLyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemBraleLiaV2CellLyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root for bind. Attaching, when
    // asked, is done by the addView call below.
    View root = inflater.inflate(R.layout.item_machine_box_v2_cell_lyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView, so a view nested inside another
   * container such as cellCoverLayout is still found. A miss throws NullPointerException, and a
   * wrong type throws ClassCastException.
   */
  @NonNull
  public static ItemBraleLiaV2CellLyoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_cell_cover_layout;
      ConstraintLayout cellCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellCoverLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      AppCompatImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.iv_cell_cover;
      ImageView cellCover = ViewBindings.findChildViewById(rootView, id);
      if (cellCover == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      RoundImageView productCover = ViewBindings.findChildViewById(rootView, id);
      if (productCover == null) {
        break missingId;
      }

      id = R.id.tv_box_code;
      TextView boxCodeText = ViewBindings.findChildViewById(rootView, id);
      if (boxCodeText == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast of the root is unchecked, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemBraleLiaV2CellLyoutBinding((ConstraintLayout) rootView, cellCoverLayout,
          arrowLeft, arrowRight, cellCover, productCover, boxCodeText);
    }
    // id is the first id not found, since each check breaks out immediately. Later ids are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
