/*
 * Binds a ConstraintLayout row that holds two image views and one text view. inflate creates the
 * row and may add it to a parent. bind then looks up each child by id in a fixed order and throws
 * on the first one it cannot find. The container field is not a child: it is the root itself, so
 * it is the same object as rootView.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYifanMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than by
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivYifanLabel;

  @NonNull
  public final ImageView ivYifanLabelFirst;

  @NonNull
  public final TextView tvYifanText;

  public ItemYifanMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivYifanLabel,
      @NonNull ImageView ivYifanLabelFirst, @NonNull TextView tvYifanText) {
    this.rootView = rootView;
    this.container = container;
    this.ivYifanLabel = ivYifanLabel;
    this.ivYifanLabelFirst = ivYifanLabelFirst;
    this.tvYifanText = tvYifanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYifanMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYifanMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the row's own root and never the parent. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yifan_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYifanMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails here before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_yifan_label;
      ImageView ivYifanLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivYifanLabel == null) {
        break missingId;
      }

      id = R.id.iv_yifan_label_first;
      ImageView ivYifanLabelFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivYifanLabelFirst == null) {
        break missingId;
      }

      id = R.id.tv_yifan_text;
      TextView tvYifanText = ViewBindings.findChildViewById(rootView, id);
      if (tvYifanText == null) {
        break missingId;
      }

      return new ItemYifanMessageBinding((ConstraintLayout) rootView, container, ivYifanLabel,
          ivYifanLabelFirst, tvYifanText);
    }
    // Reached only through a break. By then id holds the last id tried, which is the missing one.
    // For example, if iv_yifan_label is found but iv_yifan_label_first is not, the message names
    // iv_yifan_label_first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
