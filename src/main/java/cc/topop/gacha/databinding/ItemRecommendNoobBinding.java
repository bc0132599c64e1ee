/*
 * Wraps one inflated layout in typed references to its root, a background image, two side images
 * and a text view. inflate creates the tree and delegates to bind. bind resolves the four children
 * by ID and refuses to build a binding if any one is missing. The exception names the first
 * missing ID.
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
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @See R.layout.item_recommend_noob
 */
public final class ItemRecommendNoobBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When bind builds the binding, this is the same object as rootView, since both come from a
   * single cast of the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RoundImageView leftImage;

  @NonNull
  public final RoundImageView rightImage;

  @NonNull
  public final TextView timeText;

  public ItemRecommendNoobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView backgroundImage,
      @NonNull RoundImageView leftImage, @NonNull RoundImageView rightImage,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.backgroundImage = backgroundImage;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendNoobBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendNoobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored during inflation, so the returned view is always the inflated
    // root. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_recommend_noob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendNoobBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws ClassCastException before any
      // lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.iv_bg;
      // Lookups search the whole subtree under the root, so a child can sit at any depth.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_left;
      RoundImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      RoundImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root fills both the rootView and
      // rootLayout slots.
      return new ItemRecommendNoobBinding((ConstraintLayout) rootView, rootLayout, backgroundImage,
          leftImage, rightImage, timeText);
    }
    // id holds the last ID tried, which is the one that failed. If iv_left is missing, iv_right
    // and tv_time are never checked, and only iv_left is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
