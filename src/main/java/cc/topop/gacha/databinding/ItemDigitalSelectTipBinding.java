/*
 * Binds item_digital_select_tip, whose root is itself a single TextView with no children, so the
 * binding holds just that one view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDigitalSelectTipBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemDigitalSelectTipBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitalSelectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalSelectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_digital_select_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalSelectTipBinding bind(@NonNull View rootView) {
    // This check runs even though the parameter is annotated @NonNull, because the annotation is
    // not enforced at run time. A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the only view. A root of any other class
    // throws ClassCastException.
    return new ItemDigitalSelectTipBinding((TextView) rootView);
  }
}
