/*
 * Holds typed references to the views of the item_recommend_rank_list_v3 layout, so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id and builds the binding, or throws naming the
 * first id it could not find. The fields are final and set once in the constructor, and
 * rootContainer is the same ConstraintLayout as rootView.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendNewItemParentLayoutView;
import cc.topop.gacha.ui.widget.ShadowLayout;
import cc.topop.gacha.ui.widget.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendRankListV3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecommendNewItemParentLayoutView content;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ShadowLayout shadowLayoutCard;

  public ItemRecommendRankListV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull RecommendNewItemParentLayoutView content,
      @NonNull ImageView ivMore, @NonNull NavigationView navigationView,
      @NonNull ShadowLayout shadowLayoutCard) {
    this.rootView = rootView;
    this.content = content;
    this.ivMore = ivMore;
    this.navigationView = navigationView;
    this.rootContainer = rootContainer;
    this.shadowLayoutCard = shadowLayoutCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendRankListV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendRankListV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the next step;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recommend_rank_list_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendRankListV3Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set just before each lookup, so a break leaves the failing id in it; lookups run in
    // this order, so if iv_more and navigation_view are both missing, the exception names iv_more.
    missingId: {
      // The root itself serves as rootContainer, and this cast throws ClassCastException before
      // any child lookup if the inflated root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.content;
      RecommendNewItemParentLayoutView content =
          ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.shadow_layout_card;
      ShadowLayout shadowLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutCard == null) {
        break missingId;
      }

      return new ItemRecommendRankListV3Binding((ConstraintLayout) rootView, rootContainer,
          content, ivMore, navigationView, shadowLayoutCard);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
