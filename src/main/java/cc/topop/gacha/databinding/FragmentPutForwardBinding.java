/*
 * Gives typed access to the six children of the fragment_put_forward layout: a CommonBtn, a
 * GachaSwipeRefreshLayout and four TextViews. The inflate overloads build the tree and pass its
 * root to bind. bind looks up each id in a fixed order, throws naming the first missing one, and
 * otherwise casts the root to ConstraintLayout and builds the binding.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.CommonBtn;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class FragmentPutForwardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A CommonBtn filled from the view with id iv_putforward_account.
   */
  @NonNull
  public final CommonBtn putForwardAccountButton;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Filled from the view with id tv_money.
   */
  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView tvMoneyLabel;

  /**
   * Filled from the view with id tv_put_forward_title.
   */
  @NonNull
  public final TextView putForwardTitleText;

  /**
   * Filled from the view with id tv_tip_desc.
   */
  @NonNull
  public final TextView tipDescText;

  /**
   * Stores the arguments as given; four of the six are TextViews, so they are told apart only by
   * position.
   */
  public FragmentPutForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBtn ivPutforwardAccount,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyLabel, @NonNull TextView tvPutForwardTitle,
      @NonNull TextView tvTipDesc) {
    this.rootView = rootView;
    this.putForwardAccountButton = ivPutforwardAccount;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.moneyText = tvMoney;
    this.tvMoneyLabel = tvMoneyLabel;
    this.putForwardTitleText = tvPutForwardTitle;
    this.tipDescText = tvTipDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPutForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPutForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes the root's layout params, and attaching
    // is the addView below, which fails with a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_put_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose top view is a ConstraintLayout; the root cast runs after all
   * six lookups, so a wrong root type gives ClassCastException, not the missing-view error.
   */
  @NonNull
  public static FragmentPutForwardBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id.
    int id;
    // Setting id before each lookup makes a break report the earliest missing view; if tv_money
    // and tv_tip_desc are both absent, the message names tv_money.
    missingId: {
      id = R.id.iv_putforward_account;
      // findChildViewById searches the root's descendants and returns null on no match; assigning
      // to CommonBtn means the view under this id must be a CommonBtn or a subclass.
      CommonBtn ivPutforwardAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivPutforwardAccount == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_label;
      TextView tvMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_put_forward_title;
      TextView tvPutForwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPutForwardTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc;
      TextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      // The TextViews must be passed in the constructor's order, since swapping two of them would
      // still compile.
      return new FragmentPutForwardBinding((ConstraintLayout) rootView, ivPutforwardAccount,
          swipeRefreshLayout, tvMoney, tvMoneyLabel, tvPutForwardTitle, tvTipDesc);
    }
    // Turns the failing numeric id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
