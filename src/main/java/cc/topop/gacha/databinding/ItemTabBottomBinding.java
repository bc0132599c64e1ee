/*
 * Keeps typed references to the line and text views of the item_tab_bottom layout. Both inflate
 * overloads create the layout and pass its root to bind, and bind can also be called directly on a
 * root inflated elsewhere.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTabBottomBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView line;

  public final TextView text;

  public ItemTabBottomBinding(LinearLayout rootView, ImageView line,
      TextView text) {
    this.rootView = rootView;
    this.line = line;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTabBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTabBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root, not parent, as the return value. addView attaches it only
    // when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTabBottomBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's ID, which
    // the code below turns into a resource name for the message.
    missingId: {
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemTabBottomBinding((LinearLayout) rootView, line, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
