/*
 * Binds the item_new_item_view layout. inflate expands the layout and hands the root to bind. bind
 * casts the root to ConstraintLayout first, then resolves five descendants in order: a
 * RoundImageView, two ImageViews, a RecommendNewItemParentLayoutView and a TextView. A missing id
 * throws NullPointerException carrying its resource name. The root is stored as both rootLayout
 * and contentLayout, so those two fields refer to the same view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendNewItemParentLayoutView;
import cc.topop.gacha.ui.widget.RoundImageView;

public final class ItemNewItemViewBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout contentLayout;
  public final RoundImageView ivBg;
  public final ImageView moreImage;
  public final ImageView ivTop;
  public final RecommendNewItemParentLayoutView itemContent;
  public final TextView titleText;

  /**
   * Parameters bgImage and topImage are stored in fields ivBg and ivTop; the remaining views keep
   * their parameter names.
   */
  public ItemNewItemViewBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      RoundImageView bgImage, ImageView moreImage, ImageView topImage,
      RecommendNewItemParentLayoutView itemContent, TextView titleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.ivBg = bgImage;
    this.moreImage = moreImage;
    this.ivTop = topImage;
    this.itemContent = itemContent;
    this.titleText = titleText;
  }

  public static ItemNewItemViewBinding bind(View view) {
    // Casting before the lookups means a non-ConstraintLayout root fails with ClassCastException
    // before any missing child is reported.
    ConstraintLayout rootLayout = (ConstraintLayout) view;
    int id = R.id.iv_bg;
    RoundImageView bgImage = ViewBindings.findChildViewById(view, id);
    if (bgImage == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.iv_more;
    ImageView moreImage = ViewBindings.findChildViewById(view, id);
    if (moreImage == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.iv_top;
    ImageView topImage = ViewBindings.findChildViewById(view, id);
    if (topImage == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // ll_content must hold a RecommendNewItemParentLayoutView. Any other class under that id fails
    // the generic cast at this assignment with ClassCastException.
    id = R.id.ll_content;
    RecommendNewItemParentLayoutView itemContent =
        ViewBindings.findChildViewById(view, id);
    if (itemContent == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.tv_new_item_title;
    TextView titleText = ViewBindings.findChildViewById(view, id);
    if (titleText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The same root is passed twice, which is what makes contentLayout an alias of rootLayout.
    return new ItemNewItemViewBinding(rootLayout,
        /* contentLayout= */ rootLayout, bgImage, moreImage, topImage, itemContent, titleText);
  }

  public static ItemNewItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemNewItemViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflate with attach set to false so that attaching happens only through addView below, which
    // needs a non-null parent.
    View view = inflater.inflate(R.layout.item_new_item_view, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
