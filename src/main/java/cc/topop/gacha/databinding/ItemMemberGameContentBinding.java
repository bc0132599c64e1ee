/*
 * Binds the item_member_game_content layout: a ConstraintLayout root with one required
 * MemberGameItemView under year_card_item. Both inflate overloads end in bind, which builds the
 * binding if that child exists and otherwise throws, naming its id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.yearcard.view.MemberGameItemView;

public final class ItemMemberGameContentBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final MemberGameItemView yearCardItem;

  public ItemMemberGameContentBinding(ConstraintLayout rootView, MemberGameItemView yearCardItem) {
    this.root = rootView;
    this.yearCardItem = yearCardItem;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemMemberGameContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMemberGameContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching to a non-null parent happens
    // only when requested.
    View root = inflater.inflate(R.layout.item_member_game_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMemberGameContentBinding bind(View rootView) {
    // The required child is looked up; its id is reported if it is missing.
    int id;
    missingId: {
      id = R.id.year_card_item;
      // The lookup is checked at this assignment, so a view of another class under year_card_item
      // throws ClassCastException.
      MemberGameItemView yearCardItem = ViewBindings.findChildViewById(rootView, id);
      if (yearCardItem == null) {
        break missingId;
      }

      // Reached only when the child was found. The root must be a ConstraintLayout or the cast
      // throws.
      return new ItemMemberGameContentBinding((ConstraintLayout) rootView, yearCardItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
