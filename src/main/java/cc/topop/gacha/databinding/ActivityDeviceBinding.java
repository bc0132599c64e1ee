/*
 * Binds the device screen layout: a title include plus two text views, tv_copy and tv_info, under
 * a ConstraintLayout root. bind checks them in that order and wraps the title in
 * ItemCommonTitleBinding. It throws a NullPointerException naming the first id it cannot find.
 * Both inflate overloads end in bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDeviceBinding implements ViewBinding {
  public final TextView copyText;

  public final TextView infoText;

  public final ItemCommonTitleBinding titleBinding;

  public final ConstraintLayout root;

  /**
   * tvCopy and tvInfo are stored as copyText and infoText; both are TextView, so passing them
   * swapped would compile but cross the two fields.
   */
  public ActivityDeviceBinding(ConstraintLayout root, ItemCommonTitleBinding title,
      TextView tvCopy, TextView tvInfo) {
    this.root = root;
    this.titleBinding = title;
    this.copyText = tvCopy;
    this.infoText = tvInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so this root, not parent, reaches bind; the addView call
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDeviceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast of rootView happens only after the title, tv_copy and tv_info lookups have all
      // succeeded.
      return new ActivityDeviceBinding((ConstraintLayout) rootView, binding_title, tvCopy, tvInfo);
    }
    // id is left at the failed lookup's id when the block is broken out of, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
