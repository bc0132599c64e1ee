/*
 * Binds the item_swap_out_user layout: its ConstraintLayout root, exposed as both rootView and
 * rootLayout, plus two ImageViews, a RoundImageView and a TextView. inflate produces the root,
 * attaches it when asked and hands it to bind. bind casts the root and then looks up
 * iv_select_user, iv_select_user_mask, iv_user_cover and tv_user_name in that order. The first
 * lookup that returns null ends the search and is the ID named in the thrown NullPointerException,
 * so any binding returned has every field non-null.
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

public final class ItemSwapOutUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivSelectUser;

  @NonNull
  public final ImageView ivSelectUserMask;

  @NonNull
  public final RoundImageView ivUserCover;

  @NonNull
  public final TextView tvUserName;

  public ItemSwapOutUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivSelectUser,
      @NonNull ImageView ivSelectUserMask, @NonNull RoundImageView ivUserCover,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivSelectUser = ivSelectUser;
    this.ivSelectUserMask = ivSelectUserMask;
    this.ivUserCover = ivUserCover;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwapOutUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwapOutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; with attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_swap_out_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwapOutUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails here before any ID is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      ImageView ivSelectUser = ViewBindings.findChildViewById(rootView, R.id.iv_select_user);
      if (ivSelectUser == null) {
        id = R.id.iv_select_user;
        break missingId;
      }

      // Looked up separately from iv_select_user, and both are required, so a layout without this
      // view cannot be bound.
      ImageView ivSelectUserMask = ViewBindings.findChildViewById(rootView, R.id.iv_select_user_mask);
      if (ivSelectUserMask == null) {
        id = R.id.iv_select_user_mask;
        break missingId;
      }

      // Assigning to RoundImageView casts the found view; a view of another class with
      // iv_user_cover throws ClassCastException.
      RoundImageView ivUserCover = ViewBindings.findChildViewById(rootView, R.id.iv_user_cover);
      if (ivUserCover == null) {
        id = R.id.iv_user_cover;
        break missingId;
      }

      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        id = R.id.tv_user_name;
        break missingId;
      }

      // rootView is passed twice, as the root and as rootLayout.
      return new ItemSwapOutUserBinding((ConstraintLayout) rootView, rootLayout, ivSelectUser,
          ivSelectUserMask, ivUserCover, tvUserName);
    }
    // For example, if iv_user_cover is missing, tv_user_name is never looked up and the message
    // names iv_user_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
