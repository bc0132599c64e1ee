/*
 * Binds the layout fragment_dialog_machine_box_shark_tip_guide, a guide overlay with three text
 * views. inflate builds the tree and passes it to bind, which resolves tv_click_tip,
 * tv_guide_i_know and tv_shark in that order. It throws with the resource name of the first one
 * absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDialogBraleLiaSharkTipGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClickTip;

  @NonNull
  public final TextView tvGuideIKnow;

  /**
   * Holds the view found under R.id.tv_shark; it is filled from the constructor parameter tvShark.
   */
  @NonNull
  public final TextView shark;

  public FragmentDialogBraleLiaSharkTipGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClickTip, @NonNull TextView tvGuideIKnow, @NonNull TextView tvShark) {
    this.rootView = rootView;
    this.tvClickTip = tvClickTip;
    this.tvGuideIKnow = tvGuideIKnow;
    this.shark = tvShark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBraleLiaSharkTipGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBraleLiaSharkTipGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_machine_box_shark_tip_guide, parent,
        false);
    // Passing true with a null parent makes parent.addView throw NullPointerException, so true
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBraleLiaSharkTipGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // With tv_guide_i_know absent, tv_click_tip passes, the block breaks at the second check, and
    // tv_shark is never looked up.
    missingId: {
      id = R.id.tv_click_tip;
      TextView tvClickTip = ViewBindings.findChildViewById(rootView, id);
      if (tvClickTip == null) {
        break missingId;
      }

      id = R.id.tv_guide_i_know;
      TextView tvGuideIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideIKnow == null) {
        break missingId;
      }

      id = R.id.tv_shark;
      TextView tvShark = ViewBindings.findChildViewById(rootView, id);
      if (tvShark == null) {
        break missingId;
      }

      return new FragmentDialogBraleLiaSharkTipGuideBinding((ConstraintLayout) rootView,
          tvClickTip, tvGuideIKnow, tvShark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
