/*
 * Binds the item_recommend_cheap_reserve layout and exposes its two RoundImageViews and two
 * TextViews as final fields. inflate produces the tree and passes the root to bind. bind resolves
 * iv_left, iv_right, tv_left and tv_right in that order and builds the binding only when all four
 * exist.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendCheapReserveBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RoundImageView ivLeft;

  public final RoundImageView ivRight;

  public final ConstraintLayout rootAlias;

  public final TextView tvLeft;

  public final TextView tvRight;

  /**
   * Takes views that bind has already resolved and does no lookup or null check itself; bind
   * passes the same root as both rootView and rootAlias.
   */
  public ItemRecommendCheapReserveBinding(ConstraintLayout rootView,
      ConstraintLayout rootAlias, RoundImageView ivLeft, RoundImageView ivRight,
      TextView tvLeft, TextView tvRight) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rootAlias = rootAlias;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecommendCheapReserveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecommendCheapReserveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root rather than the
    // parent, which is what bind needs; the parent gains the view only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_recommend_cheap_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecommendCheapReserveBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.iv_left;
      RoundImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      RoundImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemRecommendCheapReserveBinding((ConstraintLayout) rootView, rootAlias, ivLeft,
          ivRight, tvLeft, tvRight);
    }
    // For example, if iv_left and iv_right resolve but tv_left is missing, id holds R.id.tv_left
    // here and the message is the fixed prefix plus that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
