/*
 * Binds one item_cabinet_swap_select entry: a ConstraintLayout root, a round content image, a
 * SelectCheckView and a title text. inflate builds the layout unattached, adds it to parent if
 * asked, and passes it to bind. bind casts the root and resolves the three children by their
 * cabinet_swap_select ids in order. It returns the binding, or throws naming the first missing id.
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
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/*
* 卡柜交换选择列表 单个item
* */
public final class ItemCabinetSwapSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child view: bind stores the cast root here as well as in rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView itemContentImage;

  /**
   * Its type is checked only by the cast applied when bind assigns the lookup result. A different
   * kind of view under scv_cabinet_swap_select_item_check_view would therefore throw
   * ClassCastException.
   */
  @NonNull
  public final SelectCheckView checkView;

  @NonNull
  public final TextView titleText;

  public ItemCabinetSwapSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RoundImageView itemContentImage,
      @NonNull SelectCheckView checkView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.itemContentImage = itemContentImage;
    this.checkView = checkView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabinetSwapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabinetSwapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The optional addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_cabinet_swap_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabinetSwapSelectBinding bind(@NonNull View rootView) {
    // Runs before the lookups, so the root's type is checked before any child id.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.iv_cabinet_swap_select_item_content;
      RoundImageView itemContentImage = ViewBindings.findChildViewById(rootView, id);
      if (itemContentImage == null) {
        break missingId;
      }

      id = R.id.scv_cabinet_swap_select_item_check_view;
      SelectCheckView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_swap_select_item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemCabinetSwapSelectBinding((ConstraintLayout) rootView, rootLayout,
          itemContentImage, checkView, titleText);
    }
    // Example: if the image and check view are found but tv_cabinet_swap_select_item_title is not,
    // that id reaches getResourceName and ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
