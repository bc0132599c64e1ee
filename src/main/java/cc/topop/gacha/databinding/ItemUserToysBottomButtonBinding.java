/*
 * Binds five views of the item_user_toys_bottom_button layout: the more-toys text, two share
 * texts, a RoundImageView mask and a poster text. Inflation hands the detached or attached root to
 * bind. bind resolves each child in declaration order and stops at the first one absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserToysBottomButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView fundMoreToys;

  /**
   * Bound to R.id.tv_my_toys_share. It is a different view from vMyToysShare below, which is bound
   * to R.id.v_my_toys_share.
   */
  public final TextView tvMyToysShare;

  /**
   * Holds the R.id.v_mask view. The constructor receives it through the parameter named mask.
   */
  public final RoundImageView vMask;

  public final TextView vMyToysShare;

  public final TextView vPosterGeneration;

  /**
   * Four of the five child parameters are TextViews, so their order matters and is not checked by
   * the compiler. bind supplies fund, tv share, mask, v share, poster.
   */
  public ItemUserToysBottomButtonBinding(ConstraintLayout rootView,
      TextView fundMoreToys, TextView tvMyToysShare,
      RoundImageView mask, TextView vMyToysShare,
      TextView vPosterGeneration) {
    this.rootView = rootView;
    this.fundMoreToys = fundMoreToys;
    this.tvMyToysShare = tvMyToysShare;
    this.vMask = mask;
    this.vMyToysShare = vMyToysShare;
    this.vPosterGeneration = vPosterGeneration;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemUserToysBottomButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserToysBottomButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_toys_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserToysBottomButtonBinding bind(View rootView) {
    int id;
    // Lookups follow the field order. id is reassigned before each one so a break reports exactly
    // the view that failed.
    missingId: {
      id = R.id.tv_fund_more_toys;
      TextView fundMoreToys = ViewBindings.findChildViewById(rootView, id);
      if (fundMoreToys == null) {
        break missingId;
      }

      id = R.id.tv_my_toys_share;
      TextView tvMyToysShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMyToysShare == null) {
        break missingId;
      }

      id = R.id.v_mask;
      // The generic lookup casts to RoundImageView on assignment. A view of another type under
      // v_mask causes a cast error rather than the missing-view exception.
      RoundImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.v_my_toys_share;
      TextView vMyToysShare = ViewBindings.findChildViewById(rootView, id);
      if (vMyToysShare == null) {
        break missingId;
      }

      id = R.id.v_poster_generation;
      TextView vPosterGeneration = ViewBindings.findChildViewById(rootView, id);
      if (vPosterGeneration == null) {
        break missingId;
      }

      return new ItemUserToysBottomButtonBinding((ConstraintLayout) rootView, fundMoreToys,
          tvMyToysShare, mask, vMyToysShare, vPosterGeneration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
