/*
 * Binds the more and share buttons of the item_title_post_detail layout, plus a nested
 * ItemCommonTitleBinding built from its title child. Inflating creates the layout and hands the
 * root to bind. bind checks the three children in order: more, share, then title. It throws for
 * the first one missing, so the title binding is only built once both buttons are found.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTitlePostDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView moreButton;

  public final ImageView shareButton;

  /**
   * Nested binding produced by ItemCommonTitleBinding.bind from the child with ID title, not a
   * plain view reference.
   */
  public final ItemCommonTitleBinding titleBinding;

  public ItemTitlePostDetailBinding(ConstraintLayout rootView,
      ImageView moreButton, ImageView shareButton,
      ItemCommonTitleBinding titleBinding) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.shareButton = shareButton;
    this.titleBinding = titleBinding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTitlePostDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTitlePostDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTitlePostDetailBinding bind(View rootView) {
    int id;
    // The checks run in the order more, share, title. If several views are absent, only the first
    // one in that order is named in the exception.
    missingId: {
      id = R.id.iv_question_detail_more;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.iv_question_detail_share;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is only handed on to ItemCommonTitleBinding.bind,
      // which returns the typed nested binding.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(title);

      return new ItemTitlePostDetailBinding((ConstraintLayout) rootView, moreButton, shareButton,
          titleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
