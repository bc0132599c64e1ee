/*
 * Builds typed references for the item_machine_box_v2_product_item layout: a ConstraintLayout
 * root, a RoundImageView, a mask typed as a plain View, and two TextViews. inflate makes the tree
 * and passes it to bind. bind looks up the four children by ID in a fixed order and builds the
 * binding only when all exist; otherwise it names the first missing ID in a NullPointerException.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

public final class ItemBraleLiaV2ProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivContent;

  /**
   * Typed as View, not ImageView, so any view class under iv_content_mask satisfies bind.
   */
  @NonNull
  public final View ivContentMask;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductTitleShowTip;

  public ItemBraleLiaV2ProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivContent, @NonNull View ivContentMask,
      @NonNull TextView tvProductName, @NonNull TextView tvProductTitleShowTip) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivContentMask = ivContentMask;
    this.tvProductName = tvProductName;
    this.tvProductTitleShowTip = tvProductTitleShowTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaV2ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBraleLiaV2ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params and the return value is this
    // layout's root, ready for bind.
    View root = inflater.inflate(R.layout.item_machine_box_v2_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBraleLiaV2ProductItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_content;
      // Lookup order decides the message: with iv_content and tv_product_name both absent, the
      // break at this first check leaves id as R.id.iv_content.
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_content_mask;
      View ivContentMask = ViewBindings.findChildViewById(rootView, id);
      if (ivContentMask == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_title_show_tip;
      TextView tvProductTitleShowTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitleShowTip == null) {
        break missingId;
      }

      return new ItemBraleLiaV2ProductItemBinding((ConstraintLayout) rootView, ivContent,
          ivContentMask, tvProductName, tvProductTitleShowTip);
    }
    // getResourceName returns a package:type/entry string, so the message reads Missing required
    // view with ID: followed by a name such as one ending in id/tv_product_title_show_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
