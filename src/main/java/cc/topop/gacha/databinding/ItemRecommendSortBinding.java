/*
 * Wraps the item_recommend_sort layout, whose FrameLayout root holds one RecommendSortLayout
 * child. The inflate overloads create the tree and hand its root to bind. bind finds the child by
 * id and either returns the binding or throws with that id's resource name.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendSortLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendSortBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecommendSortLayout childSortLayout;

  @NonNull
  public final FrameLayout rootContainer;

  public ItemRecommendSortBinding(@NonNull FrameLayout rootView,
      @NonNull RecommendSortLayout childSortLayout, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.childSortLayout = childSortLayout;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recommend_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendSortBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // There is only one lookup, so a break here always reports child_sort_layout.
    missingId: {
      id = R.id.child_sort_layout;
      RecommendSortLayout childSortLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (childSortLayout == null) {
        break missingId;
      }

      // Cast after the lookup, so a root that is some other ViewGroup throws ClassCastException
      // only once the child has been found.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new ItemRecommendSortBinding((FrameLayout) rootView, childSortLayout, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
