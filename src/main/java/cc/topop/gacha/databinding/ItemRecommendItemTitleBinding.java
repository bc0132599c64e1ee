/*
 * Binds the item_recommend_item_title layout: a title TextView plus a more ImageView and TextView
 * under a ConstraintLayout root. inflate builds the tree, and bind resolves iv_more, tv_more and
 * tv_title in that order, throwing with the first id that is missing.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendItemTitleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivMore;

  public final TextView tvMore;

  public final TextView tvTitle;

  /**
   * Unlike the other bindings here, this one has no rootAlias; the root is reachable only through
   * rootView and getRoot.
   */
  public ItemRecommendItemTitleBinding(ConstraintLayout rootView,
      ImageView ivMore, TextView tvMore, TextView tvTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecommendItemTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecommendItemTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecommendItemTitleBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all three lookups, so a root of the
      // wrong type passes every check and then fails with ClassCastException.
      return new ItemRecommendItemTitleBinding((ConstraintLayout) rootView, ivMore, tvMore,
          tvTitle);
    }
    // If tv_more and tv_title are both missing, tv_more is the one named, because the lookups stop
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
