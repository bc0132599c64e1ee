/*
 * Binds the five required children of activity_machine_box_v3_try to typed fields. This is a
 * smaller set than the full v3 binding: it has no comment input, no danmu controls and no
 * machine_info binding, but adds tv_machine_box_title. inflate builds the tree and delegates to
 * bind, which checks each id in turn and either returns a filled binding or throws naming the
 * first missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.machine.view.BraleLiaV3CatView;
import cc.topop.gacha.ui.machine.view.MachineTitleView;

public final class ActivityBraleLiaV3TryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final BraleLiaV3CatView braleLiaView;

  @NonNull
  public final MachineTitleView machineTitleView;

  @NonNull
  public final TextView tvDetailBraleLiaTip;

  @NonNull
  public final TextView tvBraleLiaTitle;

  /**
   * Assigns without checks; bind passes arguments in this order, and the two TextView parameters
   * could be swapped without a compile error.
   */
  public ActivityBraleLiaV3TryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull BraleLiaV3CatView braleLiaView,
      @NonNull MachineTitleView machineTitleView, @NonNull TextView tvDetailBraleLiaTip,
      @NonNull TextView tvBraleLiaTitle) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.braleLiaView = braleLiaView;
    this.machineTitleView = machineTitleView;
    this.tvDetailBraleLiaTip = tvDetailBraleLiaTip;
    this.tvBraleLiaTitle = tvBraleLiaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root ConstraintLayout of the inflated tree, for setContentView or adding to a container.
    return rootView;
  }

  @NonNull
  public static ActivityBraleLiaV3TryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBraleLiaV3TryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied only so the root gets matching layout params; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.activity_machine_box_v3_try, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBraleLiaV3TryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_bottom_layout;
      // A null result means the id is missing, and the check below jumps to the error path with id
      // still set.
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.mbv_machine_box_view;
      BraleLiaV3CatView braleLiaView = ViewBindings.findChildViewById(rootView, id);
      if (braleLiaView == null) {
        break missingId;
      }

      id = R.id.mtv_title;
      MachineTitleView machineTitleView = ViewBindings.findChildViewById(rootView, id);
      if (machineTitleView == null) {
        break missingId;
      }

      id = R.id.tv_detail_machine_box_tip;
      TextView tvDetailBraleLiaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBraleLiaTip == null) {
        break missingId;
      }

      // Looked up under R.id.tv_machine_box_title, an id none of the other lookups in this class
      // use.
      id = R.id.tv_machine_box_title;
      TextView tvBraleLiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBraleLiaTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityBraleLiaV3TryBinding((ConstraintLayout) rootView, clBottomLayout,
          braleLiaView, machineTitleView, tvDetailBraleLiaTip, tvBraleLiaTitle);
    }
    // For example, if only tv_machine_box_title is absent, id still holds that value on exit, and
    // the message ends with its resource entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
