/*
 * Holds the item_lormevia_prize views as final fields, so callers reach them without their own
 * lookups. inflate creates the layout and delegates to bind. bind looks up the image first and the
 * text second, so if both are absent the exception names iv_red_bag.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

/**
 * Binds the image and center text views of item_lormevia_prize. bind requires both to be present.
 */
public final class ItemLormeviaPrizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedBag;

  @NonNull
  public final TextView tvCenterMsg;

  public ItemLormeviaPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRedBag,
      @NonNull TextView tvCenterMsg) {
    this.rootView = rootView;
    this.ivRedBag = ivRedBag;
    this.tvCenterMsg = tvCenterMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLormeviaPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLormeviaPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params based on parent.
    // The addView below attaches it once when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lormevia_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLormeviaPrizeBinding bind(@NonNull View rootView) {
    // id carries the current lookup out of the labeled block, which is how the throw knows which
    // view was missing.
    int id;
    missingId: {
      id = R.id.iv_red_bag;
      ImageView ivRedBag = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBag == null) {
        break missingId;
      }

      id = R.id.tv_center_msg;
      TextView tvCenterMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterMsg == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so the layout root must be a ConstraintLayout.
      return new ItemLormeviaPrizeBinding((ConstraintLayout) rootView, ivRedBag, tvCenterMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
