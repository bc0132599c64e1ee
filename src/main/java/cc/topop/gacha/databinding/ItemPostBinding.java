/*
 * Binds a post list item made of a post content view and a footer view. Inflation always ends in
 * bind. bind treats the root as both rootView and container, then requires post_foot_view and
 * post_item. If either is missing, binding stops with a NullPointerException naming it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.postnew.PostItemFootView;
import cc.topop.gacha.ui.postnew.PostItemNewView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind passes the same cast root object for both parameters.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PostItemFootView postFootView;

  @NonNull
  public final PostItemNewView postItem;

  public ItemPostBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull PostItemFootView postFootView, @NonNull PostItemNewView postItem) {
    this.rootView = rootView;
    this.container = container;
    this.postFootView = postFootView;
    this.postItem = postItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved; attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      // post_foot_view is checked before post_item, so when both are missing the message names
      // post_foot_view.
      id = R.id.post_foot_view;
      PostItemFootView postFootView =
          ViewBindings.findChildViewById(rootView, id);
      if (postFootView == null) {
        break missingId;
      }

      id = R.id.post_item;
      PostItemNewView postItem = ViewBindings.findChildViewById(rootView, id);
      if (postItem == null) {
        break missingId;
      }

      return new ItemPostBinding((ConstraintLayout) rootView, container, postFootView, postItem);
    }
    // Reached only through a break, so id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
