/*
 * Binds the activity_machine_buy layout to typed fields: a RecyclerView inside a
 * GachaSwipeRefreshLayout, two GachaButtonViewV4 buttons, a SuspendButton, three LinearLayouts
 * with paired ImageViews and TextViews, and two nested bindings. inflate builds the tree and
 * passes its root to bind. bind resolves twenty-one required ids in order, then either constructs
 * the binding or throws with the resource name of the first missing id. The children at
 * include_title and no_data_empty_view are wrapped in their own binding types. All references are
 * assigned once and never change.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.SuspendButton;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class ActivitySolvaTixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.fl_machine_buy_bottom.
   */
  @NonNull
  public final ConstraintLayout flSolvaTixBottom;

  @NonNull
  public final SuspendButton flNoobButtom;

  @NonNull
  public final GachaButtonViewV4 gachaButton;

  /**
   * A second GachaButtonViewV4, separate from gachaButton and looked up under
   * R.id.gacha_button_group_on; both are required.
   */
  @NonNull
  public final GachaButtonViewV4 gachaButtonGroupOn;

  /**
   * Binding of the child at R.id.include_title; that child's own views are reached through this
   * field.
   */
  @NonNull
  public final ExRechargeTitleLayoutBinding includeTitle;

  @NonNull
  public final ImageView ivCabinet;

  @NonNull
  public final ImageView ivCustShow;

  @NonNull
  public final ImageView ivDigitalTip;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCabinet;

  @NonNull
  public final LinearLayout llCustShow;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Binding of the child at R.id.no_data_empty_view, reached the same way as includeTitle.
   */
  @NonNull
  public final NoDataEmptyViewBinding noDataEmptyView;

  @NonNull
  public final RecyclerView recyData;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCabinet;

  @NonNull
  public final TextView tvCustShow;

  /**
   * Typed as an ImageView, so only ImageView methods are available; changing its type means
   * changing the layout element and this field together.
   */
  @NonNull
  public final ImageView tvGetCard;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View vGuideTarget;

  /**
   * Assigns references without checks; neighbouring parameters often share a type, such as the two
   * GachaButtonViewV4 arguments, so a swap would still compile.
   */
  public ActivitySolvaTixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flSolvaTixBottom, @NonNull SuspendButton flNoobButtom,
      @NonNull GachaButtonViewV4 gachaButton, @NonNull GachaButtonViewV4 gachaButtonGroupOn,
      @NonNull ExRechargeTitleLayoutBinding includeTitle, @NonNull ImageView ivCabinet,
      @NonNull ImageView ivCustShow, @NonNull ImageView ivDigitalTip, @NonNull ImageView ivShare,
      @NonNull LinearLayout llCabinet, @NonNull LinearLayout llCustShow,
      @NonNull LinearLayout llShare, @NonNull NoDataEmptyViewBinding noDataEmptyView,
      @NonNull RecyclerView recyData, @NonNull RelativeLayout rlContainer,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCabinet,
      @NonNull TextView tvCustShow, @NonNull ImageView tvGetCard, @NonNull TextView tvShare,
      @NonNull View vGuideTarget) {
    this.rootView = rootView;
    this.flSolvaTixBottom = flSolvaTixBottom;
    this.flNoobButtom = flNoobButtom;
    this.gachaButton = gachaButton;
    this.gachaButtonGroupOn = gachaButtonGroupOn;
    this.includeTitle = includeTitle;
    this.ivCabinet = ivCabinet;
    this.ivCustShow = ivCustShow;
    this.ivDigitalTip = ivDigitalTip;
    this.ivShare = ivShare;
    this.llCabinet = llCabinet;
    this.llCustShow = llCustShow;
    this.llShare = llShare;
    this.noDataEmptyView = noDataEmptyView;
    this.recyData = recyData;
    this.rlContainer = rlContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCabinet = tvCabinet;
    this.tvCustShow = tvCustShow;
    this.tvGetCard = tvGetCard;
    this.tvShare = tvShare;
    this.vGuideTarget = vGuideTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root ConstraintLayout, to pass to setContentView or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivitySolvaTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolvaTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params matching the parent,
    // while leaving the add to the next step.
    View root = inflater.inflate(R.layout.activity_machine_buy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolvaTixBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_machine_buy_bottom;
      // Checks run top to bottom, so if both fl_machine_buy_bottom and v_guide_target are missing,
      // the error names fl_machine_buy_bottom.
      ConstraintLayout flSolvaTixBottom = ViewBindings.findChildViewById(rootView, id);
      if (flSolvaTixBottom == null) {
        break missingId;
      }

      id = R.id.fl_noob_buttom;
      SuspendButton flNoobButtom = ViewBindings.findChildViewById(rootView, id);
      if (flNoobButtom == null) {
        break missingId;
      }

      id = R.id.gacha_button;
      GachaButtonViewV4 gachaButton = ViewBindings.findChildViewById(rootView, id);
      if (gachaButton == null) {
        break missingId;
      }

      id = R.id.gacha_button_group_on;
      GachaButtonViewV4 gachaButtonGroupOn = ViewBindings.findChildViewById(rootView, id);
      if (gachaButtonGroupOn == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so ExRechargeTitleLayoutBinding.bind never receives null.
      ExRechargeTitleLayoutBinding binding_includeTitle = ExRechargeTitleLayoutBinding.bind(includeTitle);

      id = R.id.iv_cabinet;
      ImageView ivCabinet = ViewBindings.findChildViewById(rootView, id);
      if (ivCabinet == null) {
        break missingId;
      }

      id = R.id.iv_cust_show;
      ImageView ivCustShow = ViewBindings.findChildViewById(rootView, id);
      if (ivCustShow == null) {
        break missingId;
      }

      id = R.id.iv_digital_tip;
      ImageView ivDigitalTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalTip == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_cabinet;
      LinearLayout llCabinet = ViewBindings.findChildViewById(rootView, id);
      if (llCabinet == null) {
        break missingId;
      }

      id = R.id.ll_cust_show;
      LinearLayout llCustShow = ViewBindings.findChildViewById(rootView, id);
      if (llCustShow == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.no_data_empty_view;
      View noDataEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (noDataEmptyView == null) {
        break missingId;
      }
      // As with includeTitle, the nested bind is reached only with a found, non-null view.
      NoDataEmptyViewBinding binding_noDataEmptyView = NoDataEmptyViewBinding.bind(noDataEmptyView);

      id = R.id.recy_data;
      RecyclerView recyData = ViewBindings.findChildViewById(rootView, id);
      if (recyData == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // If a view exists under this id but is not a GachaSwipeRefreshLayout, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cabinet;
      TextView tvCabinet = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinet == null) {
        break missingId;
      }

      id = R.id.tv_cust_show;
      TextView tvCustShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCustShow == null) {
        break missingId;
      }

      id = R.id.tv_get_card;
      // The ImageView type here must match the layout's tv_get_card element, as with every typed
      // lookup in this method.
      ImageView tvGetCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCard == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.v_guide_target;
      View vGuideTarget = ViewBindings.findChildViewById(rootView, id);
      if (vGuideTarget == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException after all twenty-one lookups have succeeded.
      return new ActivitySolvaTixBinding((ConstraintLayout) rootView, flSolvaTixBottom,
          flNoobButtom, gachaButton, gachaButtonGroupOn, binding_includeTitle, ivCabinet,
          ivCustShow, ivDigitalTip, ivShare, llCabinet, llCustShow, llShare,
          binding_noDataEmptyView, recyData, rlContainer, swipeRefreshLayout, tvCabinet,
          tvCustShow, tvGetCard, tvShare, vGuideTarget);
    }
    // getResourceName turns the int left in id into its package:id/entry form, for example the
    // name of v_guide_target when that was the only one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so removing or renaming any listed id in the layout makes
    // every bind fail at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
