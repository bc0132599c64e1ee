/*
 * Typed access to the dialog_fragment_item_machine_box_v2_cabinet layout, covering nine child
 * views plus the ConstraintLayout root. The inflate overloads inflate that layout and pass its
 * root to bind, which looks up each child id in a fixed order. At the first id it cannot find it
 * throws a NullPointerException carrying that id's resource name; otherwise it constructs the
 * binding with every field filled.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentItemBraleLiaV2CabinetBinding implements ViewBinding {
  /**
   * Returned by getRoot and obtained by casting the view given to bind, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Both content images use the custom RoundImageView. The layout must declare that class on
   * iv_content and iv_content_stroke, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RoundImageView contentImage;

  @NonNull
  public final RoundImageView contentStrokeImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView captionText;

  /**
   * Taken from R.id.tv_commit and typed as GachaButtonViewV4, so the view on that id must be of
   * that class.
   */
  @NonNull
  public final GachaButtonViewV4 commitButton;

  @NonNull
  public final TextView productPriceText;

  @NonNull
  public final TextView timeDescriptionText;

  /**
   * Taken from R.id.v_content_bg_inner and typed as ConstraintLayout; the view declared on that id
   * must be one.
   */
  @NonNull
  public final ConstraintLayout contentBgInnerLayout;

  public DialogFragmentItemBraleLiaV2CabinetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RoundImageView contentImage,
      @NonNull RoundImageView contentStrokeImage, @NonNull LinearLayout bottomLayout,
      @NonNull TextView captionText, @NonNull GachaButtonViewV4 commitButton,
      @NonNull TextView productPriceText, @NonNull TextView timeDescriptionText,
      @NonNull ConstraintLayout contentBgInnerLayout) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentImage = contentImage;
    this.contentStrokeImage = contentStrokeImage;
    this.bottomLayout = bottomLayout;
    this.captionText = captionText;
    this.commitButton = commitButton;
    this.productPriceText = productPriceText;
    this.timeDescriptionText = timeDescriptionText;
    this.contentBgInnerLayout = contentBgInnerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentItemBraleLiaV2CabinetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentItemBraleLiaV2CabinetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here so that the inflater returns this layout's root and not
    // parent. parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_item_machine_box_v2_cabinet, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentItemBraleLiaV2CabinetBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, on a break, it holds the id that failed.
    int id;
    // A break skips the constructor and goes straight to the throw. Ids are checked in the order
    // written, so iv_close is reported first if several are absent.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.iv_content_stroke;
      RoundImageView contentStrokeImage = ViewBindings.findChildViewById(rootView, id);
      if (contentStrokeImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      GachaButtonViewV4 commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView productPriceText = ViewBindings.findChildViewById(rootView, id);
      if (productPriceText == null) {
        break missingId;
      }

      id = R.id.tv_time_description;
      TextView timeDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (timeDescriptionText == null) {
        break missingId;
      }

      id = R.id.v_content_bg_inner;
      ConstraintLayout contentBgInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentBgInnerLayout == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position; several are TextView, so a
      // reordering would compile but swap fields. The cast fails if the root is not a
      // ConstraintLayout.
      return new DialogFragmentItemBraleLiaV2CabinetBinding((ConstraintLayout) rootView,
          closeIcon, contentImage, contentStrokeImage, bottomLayout, captionText, commitButton,
          productPriceText, timeDescriptionText, contentBgInnerLayout);
    }
    // getResourceName gives the full name of the missing id. For example, an absent
    // tv_time_description yields a message ending in id/tv_time_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
