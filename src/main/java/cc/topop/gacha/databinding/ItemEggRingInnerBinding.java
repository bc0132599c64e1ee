/*
 * Binds the three children of item_egg_ring_inner under a ConstraintLayout root. Both inflate
 * overloads inflate without attaching, optionally add the result to a parent, and then pass the
 * root to bind. bind looks up each child by id and either returns a fully filled binding or throws
 * on the first missing id.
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

public final class ItemEggRingInnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final RoundImageView ivEggRingItem;

  @NonNull
  public final TextView tvPicCount;

  public ItemEggRingInnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCert,
      @NonNull RoundImageView ivEggRingItem, @NonNull TextView tvPicCount) {
    this.rootView = rootView;
    this.ivCert = ivCert;
    this.ivEggRingItem = ivEggRingItem;
    this.tvPicCount = tvPicCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEggRingInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEggRingInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent while never attaching here, which lets the inflater build the root's layout
    // params from parent. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.item_egg_ring_inner, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEggRingInnerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_cert;
      ImageView ivCert = ViewBindings.findChildViewById(rootView, id);
      if (ivCert == null) {
        break missingId;
      }

      id = R.id.iv_egg_ring_item;
      RoundImageView ivEggRingItem = ViewBindings.findChildViewById(rootView, id);
      if (ivEggRingItem == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPicCount == null) {
        break missingId;
      }

      return new ItemEggRingInnerBinding((ConstraintLayout) rootView, ivCert, ivEggRingItem,
          tvPicCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
