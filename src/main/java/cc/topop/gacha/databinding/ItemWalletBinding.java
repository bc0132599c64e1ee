/*
 * Holds the views of the item_wallet layout: a cover image, cost type, amount, product name and
 * time labels, plus two plain views. inflate builds the tree and hands its root to bind. bind
 * resolves the seven child ids in order and throws NullPointerException naming the first one it
 * cannot find. A returned binding therefore has every field non-null.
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

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvCostTypeDesc;

  @NonNull
  public final TextView tvMoneyValue;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTime;

  /**
   * vItemBg and view2 are typed as View, so their ids may refer to a widget of any class.
   */
  @NonNull
  public final View vItemBg;

  @NonNull
  public final View view2;

  public ItemWalletBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivCover,
      @NonNull TextView tvCostTypeDesc, @NonNull TextView tvMoneyValue,
      @NonNull TextView tvProductName, @NonNull TextView tvTime, @NonNull View vItemBg,
      @NonNull View view2) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCostTypeDesc = tvCostTypeDesc;
    this.tvMoneyValue = tvMoneyValue;
    this.tvProductName = tvProductName;
    this.tvTime = tvTime;
    this.vItemBg = vItemBg;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; the manual addView
    // then attaches it when asked. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById infers its return type from this assignment. A non-RoundImageView at
      // iv_cover throws ClassCastException here rather than the missing-view error.
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_cost_type_desc;
      TextView tvCostTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_money_value;
      TextView tvMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_item_bg;
      View vItemBg = ViewBindings.findChildViewById(rootView, id);
      if (vItemBg == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a wrong root class is detected only when
      // every child was found.
      return new ItemWalletBinding((ConstraintLayout) rootView, ivCover, tvCostTypeDesc,
          tvMoneyValue, tvProductName, tvTime, vItemBg, view2);
    }
    // Only the break path reaches here, with id holding the first failed lookup. For example, if
    // tv_money_value and tv_time are both absent, only tv_money_value is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
