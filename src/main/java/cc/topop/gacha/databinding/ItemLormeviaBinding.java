/*
 * Binds the item_lormevia layout, whose root is a LinearLayout rather than a ConstraintLayout. Its
 * fields cover the container, the state icon, an inner LinearLayout, the VIP text and two plain
 * View elements. inflate builds the tree and passes it to bind, which resolves six ids in order
 * and either builds the binding or throws, naming the first absent id. getRoot returns the
 * LinearLayout, so callers adding this item to a list get that root type.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemLormeviaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivOkState;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvVip;

  /**
   * vTop is typed as a plain View, so no subclass-specific methods are available on it without a
   * cast.
   */
  @NonNull
  public final View vTop;

  @NonNull
  public final View viewBottomGe;

  public ItemLormeviaBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivOkState,
      @NonNull LinearLayout llContainer, @NonNull TextView tvVip, @NonNull View vTop,
      @NonNull View viewBottomGe) {
    this.rootView = rootView;
    this.container = container;
    this.ivOkState = ivOkState;
    this.llContainer = llContainer;
    this.tvVip = tvVip;
    this.vTop = vTop;
    this.viewBottomGe = viewBottomGe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLormeviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLormeviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens once below, and only if attachToParent
    // is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_lormevia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLormeviaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.container and ll_container are different ids; each is resolved separately and both
      // must be present.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_ok_state;
      ImageView ivOkState = ViewBindings.findChildViewById(rootView, id);
      if (ivOkState == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.view_bottom_ge;
      View viewBottomGe = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomGe == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match the field type, so a layout root of another type
      // would throw ClassCastException here.
      return new ItemLormeviaBinding((LinearLayout) rootView, container, ivOkState, llContainer,
          tvVip, vTop, viewBottomGe);
    }
    // This line is reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
