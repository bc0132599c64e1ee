/*
 * Holds typed references to the views of the activity_machine_for_check layout so callers reach
 * them without repeated id lookups. Construction goes through inflate, which inflates the layout
 * without attaching it and hands the root to bind. bind resolves each child id below that root,
 * wraps the two included layouts in their own binding classes, and passes everything to the
 * constructor. Every field is final and set once, so one instance mirrors exactly one inflated
 * hierarchy, and each inflate call yields a separate set of views. If an expected child is absent,
 * bind throws rather than returning a partly filled binding.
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

public final class ActivityMachineForCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a raw View: bind found the view with id empty_layout and
   * ran NoDataEmptyViewBinding.bind on it, so that layout's children are reached through this
   * object.
   */
  @NonNull
  public final NoDataEmptyViewBinding emptyLayout;

  @NonNull
  public final SuspendButton flNoobButtom;

  @NonNull
  public final GachaButtonViewV4 gachaButton;

  @NonNull
  public final GachaButtonViewV4 gachaButtonGroupOn;

  /**
   * Holds a nested ExRechargeTitleLayoutBinding built over the view with id include_title, so the
   * title's own children are reached through this object.
   */
  @NonNull
  public final ExRechargeTitleLayoutBinding includeTitle;

  @NonNull
  public final ImageView ivCabinet;

  @NonNull
  public final ImageView ivCustShow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCabinet;

  @NonNull
  public final LinearLayout llCustShow;

  @NonNull
  public final LinearLayout llShare;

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

  @NonNull
  public final TextView tvShare;

  public ActivityMachineForCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataEmptyViewBinding emptyLayout, @NonNull SuspendButton flNoobButtom,
      @NonNull GachaButtonViewV4 gachaButton, @NonNull GachaButtonViewV4 gachaButtonGroupOn,
      @NonNull ExRechargeTitleLayoutBinding includeTitle,
      @NonNull ImageView ivCabinet, @NonNull ImageView ivCustShow, @NonNull ImageView ivShare,
      @NonNull LinearLayout llCabinet, @NonNull LinearLayout llCustShow,
      @NonNull LinearLayout llShare,
      @NonNull RecyclerView recyData, @NonNull RelativeLayout rlContainer,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCabinet,
      @NonNull TextView tvCustShow, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.flNoobButtom = flNoobButtom;
    this.gachaButton = gachaButton;
    this.gachaButtonGroupOn = gachaButtonGroupOn;
    this.includeTitle = includeTitle;
    this.ivCabinet = ivCabinet;
    this.ivCustShow = ivCustShow;
    this.ivShare = ivShare;
    this.llCabinet = llCabinet;
    this.llCustShow = llCustShow;
    this.llShare = llShare;
    this.recyData = recyData;
    this.rlContainer = rlContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCabinet = tvCabinet;
    this.tvCustShow = tvCustShow;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMachineForCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for placing getRoot() into a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMachineForCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so inflate returns the
    // root of this layout rather than the parent, while a non-null parent still supplies layout
    // params. Attachment is done by addView below. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_machine_for_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added, so a missing-id failure leaves the root already attached
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMachineForCheckBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the resource id
    // that failed; reaching the return skips the throw. The label and the later local String may
    // share a name because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so a child missing inside the included
      // layout throws from there before the later ids in this method are checked.
      NoDataEmptyViewBinding binding_emptyLayout = NoDataEmptyViewBinding.bind(emptyLayout);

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

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type fails with
      // ClassCastException, even after every child was found.
      return new ActivityMachineForCheckBinding((ConstraintLayout) rootView, binding_emptyLayout,
          flNoobButtom, gachaButton, gachaButtonGroupOn, binding_includeTitle, ivCabinet,
          ivCustShow, ivShare, llCabinet, llCustShow, llShare, recyData, rlContainer,
          swipeRefreshLayout, tvCabinet, tvCustShow, tvShare);
    }
    // getResourceName turns the int id into package:type/entry form. For example, if tv_share is
    // missing, the message ends with id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
