/*
 * Holds the two images and the description text of the fragment_dialog_egg_result_guide layout.
 * inflate builds the tree and passes its root to bind. bind looks up iv_go_cabinet,
 * iv_guide_linker and tv_guide_desc in that order and builds an instance, or throws a
 * NullPointerException naming the first id not found.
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

public final class FragmentDialogEggResultGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the view with id iv_go_cabinet.
   */
  @NonNull
  public final ImageView goCabinetImage;

  @NonNull
  public final ImageView ivGuideLinker;

  @NonNull
  public final TextView tvGuideDesc;

  public FragmentDialogEggResultGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoCabinet, @NonNull ImageView ivGuideLinker,
      @NonNull TextView tvGuideDesc) {
    this.rootView = rootView;
    this.goCabinetImage = ivGoCabinet;
    this.ivGuideLinker = ivGuideLinker;
    this.tvGuideDesc = tvGuideDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEggResultGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEggResultGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. addView attaches it afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_egg_result_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEggResultGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If iv_go_cabinet is present but iv_guide_linker is not, the second break leaves id at
    // R.id.iv_guide_linker, and tv_guide_desc is never looked up.
    missingId: {
      ImageView ivGoCabinet = ViewBindings.findChildViewById(rootView, id = R.id.iv_go_cabinet);
      if (ivGoCabinet == null) {
        break missingId;
      }

      ImageView ivGuideLinker = ViewBindings.findChildViewById(rootView, id = R.id.iv_guide_linker);
      if (ivGuideLinker == null) {
        break missingId;
      }

      TextView tvGuideDesc = ViewBindings.findChildViewById(rootView, id = R.id.tv_guide_desc);
      if (tvGuideDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentDialogEggResultGuideBinding((ConstraintLayout) rootView, ivGoCabinet,
          ivGuideLinker, tvGuideDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
