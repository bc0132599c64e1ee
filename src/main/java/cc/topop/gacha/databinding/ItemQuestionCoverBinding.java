/*
 * Wraps the root ConstraintLayout of the item_question_cover layout with its one RoundImageView.
 * inflate produces the tree and calls bind, which looks up iv_egg_ring_item and throws naming it
 * if absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionCoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivEggRingItem;

  public ItemQuestionCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivEggRingItem) {
    this.rootView = rootView;
    this.ivEggRingItem = ivEggRingItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; attaching, if asked for, is done by
    // addView below.
    View root = inflater.inflate(R.layout.item_question_cover, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_egg_ring_item;
      // The found view is assigned as a RoundImageView, so if the layout declares another type for
      // this id the assignment throws ClassCastException.
      RoundImageView ivEggRingItem = ViewBindings.findChildViewById(rootView, id);
      if (ivEggRingItem == null) {
        break missingId;
      }

      return new ItemQuestionCoverBinding((ConstraintLayout) rootView, ivEggRingItem);
    }
    // Only one lookup exists, so id here is always iv_egg_ring_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
