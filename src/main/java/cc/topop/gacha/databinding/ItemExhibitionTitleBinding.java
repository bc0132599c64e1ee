/*
 * Binds the item_exhibition_title layout, a ConstraintLayout root holding one title ImageView.
 * inflate builds the tree and delegates to bind, which requires that image to be present and
 * otherwise throws, naming its id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemExhibitionTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageTitle;

  public ItemExhibitionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageTitle) {
    this.rootView = rootView;
    this.ivImageTitle = ivImageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibitionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the layout params. addView below attaches the root once if
    // attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_exhibition_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image_title;
      ImageView ivImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTitle == null) {
        break missingId;
      }

      // rootView is cast, not searched, so it must be a ConstraintLayout or a ClassCastException
      // results.
      return new ItemExhibitionTitleBinding((ConstraintLayout) rootView, ivImageTitle);
    }
    // This line is reached only through the break, so id is iv_image_title and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
