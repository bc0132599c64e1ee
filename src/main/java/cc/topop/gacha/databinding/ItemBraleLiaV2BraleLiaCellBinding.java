/*
 * Turns the item_machine_box_v2_machine_box_cell layout into typed references: a ConstraintLayout
 * root with a content image, two mask images and a SelectCheckView. Both inflate overloads end in
 * bind. bind looks up each child by ID and builds the binding only when all four are found;
 * otherwise it throws NullPointerException naming the first ID that came back null.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.SelectCheckView;

public final class ItemBraleLiaV2BraleLiaCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivFootPrintsMask;

  @NonNull
  public final ImageView ivSaleOutMask;

  @NonNull
  public final SelectCheckView selectCheckView;

  /**
   * Stores the views as given without checking them; the non-null guarantee comes only from bind
   * having found each one.
   */
  public ItemBraleLiaV2BraleLiaCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivFootPrintsMask,
      @NonNull ImageView ivSaleOutMask, @NonNull SelectCheckView selectCheckView) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivFootPrintsMask = ivFootPrintsMask;
    this.ivSaleOutMask = ivSaleOutMask;
    this.selectCheckView = selectCheckView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaV2BraleLiaCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBraleLiaV2BraleLiaCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; attaching, if asked, happens separately just below.
    View root = inflater.inflate(R.layout.item_machine_box_v2_machine_box_cell, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBraleLiaV2BraleLiaCellBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so if both iv_content and select_check_view are absent the
      // message names iv_content, the first to fail.
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_foot_prints_mask;
      ImageView ivFootPrintsMask = ViewBindings.findChildViewById(rootView, id);
      if (ivFootPrintsMask == null) {
        break missingId;
      }

      id = R.id.iv_sale_out_mask;
      ImageView ivSaleOutMask = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleOutMask == null) {
        break missingId;
      }

      id = R.id.select_check_view;
      SelectCheckView selectCheckView = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and this is only
      // reached after all four children were found.
      return new ItemBraleLiaV2BraleLiaCellBinding((ConstraintLayout) rootView, ivContent,
          ivFootPrintsMask, ivSaleOutMask, selectCheckView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
