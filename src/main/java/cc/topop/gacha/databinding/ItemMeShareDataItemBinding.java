/*
 * Binds the item_me_share_data_item layout: a ConstraintLayout root with two required TextViews,
 * tv_text and tv_value. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up both children and either returns a binding or throws, naming the first missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemMeShareDataItemBinding implements ViewBinding {

  /**
   * Set from the same rootView as root, so rootAlias and root refer to one object.
   */
  public final ConstraintLayout rootAlias;

  public final TextView text;

  public final TextView value;

  public final ConstraintLayout root;

  public ItemMeShareDataItemBinding(ConstraintLayout rootView, ConstraintLayout rootAlias,
      TextView text, TextView value) {
    this.root = rootView;
    this.rootAlias = rootAlias;
    this.text = text;
    this.value = value;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemMeShareDataItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMeShareDataItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back. The parent, which must be
    // non-null if attachToParent is true, is attached afterwards.
    View root = inflater.inflate(R.layout.item_me_share_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMeShareDataItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-id error.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemMeShareDataItemBinding((ConstraintLayout) rootView, rootAlias, text, value);
    }
    // For example, if tv_text is present but tv_value is absent, id still holds R.id.tv_value, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
