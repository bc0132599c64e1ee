/*
 * Binds the activity_member_game_main layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up five required views by id and wraps the one with id
 * title in an ItemCommonTitleBinding. If any of them is absent, bind throws a NullPointerException
 * that names the first missing id in lookup order.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMemberGameMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView ivLeftButton;

  @NonNull
  public final TextView ivRightButton;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Nested binding built from the view with id title, so the title's own children are reached
   * through it rather than through a plain View.
   */
  @NonNull
  public final ItemCommonTitleBinding title;

  public ActivityMemberGameMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent, @NonNull TextView ivLeftButton,
      @NonNull TextView ivRightButton, @NonNull ImageView ivTitle,
      @NonNull ItemCommonTitleBinding title) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivLeftButton = ivLeftButton;
    this.ivRightButton = ivRightButton;
    this.ivTitle = ivTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberGameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false, so it can take layout params from parent without adding
    // the view; the view is added below only on request. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_member_game_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberGameMainBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so a break leaves it on the first view that was not
    // found. Example: if iv_content is found but iv_left_button is not, id is R.id.iv_left_button
    // when the block exits.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_left_button;
      TextView ivLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftButton == null) {
        break missingId;
      }

      id = R.id.iv_right_button;
      TextView ivRightButton = ViewBindings.findChildViewById(rootView, id);
      if (ivRightButton == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMemberGameMainBinding((ConstraintLayout) rootView, ivContent,
          ivLeftButton, ivRightButton, ivTitle, binding_title);
    }
    // getResourceName returns the form package:id/entry, so in the example above the message ends
    // with the iv_left_button entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
