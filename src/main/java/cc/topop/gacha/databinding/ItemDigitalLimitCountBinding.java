/*
 * Binds the item_digital_limit_count layout: a ConstraintLayout root holding an ImageView and a
 * TextView, both found by ID in bind and exposed as public final fields.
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

public final class ItemDigitalLimitCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLimitTip;

  @NonNull
  public final TextView tvDigitalCount;

  public ItemDigitalLimitCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLimitTip, @NonNull TextView tvDigitalCount) {
    this.rootView = rootView;
    this.ivLimitTip = ivLimitTip;
    this.tvDigitalCount = tvDigitalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitalLimitCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalLimitCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_digital_limit_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalLimitCountBinding bind(@NonNull View rootView) {
    int id;
    // iv_limit_tip is looked up first, so when both views are missing the message names
    // iv_limit_tip.
    missingId: {
      id = R.id.iv_limit_tip;
      ImageView ivLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitTip == null) {
        break missingId;
      }

      id = R.id.tv_digital_count;
      TextView tvDigitalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDigitalLimitCountBinding((ConstraintLayout) rootView, ivLimitTip,
          tvDigitalCount);
    }
    // Converts the missing ID into its resource name so the NullPointerException shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
