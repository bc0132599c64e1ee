/*
 * Wraps the item_ouqi_second_nav_item layout, whose root is a lone TextView, so no child lookup is
 * needed and both fields refer to that root.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.topop.gacha.R;

public final class ItemOuqiSecondNavItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView label;

  public ItemOuqiSecondNavItemBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOuqiSecondNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOuqiSecondNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ouqi_second_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOuqiSecondNavItemBinding bind(@NonNull View rootView) {
    // This check runs even though the parameter is marked NonNull, because annotations are not
    // enforced at run time. A null gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout root is not a TextView.
    TextView label = (TextView) rootView;
    return new ItemOuqiSecondNavItemBinding((TextView) rootView, label);
  }
}
