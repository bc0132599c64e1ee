/*
 * Binds the item_box_fanpai_item layout, holding its product image and number text beside the
 * ConstraintLayout root. inflate builds the layout detached, optionally adds it to parent, and
 * passes it to bind. bind looks up the two children by id and throws if either is absent.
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

/*
* 每个item的布局
* */
public final class ItemBoxFanpaiItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView numberText;

  public ItemBoxFanpaiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImage, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxFanpaiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxFanpaiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_box_fanpai_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxFanpaiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_product is checked before tv_number, so when both are missing the message names
      // iv_product.
      id = R.id.iv_product;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both lookups succeed, so a missing id is
      // reported before a wrong root type can raise ClassCastException.
      return new ItemBoxFanpaiItemBinding((ConstraintLayout) rootView, productImage,
          numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
