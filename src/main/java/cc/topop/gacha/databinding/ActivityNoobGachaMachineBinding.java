/*
 * Binds the activity_noob_gacha_machine layout, which holds a NoobGachaMachineLayout, an included
 * title bound through CameraIncludeTitleBinding, and five StrokeTextView labels. inflate builds
 * the tree from the layout resource and passes its root to bind. bind looks up seven ids in turn
 * and constructs the binding only if all are found. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.noob.widget.NoobGachaMachineLayout;
import cc.topop.gacha.ui.widget.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNoobGachaMachineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NoobGachaMachineLayout noobMachineLayout;

  /**
   * The title include is bound with CameraIncludeTitleBinding rather than ItemCommonTitleBinding,
   * so the view under R.id.title here must fit what CameraIncludeTitleBinding.bind expects.
   */
  @NonNull
  public final CameraIncludeTitleBinding titleLayout;

  /**
   * Alias of titleLayout, holding the same nested binding object.
   */
  @NonNull
  public final CameraIncludeTitleBinding titleBinding;

  @NonNull
  public final StrokeTextView tvNoobMachineCountAlreadyDraw;

  @NonNull
  public final StrokeTextView tvNoobMachineFragmentCount;

  @NonNull
  public final StrokeTextView tvNoobMachineName;

  @NonNull
  public final StrokeTextView tvNoobMachinePrice;

  @NonNull
  public final StrokeTextView tvNoobMachineTip;

  /**
   * Stores the views bind has already resolved; it performs no lookups, so every argument must
   * come from the same inflated tree.
   */
  public ActivityNoobGachaMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoobGachaMachineLayout noobMachineLayout,
      @NonNull CameraIncludeTitleBinding titleLayout,
      @NonNull StrokeTextView tvNoobMachineCountAlreadyDraw,
      @NonNull StrokeTextView tvNoobMachineFragmentCount,
      @NonNull StrokeTextView tvNoobMachineName, @NonNull StrokeTextView tvNoobMachinePrice,
      @NonNull StrokeTextView tvNoobMachineTip) {
    this.rootView = rootView;
    this.noobMachineLayout = noobMachineLayout;
    this.titleLayout = titleLayout;
    this.titleBinding = titleLayout;
    this.tvNoobMachineCountAlreadyDraw = tvNoobMachineCountAlreadyDraw;
    this.tvNoobMachineFragmentCount = tvNoobMachineFragmentCount;
    this.tvNoobMachineName = tvNoobMachineName;
    this.tvNoobMachinePrice = tvNoobMachinePrice;
    this.tvNoobMachineTip = tvNoobMachineTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoobGachaMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoobGachaMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned root is the layout itself, then attaches
    // manually. This path needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_noob_gacha_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoobGachaMachineBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id holding that view's id. The throw after the block
    // therefore reports exactly the first missing view in lookup order.
    missingId: {
      id = R.id.noob_machine_layout;
      NoobGachaMachineLayout noobMachineLayout = ViewBindings.findChildViewById(rootView, id);
      if (noobMachineLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested title binding is built right after the title lookup, before the five labels are
      // checked. If a later label is missing, this binding is discarded and the throw still
      // happens.
      CameraIncludeTitleBinding binding_titleLayout = CameraIncludeTitleBinding.bind(titleLayout);

      id = R.id.tv_noob_machine_count_already_draw;
      StrokeTextView tvNoobMachineCountAlreadyDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvNoobMachineCountAlreadyDraw == null) {
        break missingId;
      }

      id = R.id.tv_noob_machine_fragment_count;
      StrokeTextView tvNoobMachineFragmentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoobMachineFragmentCount == null) {
        break missingId;
      }

      id = R.id.tv_noob_machine_name;
      StrokeTextView tvNoobMachineName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoobMachineName == null) {
        break missingId;
      }

      id = R.id.tv_noob_machine_price;
      StrokeTextView tvNoobMachinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoobMachinePrice == null) {
        break missingId;
      }

      id = R.id.tv_noob_machine_tip;
      StrokeTextView tvNoobMachineTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoobMachineTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class fails here
      // with ClassCastException.
      return new ActivityNoobGachaMachineBinding((ConstraintLayout) rootView, noobMachineLayout,
          binding_titleLayout, tvNoobMachineCountAlreadyDraw, tvNoobMachineFragmentCount,
          tvNoobMachineName, tvNoobMachinePrice, tvNoobMachineTip);
    }
    // For example, if tv_noob_machine_price is absent, id still holds that id. The message then
    // carries its package:id/tv_noob_machine_price name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
