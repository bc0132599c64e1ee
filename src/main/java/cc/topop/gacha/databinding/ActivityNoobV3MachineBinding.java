/*
 * Binds the activity_noob_v3_machine layout, which holds a bottom ConstraintLayout, a
 * NoobMachineView, a MachineTitleView and three TextView labels. inflate creates the tree and bind
 * resolves the six ids one after another. bind builds the binding only when all six exist and
 * otherwise throws a NullPointerException naming the first missing id. The title here is a
 * MachineTitleView found directly, with no nested binding class.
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
import cc.topop.gacha.ui.machine.view.MachineTitleView;
import cc.topop.gacha.ui.noob.widget.NoobMachineView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNoobV3MachineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final NoobMachineView machineNoobView;

  @NonNull
  public final MachineTitleView mtvTitle;

  /**
   * These label ids have the same names as the StrokeTextView labels in
   * ActivityNoobGachaMachineBinding, but here they are typed as TextView.
   */
  @NonNull
  public final TextView tvNoobMachineCountAlreadyDraw;

  @NonNull
  public final TextView tvNoobMachineFragmentCount;

  @NonNull
  public final TextView tvNoobMachinePrice;

  /**
   * Stores the six resolved children and the root as given, with no lookup of its own.
   */
  public ActivityNoobV3MachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull NoobMachineView machineNoobView,
      @NonNull MachineTitleView mtvTitle, @NonNull TextView tvNoobMachineCountAlreadyDraw,
      @NonNull TextView tvNoobMachineFragmentCount, @NonNull TextView tvNoobMachinePrice) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.machineNoobView = machineNoobView;
    this.mtvTitle = mtvTitle;
    this.tvNoobMachineCountAlreadyDraw = tvNoobMachineCountAlreadyDraw;
    this.tvNoobMachineFragmentCount = tvNoobMachineFragmentCount;
    this.tvNoobMachinePrice = tvNoobMachinePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoobV3MachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoobV3MachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root, then adds it to parent only when
    // asked. That step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_noob_v3_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoobV3MachineBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bottom layout, machine view, title, then the three labels. The first null
    // breaks out with id set to that view.
    missingId: {
      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.machine_noob_view;
      NoobMachineView machineNoobView = ViewBindings.findChildViewById(rootView, id);
      if (machineNoobView == null) {
        break missingId;
      }

      id = R.id.mtv_title;
      MachineTitleView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.tv_noob_machine_count_already_draw;
      TextView tvNoobMachineCountAlreadyDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvNoobMachineCountAlreadyDraw == null) {
        break missingId;
      }

      id = R.id.tv_noob_machine_fragment_count;
      TextView tvNoobMachineFragmentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoobMachineFragmentCount == null) {
        break missingId;
      }

      id = R.id.tv_noob_machine_price;
      TextView tvNoobMachinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoobMachinePrice == null) {
        break missingId;
      }

      // Succeeds only if the layout's top element is a ConstraintLayout.
      return new ActivityNoobV3MachineBinding((ConstraintLayout) rootView, clBottomLayout,
          machineNoobView, mtvTitle, tvNoobMachineCountAlreadyDraw, tvNoobMachineFragmentCount,
          tvNoobMachinePrice);
    }
    // For example, a missing mtv_title is reported by its package:id/mtv_title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
