/*
 * Binds the layout_recharge_top_msg layout: a ConstraintLayout root holding a banner image, a top
 * background image and a current-balance text. The inflate overloads end in bind, which finds the
 * three children by id. If any lookup fails, bind throws with the resource name of the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class LayoutRechargeTopMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView curBalance;

  @NonNull
  public final ImageView topBg;

  /**
   * Parameter order is banner, topBg, curBalance, matching bind's lookup order rather than field
   * order. banner and topBg are both ImageView, so swapping them compiles but binds each field to
   * the other view.
   */
  public LayoutRechargeTopMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView banner, @NonNull ImageView topBg, @NonNull TextView curBalance) {
    this.rootView = rootView;
    this.ivBanner = banner;
    this.curBalance = curBalance;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeTopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeTopMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by hand, so the call returns the inflated root while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_recharge_top_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeTopMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_cur_balance;
      TextView curBalance = ViewBindings.findChildViewById(rootView, id);
      if (curBalance == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast to ConstraintLayout is the last
      // check on the root.
      return new LayoutRechargeTopMsgBinding((ConstraintLayout) rootView, banner, topBg,
          curBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
