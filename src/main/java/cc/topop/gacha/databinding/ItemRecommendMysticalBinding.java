/*
 * Binds the item_recommend_mystical layout, exposing two RoundImageViews and four plain Views as
 * final fields under a ConstraintLayout root. inflate creates the tree, optionally attaches it,
 * and passes the root to bind. bind resolves the six children in a fixed order and throws naming
 * the first one missing. The four bottom views are typed only as View, so callers get no
 * widget-specific methods on them.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendMysticalBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout rootAlias;

  public final RoundImageView ivLeft;

  public final RoundImageView ivRight;

  /**
   * Typed as View, so bind accepts any view class under these ids and only View methods are
   * reachable without a cast.
   */
  public final View vLeftBottomDark;

  public final View vLeftBottomLight;

  public final View vRightBottomDark;

  public final View vRightBottomLight;

  /**
   * bind passes the root as both rootView and rootAlias, so in every binding it creates the two
   * fields refer to the same layout.
   */
  public ItemRecommendMysticalBinding(ConstraintLayout rootView,
      ConstraintLayout rootAlias, RoundImageView ivLeft,
      RoundImageView ivRight, View vLeftBottomDark,
      View vLeftBottomLight, View vRightBottomDark,
      View vRightBottomLight) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.vLeftBottomDark = vLeftBottomDark;
    this.vLeftBottomLight = vLeftBottomLight;
    this.vRightBottomDark = vRightBottomDark;
    this.vRightBottomLight = vRightBottomLight;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecommendMysticalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecommendMysticalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate addView call after inflation, so a null parent with attachToParent
    // true throws before bind runs.
    View root = inflater.inflate(R.layout.item_recommend_mystical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecommendMysticalBinding bind(View rootView) {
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

      // The four bottom views are checked left before right and dark before light; reordering
      // these blocks changes which id the exception reports when several are missing.
      id = R.id.v_left_bottom_dark;
      View vLeftBottomDark = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBottomDark == null) {
        break missingId;
      }

      id = R.id.v_left_bottom_light;
      View vLeftBottomLight = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBottomLight == null) {
        break missingId;
      }

      id = R.id.v_right_bottom_dark;
      View vRightBottomDark = ViewBindings.findChildViewById(rootView, id);
      if (vRightBottomDark == null) {
        break missingId;
      }

      id = R.id.v_right_bottom_light;
      View vRightBottomLight = ViewBindings.findChildViewById(rootView, id);
      if (vRightBottomLight == null) {
        break missingId;
      }

      return new ItemRecommendMysticalBinding((ConstraintLayout) rootView, rootAlias, ivLeft,
          ivRight, vLeftBottomDark, vLeftBottomLight, vRightBottomDark, vRightBottomLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
