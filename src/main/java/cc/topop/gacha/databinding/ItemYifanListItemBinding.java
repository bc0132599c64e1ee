/*
 * Wraps a layout whose root view is itself a single TextView, so the binding holds only that root
 * and does no child lookups. Either inflate overload creates the view, and bind casts it to
 * TextView.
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

public final class ItemYifanListItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Stores the view as given; bind is the usual way in, because it rejects null before this runs.
   */
  public ItemYifanListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYifanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYifanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is false, so the parent only supplies layout params.
    // Attaching happens afterwards, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yifan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYifanListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails if the layout's root is not a TextView.
    return new ItemYifanListItemBinding((TextView) rootView);
  }
}
