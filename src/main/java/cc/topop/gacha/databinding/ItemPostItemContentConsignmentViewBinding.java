/*
 * Collects final, typed references to the views of the item_post_item_content_consignment_view
 * layout: a ConstraintLayout root, a RoundImageView, five TextViews and a plain View. The inflate
 * overloads turn that layout into a view tree and call bind on its root. bind fetches the seven
 * children by ID, in declaration order, and passes them to the constructor, so a binding exists
 * only for a complete tree.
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
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostItemContentConsignmentViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSourceName;

  @NonNull
  public final TextView tvTradeTypeDesc;

  @NonNull
  public final View vBg;

  public ItemPostItemContentConsignmentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull TextView tvCaption,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductSourceName, @NonNull TextView tvTradeTypeDesc,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCaption = tvCaption;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSourceName = tvProductSourceName;
    this.tvTradeTypeDesc = tvTradeTypeDesc;
    this.vBg = vBg;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostItemContentConsignmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for a root with no parent: there are no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostItemContentConsignmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_item_content_consignment_view, parent, false);
    // Attachment is the last step before binding, so the root is already inside the parent when
    // bind searches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostItemContentConsignmentViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // If the iv_cover view is not a RoundImageView, the cast inside this assignment throws
      // ClassCastException instead of taking the missing-view path.
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_source_name;
      TextView tvProductSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSourceName == null) {
        break missingId;
      }

      id = R.id.tv_trade_type_desc;
      TextView tvTradeTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTypeDesc == null) {
        break missingId;
      }

      // vBg is typed as plain View, so only its presence is checked, not its class.
      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // All seven lookups have passed to get here. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemPostItemContentConsignmentViewBinding((ConstraintLayout) rootView, ivCover,
          tvCaption, tvProductName, tvProductPrice, tvProductSourceName, tvTradeTypeDesc, vBg);
    }
    // For example, with every view but v_bg present, id is R.id.v_bg here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
