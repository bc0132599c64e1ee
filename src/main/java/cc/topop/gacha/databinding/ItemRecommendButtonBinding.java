/*
 * Binds the item_recommend_button layout, whose ConstraintLayout root holds two RecommendNav
 * views. inflate creates the tree without attaching it and optionally adds it to the parent. bind
 * then checks rn_line1 and then rn_line2 and stores both.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.recommend.view.RecommendNav;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecommendNav line1;

  public final RecommendNav line2;

  public final ConstraintLayout rootAlias;

  public ItemRecommendButtonBinding(ConstraintLayout rootView, ConstraintLayout rootAlias,
      RecommendNav line1, RecommendNav line2) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.rootAlias = rootAlias;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecommendButtonBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's own layout attributes have no
    // container to build layout params against.
    return inflate(inflater, null, false);
  }

  public static ItemRecommendButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecommendButtonBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.rn_line1;
      RecommendNav line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rn_line2;
      RecommendNav line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      return new ItemRecommendButtonBinding((ConstraintLayout) rootView, rootAlias, line1, line2);
    }
    // Reached only through a break; if both rows are absent, only rn_line1 is reported, because
    // the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
