/*
 * Binds recharge_layout, a ConstraintLayout root holding two TextViews found by id. inflate builds
 * the tree and calls bind, which fails with the resource name of any child it cannot find. Several
 * fields share objects: contentRoot is the root itself, moneyText is tvMoney and rechargeButton is
 * tvRecharge. Each pair gives two names for one view.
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

public final class RechargeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView tvMoney;

  /**
   * Same instance as tvMoney.
   */
  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Same instance as tvRecharge.
   */
  @NonNull
  public final TextView rechargeButton;

  public RechargeLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentRoot, @NonNull TextView tvMoney,
      @NonNull TextView tvRecharge) {
    this.root = root;
    this.contentRoot = contentRoot;
    this.tvMoney = tvMoney;
    this.moneyText = tvMoney;
    this.tvRecharge = tvRecharge;
    this.rechargeButton = tvRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing id is checked.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Checked after tv_money, so if both are absent the error names tv_money.
      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      return new RechargeLayoutBinding((ConstraintLayout) rootView, contentRoot, tvMoney,
          tvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
