/*
 * Binds item_recommend_topic_button: a ConstraintLayout root holding a horizontal scroll view, a
 * linear layout and a scroll bar. The inflate overloads create the tree and feed its root to bind.
 * bind resolves the three children by id in order and builds the binding, or throws with the
 * resource name of the first id not found. rootView and rootContainer refer to the same view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendTopicButtonScrollBar;
import cc.topop.gacha.ui.widget.GachaHorizontalScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendTopicButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * The field name differs from its id, h_scroll_view.
   */
  @NonNull
  public final GachaHorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout llTopicButtonLayout;

  @NonNull
  public final RecommendTopicButtonScrollBar scrollBar;

  public ItemRecommendTopicButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer,
      @NonNull GachaHorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout llTopicButtonLayout,
      @NonNull RecommendTopicButtonScrollBar scrollBar) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.horizontalScrollView = horizontalScrollView;
    this.llTopicButtonLayout = llTopicButtonLayout;
    this.scrollBar = scrollBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTopicButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTopicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recommend_topic_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTopicButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set just before each lookup, so a break leaves the failing id in it; if h_scroll_view
    // and scroll_bar are both missing, the message names h_scroll_view.
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // even when every child exists.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.h_scroll_view;
      GachaHorizontalScrollView horizontalScrollView =
          ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ll_topic_button_layout;
      LinearLayout llTopicButtonLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (llTopicButtonLayout == null) {
        break missingId;
      }

      id = R.id.scroll_bar;
      RecommendTopicButtonScrollBar scrollBar =
          ViewBindings.findChildViewById(rootView, id);
      if (scrollBar == null) {
        break missingId;
      }

      return new ItemRecommendTopicButtonBinding((ConstraintLayout) rootView, rootContainer,
          horizontalScrollView, llTopicButtonLayout, scrollBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
