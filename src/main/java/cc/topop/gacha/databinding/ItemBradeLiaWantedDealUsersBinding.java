/*
 * Binds the item_flea_market_wanted_deal_users layout, giving typed access to its ConstraintLayout
 * container, a RoundImageView, four TextViews and a plain View. inflate creates the view
 * unattached, optionally adds it to parent, then calls bind. bind resolves the children by id in a
 * fixed order and either returns the filled binding or throws with the name of the first missing
 * id. rootView and root end up as the same object.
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

public final class ItemBradeLiaWantedDealUsersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any button behaviour comes from how the layout and callers use it, not
   * from its class.
   */
  @NonNull
  public final TextView buttonSellOut;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundImageView ivUserCover;

  @NonNull
  public final TextView tvDealExpire;

  @NonNull
  public final TextView tvDealPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vLine;

  public ItemBradeLiaWantedDealUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSellOut, @NonNull ConstraintLayout root,
      @NonNull RoundImageView ivUserCover, @NonNull TextView tvDealExpire,
      @NonNull TextView tvDealPrice, @NonNull TextView tvUserName, @NonNull View vLine) {
    this.rootView = rootView;
    this.buttonSellOut = buttonSellOut;
    this.root = root;
    this.ivUserCover = ivUserCover;
    this.tvDealExpire = tvDealExpire;
    this.tvDealPrice = tvDealPrice;
    this.tvUserName = tvUserName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBradeLiaWantedDealUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBradeLiaWantedDealUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added by the check below when requested.
    View root = inflater.inflate(R.layout.item_flea_market_wanted_deal_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBradeLiaWantedDealUsersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // This lookup runs before the ConstraintLayout cast. If the root is of another type and
      // lacks this child, the caller sees the missing-view error instead of a ClassCastException.
      id = R.id.button_sell_out;
      TextView buttonSellOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonSellOut == null) {
        break missingId;
      }

      // Cast after the first lookup; from here on, a wrong root type fails with
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.iv_user_cover;
      RoundImageView ivUserCover = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCover == null) {
        break missingId;
      }

      id = R.id.tv_deal_expire;
      TextView tvDealExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvDealExpire == null) {
        break missingId;
      }

      id = R.id.tv_deal_price;
      TextView tvDealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Four TextViews are passed by position. Their order must match the constructor's, or text
      // is set on the wrong view with no compile error.
      return new ItemBradeLiaWantedDealUsersBinding((ConstraintLayout) rootView, buttonSellOut,
          root, ivUserCover, tvDealExpire, tvDealPrice, tvUserName, vLine);
    }
    // Builds the message from the resource name of the id that was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
