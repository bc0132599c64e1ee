/*
 * Binds a small layout with just two required children, a list and a title view, besides its root.
 * inflate builds the tree and hands it to bind. bind casts the root and then resolves each child
 * by ID. The first missing child ends binding with a NullPointerException naming its resource.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendTitleItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @See R.layout.item_recommend_raffle
 */
public final class ItemRecommendRaffleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When bind builds the binding, this is the same object as rootView, since one cast of the root
   * fills both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView raffleList;

  @NonNull
  public final RecommendTitleItem titleItem;

  public ItemRecommendRaffleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView raffleList,
      @NonNull RecommendTitleItem titleItem) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.raffleList = raffleList;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching.
   */
  @NonNull
  public static ItemRecommendRaffleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendRaffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so it returns the new root. The parent, if any,
    // only decides what LayoutParams the root gets.
    View root = inflater.inflate(R.layout.item_recommend_raffle, parent, false);
    if (attachToParent) {
      // The view is added after inflation, which keeps bind working on the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendRaffleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    missingId: {
      // A root of another type fails this cast before either child is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.recycle_raffle;
      RecyclerView raffleList = ViewBindings.findChildViewById(rootView, id);
      if (raffleList == null) {
        break missingId;
      }

      // The title view is only searched once the list has been found; if both are missing, only
      // recycle_raffle is reported.
      id = R.id.riv_title;
      RecommendTitleItem titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // Reached only with both children present; the root fills the first two slots.
      return new ItemRecommendRaffleBinding((ConstraintLayout) rootView, rootLayout, raffleList,
          titleItem);
    }
    // id is still the ID whose lookup failed, and getResourceName turns it into the readable name
    // used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
