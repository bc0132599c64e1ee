/*
 * Binds one layout resource into four typed child fields plus its root. The inflate overloads
 * build the tree and hand the root to bind. bind finds the children in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException with that ID's resource name.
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
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendNewItemParentLayoutView;
import cc.topop.gacha.ui.widget.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @See R.layout.item_recommend_new_item_v3
 */
public final class ItemRecommendNewItemV3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When bind builds the binding, this is the same object as rootView, taken from one cast of the
   * root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final RecommendNewItemParentLayoutView contentLayout;

  @NonNull
  public final ShadowLayout cardShadowLayout;

  @NonNull
  public final TextView titleText;

  public ItemRecommendNewItemV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView moreImage,
      @NonNull RecommendNewItemParentLayoutView contentLayout,
      @NonNull ShadowLayout cardShadowLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.moreImage = moreImage;
    this.contentLayout = contentLayout;
    this.cardShadowLayout = cardShadowLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root is left unattached and gets no LayoutParams from a
   * parent.
   */
  @NonNull
  public static ItemRecommendNewItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendNewItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still returns the new root, not the parent. The parent
    // only supplies the LayoutParams type for the root's layout attributes.
    View root = inflater.inflate(R.layout.item_recommend_new_item_v3, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so bind still receives the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendNewItemV3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before any child lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.iv_more;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      // The result is assigned straight to the custom view type; if the view with this ID is of
      // another class, the assignment throws ClassCastException, not the missing-view error.
      id = R.id.ll_content;
      RecommendNewItemParentLayoutView contentLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.shadow_layout_card;
      ShadowLayout cardShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardShadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_new_item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only reachable once all four lookups have returned non-null views.
      return new ItemRecommendNewItemV3Binding((ConstraintLayout) rootView, rootLayout, moreImage,
          contentLayout, cardShadowLayout, titleText);
    }
    // For example, if shadow_layout_card is absent, id still equals R.id.shadow_layout_card, and
    // tv_new_item_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
