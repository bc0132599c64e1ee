/*
 * Binds the layout_twist_allowance_time layout into a parent the caller supplies, and that parent
 * becomes the binding's root. The layout's views are added to parent. bind then finds one
 * background ImageView and four TextViews by id, throwing a NullPointerException that names the
 * first missing id. There is no inflate without a parent, since the parent doubles as the root.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class LayoutTwistAllowanceTimeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView allowanceBg;

  @NonNull
  public final TextView allowanceCurPrice;

  @NonNull
  public final TextView tvAllowancePriceTitle;

  @NonNull
  public final TextView tvAllowanceStartEndTime;

  @NonNull
  public final TextView allowanceTimeTitle;

  /**
   * Four parameters are TextView, in the order current price, price title, start-end time, time
   * title, and bind passes them in that same order. Swapping any two compiles but puts text in the
   * wrong view. Two fields carry a tv prefix that their parameters lack.
   */
  public LayoutTwistAllowanceTimeBinding(@NonNull View rootView,
      @NonNull ImageView allowanceBg, @NonNull TextView allowanceCurPrice,
      @NonNull TextView allowancePriceTitle, @NonNull TextView allowanceStartEndTime,
      @NonNull TextView allowanceTimeTitle) {
    this.rootView = rootView;
    this.allowanceBg = allowanceBg;
    this.allowanceCurPrice = allowanceCurPrice;
    this.tvAllowancePriceTitle = allowancePriceTitle;
    this.tvAllowanceStartEndTime = allowanceStartEndTime;
    this.allowanceTimeTitle = allowanceTimeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwistAllowanceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the views to parent and returns parent.
    // That is why bind receives parent rather than the inflate result.
    inflater.inflate(R.layout.layout_twist_allowance_time, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTwistAllowanceTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_allowance_bg;
      ImageView allowanceBg = ViewBindings.findChildViewById(rootView, id);
      if (allowanceBg == null) {
        break missingId;
      }

      id = R.id.tv_allowance_cur_price;
      TextView allowanceCurPrice = ViewBindings.findChildViewById(rootView, id);
      if (allowanceCurPrice == null) {
        break missingId;
      }

      id = R.id.tv_allowance_price_title;
      TextView allowancePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (allowancePriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_allowance_start_end_time;
      TextView allowanceStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (allowanceStartEndTime == null) {
        break missingId;
      }

      id = R.id.tv_allowance_time_title;
      TextView allowanceTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (allowanceTimeTitle == null) {
        break missingId;
      }

      // rootView is passed as a plain View with no cast, so any parent type is accepted.
      return new LayoutTwistAllowanceTimeBinding(rootView, allowanceBg, allowanceCurPrice,
          allowancePriceTitle, allowanceStartEndTime, allowanceTimeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
