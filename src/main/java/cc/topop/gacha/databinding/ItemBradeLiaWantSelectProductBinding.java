/*
 * Holds typed references to the views of the item_flea_market_want_select_product layout: a
 * ConstraintLayout container, a RoundImageView, a TextView and a GachaButtonViewV4. A caller
 * either goes through inflate, which creates the view and hands it to bind, or calls bind on a
 * view inflated elsewhere. bind looks each child up by id and builds the binding only when all
 * three are found; otherwise it throws.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBradeLiaWantSelectProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast view for both arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundImageView ivSelectProductCover;

  @NonNull
  public final TextView tvSelectProductName;

  @NonNull
  public final GachaButtonViewV4 tvWantButton;

  public ItemBradeLiaWantSelectProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RoundImageView ivSelectProductCover,
      @NonNull TextView tvSelectProductName, @NonNull GachaButtonViewV4 tvWantButton) {
    this.rootView = rootView;
    this.root = root;
    this.ivSelectProductCover = ivSelectProductCover;
    this.tvSelectProductName = tvSelectProductName;
    this.tvWantButton = tvWantButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBradeLiaWantSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBradeLiaWantSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so the view is added once, and only when attachToParent asks for
    // it.
    View root = inflater.inflate(R.layout.item_flea_market_want_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBradeLiaWantSelectProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view error below.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups run in field order, so when several views are absent the error names the first
      // one, the cover image.
      id = R.id.iv_select_product_cover;
      RoundImageView ivSelectProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectProductCover == null) {
        break missingId;
      }

      id = R.id.tv_select_product_name;
      TextView tvSelectProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductName == null) {
        break missingId;
      }

      id = R.id.tv_want_button;
      GachaButtonViewV4 tvWantButton = ViewBindings.findChildViewById(rootView, id);
      if (tvWantButton == null) {
        break missingId;
      }

      return new ItemBradeLiaWantSelectProductBinding((ConstraintLayout) rootView, root,
          ivSelectProductCover, tvSelectProductName, tvWantButton);
    }
    // getResourceName turns the id of the failed lookup into its full resource name for the
    // message. The error is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
