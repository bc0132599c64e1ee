/*
 * Binds the layout fragment_dialog_order_guide, an image, two text views and a plain view, to
 * typed fields. Both inflate overloads end in bind, which looks up the four children in order. It
 * throws with the resource name of the first missing one, so a returned binding always has every
 * field set.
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

public final class FragmentDialogOrderGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideLinker;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvGuideDesc;

  /**
   * Typed as View, so any widget with id v_left passes; the ImageView and TextView locals in bind
   * instead throw ClassCastException on assignment if their layout element has another type.
   */
  @NonNull
  public final View vLeft;

  public FragmentDialogOrderGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideLinker, @NonNull TextView tvGoBuy, @NonNull TextView tvGuideDesc,
      @NonNull View vLeft) {
    this.rootView = rootView;
    this.ivGuideLinker = ivGuideLinker;
    this.tvGoBuy = tvGoBuy;
    this.tvGuideDesc = tvGuideDesc;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOrderGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOrderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the new root and not the parent that bind cannot
    // use.
    View root = inflater.inflate(R.layout.fragment_dialog_order_guide, parent, false);
    // A true flag needs a non-null parent, or parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOrderGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run iv_guide_linker, tv_go_buy, tv_guide_desc, v_left; with tv_go_buy absent, only
    // the first passes, and the remaining two are never searched.
    missingId: {
      id = R.id.iv_guide_linker;
      ImageView ivGuideLinker = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideLinker == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView tvGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_guide_desc;
      TextView tvGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDesc == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      return new FragmentDialogOrderGuideBinding((ConstraintLayout) rootView, ivGuideLinker,
          tvGoBuy, tvGuideDesc, vLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
