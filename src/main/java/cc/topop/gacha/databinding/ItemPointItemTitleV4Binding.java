/*
 * Inflates or wraps the title-row layout and holds direct references to its cover image, title
 * text and bottom line view, so callers never search the view tree again. Both inflate overloads
 * create the layout's views and pass the root to bind. bind looks up each required child by id in
 * a fixed order and either builds the instance or throws a NullPointerException naming the first
 * id it could not find.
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

public final class ItemPointItemTitleV4Binding implements ViewBinding {
  /**
   * Root of the layout and the object getRoot returns; bind casts the root to ConstraintLayout, so
   * any other root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomLine;

  public ItemPointItemTitleV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvTitle, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointItemTitleV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointItemTitleV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply the root's layout params;
    // attaching happens only in the next step, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_point_item_title_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointItemTitleV4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step writes its id into id before the lookup, so a break leaves id naming the missing
    // view; with iv_cover found but tv_title absent, the message ends with the resource name of
    // tv_title.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new ItemPointItemTitleV4Binding((ConstraintLayout) rootView, ivCover, tvTitle,
          vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
