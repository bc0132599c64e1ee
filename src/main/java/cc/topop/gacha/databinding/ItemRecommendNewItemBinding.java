/*
 * Binds the item_recommend_new_item layout, a ConstraintLayout root holding a
 * RecommendNewItemParentLayoutView and a RecommendTitleItem. inflate creates the tree and
 * optionally attaches it. bind resolves ll_content and then rti_title, returning the binding or
 * throwing with the first id that is missing.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendNewItemParentLayoutView;
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendTitleItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendNewItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Declared with the custom view type, so a view of a different class under ll_content fails with
   * ClassCastException during bind, where the lookup result is assigned.
   */
  public final RecommendNewItemParentLayoutView llContent;

  public final ConstraintLayout rootAlias;

  public final RecommendTitleItem rtiTitle;

  /**
   * Parameters run root, alias, content, title, while the fields declare content before alias;
   * assignment is by name, so the differing order has no effect.
   */
  public ItemRecommendNewItemBinding(ConstraintLayout rootView, ConstraintLayout rootAlias,
      RecommendNewItemParentLayoutView llContent, RecommendTitleItem rtiTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rootAlias = rootAlias;
    this.rtiTitle = rtiTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecommendNewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecommendNewItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecommendNewItemBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.ll_content;
      RecommendNewItemParentLayoutView llContent =
          ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rti_title;
      RecommendTitleItem rtiTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtiTitle == null) {
        break missingId;
      }

      return new ItemRecommendNewItemBinding((ConstraintLayout) rootView, rootAlias, llContent,
          rtiTitle);
    }
    // Reached only through a break, with id naming the failed lookup; if ll_content is present and
    // rti_title is missing, the message ends in rti_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
