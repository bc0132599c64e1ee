/*
 * Holds the views of the item_view_post_new layout and exposes its required children as final
 * fields. Both inflate overloads build the tree and pass its root to bind. bind looks up each
 * child by id in field order and returns a filled binding, or throws with the name of the first id
 * it could not find. rootView and rootLayout refer to the same ConstraintLayout object.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.postnew.PostItemTitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemViewPostNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout postContentView;

  @NonNull
  public final PostItemTitleView postTitleView;

  @NonNull
  public final TextView tvInReview;

  public ItemViewPostNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout postContentView,
      @NonNull PostItemTitleView postTitleView, @NonNull TextView tvInReview) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.postContentView = postContentView;
    this.postTitleView = postTitleView;
    this.tvInReview = tvInReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPostNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPostNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent but still
    // return the inflated root. With true it would return the parent, and bind would then search
    // the wrong view. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_view_post_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPostNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.post_content_view;
      FrameLayout postContentView = ViewBindings.findChildViewById(rootView, id);
      if (postContentView == null) {
        break missingId;
      }

      id = R.id.post_title_view;
      PostItemTitleView postTitleView = ViewBindings.findChildViewById(rootView, id);
      if (postTitleView == null) {
        break missingId;
      }

      id = R.id.tv_in_review;
      TextView tvInReview = ViewBindings.findChildViewById(rootView, id);
      if (tvInReview == null) {
        break missingId;
      }

      return new ItemViewPostNewBinding((ConstraintLayout) rootView, rootLayout, postContentView,
          postTitleView, tvInReview);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null. For example, if the content frame is found but the title view is not, the message
    // names post_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
