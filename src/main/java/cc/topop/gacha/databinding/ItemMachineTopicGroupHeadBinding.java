/*
 * Binds the item_machine_topic_group_head layout to its root and one TextView with id tv_title.
 * The inflate overloads create the view tree and pass it to bind. bind returns the binding or
 * throws a NullPointerException naming tv_title when that view is not found.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMachineTopicGroupHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child this binding exposes; any other views in the layout are not reachable through
   * it.
   */
  @NonNull
  public final TextView tvTitle;

  public ItemMachineTopicGroupHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMachineTopicGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMachineTopicGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_machine_topic_group_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A single lookup guards the constructor. A miss falls through to the exception after the
   * labelled block.
   */
  @NonNull
  public static ItemMachineTopicGroupHeadBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the first missing one.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemMachineTopicGroupHeadBinding((ConstraintLayout) rootView, tvTitle);
    }
    // tv_title is the only id that can be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
