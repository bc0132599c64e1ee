/*
 * Binds the cover image and a GachaButtonViewV4 text button inside the item_unread_popups layout.
 * Inflating creates the layout detached, optionally adds it to parent, then binds its root. bind
 * requires both children and a ConstraintLayout root.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUnreadPopupsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView cover;

  public final GachaButtonViewV4 textButton;

  public ItemUnreadPopupsBinding(ConstraintLayout rootView, ImageView cover,
      GachaButtonViewV4 textButton) {
    this.rootView = rootView;
    this.cover = cover;
    this.textButton = textButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemUnreadPopupsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUnreadPopupsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_unread_popups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUnreadPopupsBinding bind(View rootView) {
    int id;
    // The cover is checked before the button. A layout missing both reports only the cover's ID.
    missingId: {
      id = R.id.iv_cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_text_button;
      // findChildViewById is generic, so the result is cast to GachaButtonViewV4 on assignment. A
      // view of another type under this ID fails with a cast error, not a null.
      GachaButtonViewV4 textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      return new ItemUnreadPopupsBinding((ConstraintLayout) rootView, cover, textButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
