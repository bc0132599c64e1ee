/*
 * Holds typed references to three text views that R.layout.item_count adds straight into a
 * caller's parent, so that parent becomes the root; inflate attaches the views, then bind finds
 * each one by id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCountBinding implements ViewBinding {
  /**
   * The caller's parent, not a view made by the layout.
   */
  public final View rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public ItemCountBinding(View rootView, TextView firstText,
      TextView secondText, TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemCountBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind has to search parent
    // itself rather than a returned view.
    inflater.inflate(R.layout.item_count, parent);
    return bind(parent);
  }

  public static ItemCountBinding bind(View rootView) {
    int id;
    // A null lookup breaks out with id still set to the missing view, e.g. a missing tv_second
    // skips tv_third and reports tv_second.
    missingId: {
      id = R.id.tv_first;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new ItemCountBinding(rootView, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
