/*
 * Binds the item_show_go_share_dialog_tip layout, a ConstraintLayout root holding a
 * SelectCheckView and a TextView. inflate builds the tree and forwards its root to bind. bind
 * finds scv_select, then tv_no_show_tip, and returns the binding, or throws naming the first id it
 * could not find.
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
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShowGoShareDialogTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root; it is cast once in bind and passed twice to the constructor.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SelectCheckView select;

  @NonNull
  public final TextView noShowTip;

  public ItemShowGoShareDialogTipBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull SelectCheckView select,
      @NonNull TextView noShowTip) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.select = select;
    this.noShowTip = noShowTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemShowGoShareDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowGoShareDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the return value the new root; parent, if given, only supplies layout params
    // until the addView below.
    View root = inflater.inflate(R.layout.item_show_go_share_dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowGoShareDialogTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Casting before the lookups makes a wrongly typed root fail with ClassCastException ahead
      // of any missing-child error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scv_select;
      SelectCheckView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv_no_show_tip;
      TextView noShowTip = ViewBindings.findChildViewById(rootView, id);
      if (noShowTip == null) {
        break missingId;
      }

      return new ItemShowGoShareDialogTipBinding((ConstraintLayout) rootView, rootLayout, select,
          noShowTip);
    }
    // For example, without tv_no_show_tip, id still holds R.id.tv_no_show_tip and the message ends
    // in id/tv_no_show_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
