/*
 * Wraps the item_protect_button layout, whose root ConstraintLayout is exposed twice, as rootView
 * and as layout, along with a lock image and a lock text view. inflate delegates to bind, which
 * requires both children and throws naming the first absent id.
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

public final class ItemProtectButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivLockButton;

  @NonNull
  public final TextView tvLockText;

  public ItemProtectButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivLockButton,
      @NonNull TextView tvLockText) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivLockButton = ivLockButton;
    this.tvLockText = tvLockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root, not parent.
    View root = inflater.inflate(R.layout.item_protect_button, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtectButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before the missing-id check can run.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_lock_button;
      ImageView ivLockButton = ViewBindings.findChildViewById(rootView, id);
      if (ivLockButton == null) {
        break missingId;
      }

      id = R.id.tv_lock_text;
      TextView tvLockText = ViewBindings.findChildViewById(rootView, id);
      if (tvLockText == null) {
        break missingId;
      }

      return new ItemProtectButtonBinding((ConstraintLayout) rootView, layout, ivLockButton,
          tvLockText);
    }
    // id here is either iv_lock_button or tv_lock_text, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
