/*
 * Gives typed access to the views of the pay-order dialog layout. inflate builds a view tree from
 * R.layout.dialog_fragment_machine_box_v2_pay_order, then bind finds sixteen required child views
 * by ID and passes them, with the root, to the constructor. bind checks the IDs in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names it, so an
 * instance that bind returns has every field set. The child with ID top_layout is kept as its own
 * ItemPayDialogTopTipLayoutBinding rather than as a plain view.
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
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentBraleLiaV2PayOrderBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts the view it is given to ConstraintLayout, so this is
   * that same object and not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GachaButtonViewV4 buttonCommit;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMachineInfo;

  @NonNull
  public final ConstraintLayout clProductPayInfo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivCover;

  /**
   * A nested binding for the view with ID top_layout, not the view itself. Reach that view's
   * children through the fields of ItemPayDialogTopTipLayoutBinding.
   */
  @NonNull
  public final ItemPayDialogTopTipLayoutBinding topLayout;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountAmountLabel;

  /**
   * Set from the view with ID tv_machine_box_name.
   */
  @NonNull
  public final TextView tvBraleLiaName;

  @NonNull
  public final TextView tvNumberDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductAmountLabel;

  @NonNull
  public final TextView tvProductTotalPrice;

  @NonNull
  public final TextView tvShippingReminder;

  /**
   * Stores each reference as given and checks nothing. bind is the path that makes sure every
   * argument was actually found in the layout.
   */
  public DialogFragmentBraleLiaV2PayOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GachaButtonViewV4 buttonCommit, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clMachineInfo, @NonNull ConstraintLayout clProductPayInfo,
      @NonNull ConstraintLayout container, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivCover, @NonNull ItemPayDialogTopTipLayoutBinding topLayout,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvDiscountAmountLabel,
      @NonNull TextView tvBraleLiaName, @NonNull TextView tvNumberDescription,
      @NonNull TextView tvPrice, @NonNull TextView tvProductAmountLabel,
      @NonNull TextView tvProductTotalPrice, @NonNull TextView tvShippingReminder) {
    this.rootView = rootView;
    this.buttonCommit = buttonCommit;
    this.clBottom = clBottom;
    this.clMachineInfo = clMachineInfo;
    this.clProductPayInfo = clProductPayInfo;
    this.container = container;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.topLayout = topLayout;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountAmountLabel = tvDiscountAmountLabel;
    this.tvBraleLiaName = tvBraleLiaName;
    this.tvNumberDescription = tvNumberDescription;
    this.tvPrice = tvPrice;
    this.tvProductAmountLabel = tvProductAmountLabel;
    this.tvProductTotalPrice = tvProductTotalPrice;
    this.tvShippingReminder = tvShippingReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that was passed to bind, which is the root of the tree that all the other
    // fields point into.
    return rootView;
  }

  @NonNull
  public static DialogFragmentBraleLiaV2PayOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams. The container
    // it is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBraleLiaV2PayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only so the inflater can build LayoutParams for the root. Attaching
    // happens afterwards with addView, so the method returns the new root and not the parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_box_v2_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so inflating and attaching can fail on a missing ID just as a
    // direct bind call can.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBraleLiaV2PayOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up in id before searching. A break therefore
    // leaves id naming the lookup that failed. Example: if button_commit is found but cl_bottom is
    // not, id holds R.id.cl_bottom when control falls through to the throw below.
    missingId: {
      id = R.id.button_commit;
      // findChildViewById searches below rootView and returns null instead of throwing. The null
      // check below turns that null into a break out of the block.
      GachaButtonViewV4 buttonCommit = ViewBindings.findChildViewById(rootView, id);
      if (buttonCommit == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_machine_info;
      ConstraintLayout clMachineInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMachineInfo == null) {
        break missingId;
      }

      id = R.id.cl_product_pay_info;
      ConstraintLayout clProductPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (clProductPayInfo == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // The included view is bound at once. Any exception from
      // ItemPayDialogTopTipLayoutBinding.bind is raised here, before the remaining IDs are
      // checked.
      ItemPayDialogTopTipLayoutBinding binding_topLayout = ItemPayDialogTopTipLayoutBinding.bind(topLayout);

      id = R.id.tv_discount_amount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount_label;
      TextView tvDiscountAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_machine_box_name;
      TextView tvBraleLiaName = ViewBindings.findChildViewById(rootView, id);
      if (tvBraleLiaName == null) {
        break missingId;
      }

      id = R.id.tv_number_description;
      TextView tvNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_amount_label;
      TextView tvProductAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_total_price;
      TextView tvProductTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_shipping_reminder;
      TextView tvShippingReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingReminder == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed.
      return new DialogFragmentBraleLiaV2PayOrderBinding((ConstraintLayout) rootView,
          buttonCommit, clBottom, clMachineInfo, clProductPayInfo, container, ivClose, ivCover,
          binding_topLayout, tvDiscountAmount, tvDiscountAmountLabel, tvBraleLiaName,
          tvNumberDescription, tvPrice, tvProductAmountLabel, tvProductTotalPrice,
          tvShippingReminder);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message shows, for example, id/cl_bottom instead of an integer. Only the first missing ID is
    // reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
