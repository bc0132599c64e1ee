/*
 * Wraps a layout whose single root view is a TextView: inflate builds it from the layout resource,
 * and bind casts the root and stores that one object as both rootView and text.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGachaListDiscountTipBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView text;

  public ItemGachaListDiscountTipBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemGachaListDiscountTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGachaListDiscountTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so parent only supplies layout params; the view joins parent
    // in the next step only on request, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_gacha_list_discount_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGachaListDiscountTipBinding bind(View rootView) {
    // Casting null would succeed, so without this check a null view would yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new ItemGachaListDiscountTipBinding((TextView) rootView, text);
  }
}
