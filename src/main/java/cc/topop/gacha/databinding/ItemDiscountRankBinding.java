/*
 * Wraps an item_discount_rank row: a ConstraintLayout root holding a RoundImageView avatar, a name
 * label and a discount description. inflate creates the layout and then calls bind. bind finds the
 * three children by id in the order avatar, description, name, then builds the binding. If a child
 * is missing, bind throws and names the first one not found.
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
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscountRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView discountDesc;

  @NonNull
  public final TextView name;

  /**
   * The arguments arrive in bind's lookup order. The constructor does no checks of its own, so any
   * view passed in is kept as given.
   */
  public ItemDiscountRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatar, @NonNull TextView discountDesc, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.discountDesc = discountDesc;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the new root while attachToRoot stays false. The addView
    // below attaches only on request and needs a non-null parent for that.
    View root = inflater.inflate(R.layout.item_discount_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountRankBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out here, past the return, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_discount_desc;
      TextView discountDesc = ViewBindings.findChildViewById(rootView, id);
      if (discountDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This is reached only when avatar, discountDesc and name were all found. A
      // non-ConstraintLayout root throws ClassCastException at the cast.
      return new ItemDiscountRankBinding((ConstraintLayout) rootView, avatar, discountDesc, name);
    }
    // Worked case: if avatar is present but tv_discount_desc is absent, the loop stops at the
    // second check. id still holds tv_discount_desc, so the message ends in id/tv_discount_desc
    // and name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
