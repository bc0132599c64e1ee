/*
 * Inflates or wraps the item_home_topic layout and exposes its root and three required children, a
 * cover image, a mask image and a name text, as final fields. bind finds the children by ID in
 * that order and throws on the first absent one; both inflate overloads end in bind. root and
 * rootLayout are the same ConstraintLayout.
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
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Helper class can inflate item_home_topic view
 */
public final class ItemHomeTopicBinding implements ViewBinding {

  /**
   * Also returned by getRoot and passed as rootLayout, so both fields point to one view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Root layout
   */
  public final ConstraintLayout rootLayout;

  /**
   * Cover image
   */
  public final ImageView coverImage;

  /**
   * Mask image
   */
  public final RoundImageView maskImage;

  /**
   * Name text
   */
  public final TextView nameText;

  public ItemHomeTopicBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView coverImage,
      @NonNull RoundImageView maskImage, @NonNull TextView nameText) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.maskImage = maskImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId:
    {
      // Throws ClassCastException if the inflated root is not a ConstraintLayout, before any child
      // lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.riv_mask;
      // Declared as RoundImageView; a view found under riv_mask of another class would throw
      // ClassCastException at this assignment.
      RoundImageView maskImage = ViewBindings.findChildViewById(rootView, id);
      if (maskImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemHomeTopicBinding((ConstraintLayout) rootView, rootLayout, coverImage,
          maskImage, nameText);
    }
    // id still holds the lookup that returned null, e.g. tv_name's ID when only the name text is
    // missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
