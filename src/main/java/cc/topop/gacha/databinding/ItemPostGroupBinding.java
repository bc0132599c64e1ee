/*
 * Gives typed, final references to the views of the item_post_group layout: its ConstraintLayout
 * root and three TextViews. Both inflate overloads build the tree from that layout and pass its
 * root to bind. bind finds each child by ID in a fixed order before calling the constructor, and
 * it also works on its own on a tree that is already inflated.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGroupPost;

  @NonNull
  public final TextView tvGroupQuestion;

  @NonNull
  public final TextView tvGroupTrade;

  public ItemPostGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGroupPost,
      @NonNull TextView tvGroupQuestion, @NonNull TextView tvGroupTrade) {
    this.rootView = rootView;
    this.tvGroupPost = tvGroupPost;
    this.tvGroupQuestion = tvGroupQuestion;
    this.tvGroupTrade = tvGroupTrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. When a parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_post_group, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with a null parent this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_group_post;
      TextView tvGroupPost = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPost == null) {
        break missingId;
      }

      id = R.id.tv_group_question;
      TextView tvGroupQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupQuestion == null) {
        break missingId;
      }

      id = R.id.tv_group_trade;
      TextView tvGroupTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTrade == null) {
        // Breaking leaves id on the ID just tried. If the post and question views are present but
        // tv_group_trade is absent, the error names tv_group_trade.
        break missingId;
      }

      return new ItemPostGroupBinding((ConstraintLayout) rootView, tvGroupPost, tvGroupQuestion,
          tvGroupTrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
