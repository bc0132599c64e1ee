/*
 * Wraps a layout whose root is a single TextView so it can be inflated and passed around like the
 * other view bindings. inflate creates the view detached, optionally adds it to parent, and bind
 * casts it.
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

/**
 * Binds item_bradelia_product_title, whose whole layout is one TextView. rootView and root are
 * that same view, and there are no children to look up.
 */
public final class ItemBradeliaProductTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView root;

  public ItemBradeliaProductTitleBinding(@NonNull TextView rootView, @NonNull TextView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBradeliaProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBradeliaProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the view is added afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_bradelia_product_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBradeliaProductTitleBinding bind(@NonNull View rootView) {
    // Without this check a null view would get through the casts below, since casting null
    // succeeds, and the result would be a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout's root is anything other than a TextView.
    TextView root = (TextView) rootView;
    return new ItemBradeliaProductTitleBinding((TextView) rootView, root);
  }
}
