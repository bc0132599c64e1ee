/*
 * Binds the item_me_share_user_item layout: a ConstraintLayout root, exposed both as root and as
 * rootAlias, with four required TextViews. inflate creates the view hierarchy and passes its root
 * to bind. bind casts the root, looks up tv_name, tv_position, tv_result_desc and tv_time in that
 * order, and builds the binding only when all four exist. Otherwise it throws, naming the first
 * missing id.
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

public final class ItemMeShareUserItemBinding implements ViewBinding {

  /**
   * Holds the same object as root, because bind passes the single cast rootView for both
   * parameters.
   */
  public final ConstraintLayout rootAlias;

  public final TextView name;

  public final TextView position;

  public final TextView resultDesc;

  public final TextView time;

  public final ConstraintLayout root;

  public ItemMeShareUserItemBinding(ConstraintLayout rootView, ConstraintLayout rootAlias,
      TextView name, TextView position, TextView resultDesc, TextView time) {
    this.root = rootView;
    this.rootAlias = rootAlias;
    this.name = name;
    this.position = position;
    this.resultDesc = resultDesc;
    this.time = time;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemMeShareUserItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMeShareUserItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned. Attaching to a non-null
    // parent happens only on request.
    View root = inflater.inflate(R.layout.item_me_share_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMeShareUserItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root of the wrong class fails with ClassCastException
      // before any id is checked.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.tv_result_desc;
      TextView resultDesc = ViewBindings.findChildViewById(rootView, id);
      if (resultDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Both ConstraintLayout arguments come from rootView, which keeps root and rootAlias
      // identical.
      return new ItemMeShareUserItemBinding((ConstraintLayout) rootView, rootAlias, name, position,
          resultDesc, time);
    }
    // For example, if only tv_time is absent, the first three lookups pass, id ends as
    // R.id.tv_time, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
