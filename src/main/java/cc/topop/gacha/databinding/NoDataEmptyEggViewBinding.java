/*
 * Binds the no_data_empty_egg_view layout, whose root must be a ConstraintLayout, to one object
 * holding that root and two required text children. inflate builds the tree unattached, optionally
 * adds it to parent, then hands the new root to bind. bind finds each child by ID and throws a
 * NullPointerException naming the first one absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoDataEmptyEggViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * layout and container both point to the same root ConstraintLayout object as rootView.
   */
  public final ConstraintLayout layout;
  public final ConstraintLayout container;

  public final TextView ivEmpty;

  public final StrokeTextView tvEmpty;

  /**
   * The tv_empty_msg_bottom_view view is stored in ivEmpty and the tv_empty_msg_view view in
   * tvEmpty.
   */
  public NoDataEmptyEggViewBinding(ConstraintLayout rootView, ConstraintLayout layout,
      TextView tvEmptyMsgBottomView, StrokeTextView tvEmptyMsgView) {
    this.rootView = rootView;
    this.layout = layout;
    this.container = layout;
    this.ivEmpty = tvEmptyMsgBottomView;
    this.tvEmpty = tvEmptyMsgView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NoDataEmptyEggViewBinding bind(View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than the missing-ID message.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_empty_msg_bottom_view;
      TextView tvEmptyMsgBottomView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsgBottomView == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg_view;
      StrokeTextView tvEmptyMsgView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsgView == null) {
        break missingId;
      }

      return new NoDataEmptyEggViewBinding((ConstraintLayout) rootView, layout, tvEmptyMsgBottomView,
          tvEmptyMsgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NoDataEmptyEggViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoDataEmptyEggViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent may be null here; when attachToParent is true it must not be null, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.no_data_empty_egg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
