/*
 * Binds the item_simple_box layout, a ConstraintLayout root with twelve required children: a
 * nested ConstraintLayout, a RoundImageView, an ImageView, two TextViews and seven plain Views.
 * inflate creates the tree and passes its root to bind. bind resolves the twelve ids in a fixed
 * order and either builds the binding or throws naming the first absent one. The constructor takes
 * thirteen positional arguments, root included, in the same order as the fields. Instances hold
 * references only.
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
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSimpleBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout titleMe;

  /**
   * Declared as a plain View although its id starts with iv_, so bind accepts any widget there.
   * Callers that need ImageView methods must cast it.
   */
  @NonNull
  public final View background;

  @NonNull
  public final RoundImageView content;

  /**
   * The four contentGuide fields share the type View, so the compiler does not check their order
   * in constructor calls; bind passes them bottom, left, right, top.
   */
  @NonNull
  public final View contentGuideBottom;

  @NonNull
  public final View contentGuideLeft;

  @NonNull
  public final View contentGuideRight;

  @NonNull
  public final View contentGuideTop;

  @NonNull
  public final View contentMask;

  @NonNull
  public final ImageView itemTip;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productTitleShowTip;

  @NonNull
  public final View textGuideBottom;

  /**
   * Stores references as given without checking them. bind is the path that confirms each child
   * exists before calling this.
   */
  public ItemSimpleBoxBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout titleMe, @NonNull View background,
      @NonNull RoundImageView content, @NonNull View contentGuideBottom,
      @NonNull View contentGuideLeft, @NonNull View contentGuideRight,
      @NonNull View contentGuideTop, @NonNull View contentMask, @NonNull ImageView itemTip,
      @NonNull TextView productName, @NonNull TextView productTitleShowTip,
      @NonNull View textGuideBottom) {
    this.root = root;
    this.titleMe = titleMe;
    this.background = background;
    this.content = content;
    this.contentGuideBottom = contentGuideBottom;
    this.contentGuideLeft = contentGuideLeft;
    this.contentGuideRight = contentGuideRight;
    this.contentGuideTop = contentGuideTop;
    this.contentMask = contentMask;
    this.itemTip = itemTip;
    this.productName = productName;
    this.productTitleShowTip = productTitleShowTip;
    this.textGuideBottom = textGuideBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSimpleBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent, which bind needs; here parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_simple_box, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // cl_title_me is checked first. When the layout lacks several children, the error always
      // names the earliest one in this sequence.
      id = R.id.cl_title_me;
      ConstraintLayout titleMe = ViewBindings.findChildViewById(rootView, id);
      if (titleMe == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_content_guide_bottom;
      View contentGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentGuideBottom == null) {
        break missingId;
      }

      id = R.id.iv_content_guide_left;
      View contentGuideLeft = ViewBindings.findChildViewById(rootView, id);
      if (contentGuideLeft == null) {
        break missingId;
      }

      id = R.id.iv_content_guide_right;
      View contentGuideRight = ViewBindings.findChildViewById(rootView, id);
      if (contentGuideRight == null) {
        break missingId;
      }

      id = R.id.iv_content_guide_top;
      View contentGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (contentGuideTop == null) {
        break missingId;
      }

      id = R.id.iv_content_mask;
      View contentMask = ViewBindings.findChildViewById(rootView, id);
      if (contentMask == null) {
        break missingId;
      }

      id = R.id.iv_item_tip;
      ImageView itemTip = ViewBindings.findChildViewById(rootView, id);
      if (itemTip == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_product_title_show_tip;
      TextView productTitleShowTip = ViewBindings.findChildViewById(rootView, id);
      if (productTitleShowTip == null) {
        break missingId;
      }

      id = R.id.v_text_guide_bottom;
      View textGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (textGuideBottom == null) {
        break missingId;
      }

      // The root is cast only here, so a root other than a ConstraintLayout raises
      // ClassCastException after all twelve lookups pass.
      return new ItemSimpleBoxBinding((ConstraintLayout) rootView, titleMe, background, content,
          contentGuideBottom, contentGuideLeft, contentGuideRight, contentGuideTop, contentMask,
          itemTip, productName, productTitleShowTip, textGuideBottom);
    }
    // For instance, if only v_text_guide_bottom is absent, the first eleven lookups succeed. id is
    // left at R.id.v_text_guide_bottom, and the message ends in id/v_text_guide_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
