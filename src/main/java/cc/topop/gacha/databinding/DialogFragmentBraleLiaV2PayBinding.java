/*
 * Binds the views of the dialog_fragment_machine_box_v2_pay layout to typed final fields: a
 * ComposeView, a pay selector view, a HuaweiCheckTipView, a scroll view, many text views and two
 * included sub-layouts. inflate builds the layout and hands its root to bind. bind resolves
 * twenty-three required children in a fixed order, wraps the two included roots in their own
 * binding classes, and stops at the first child that is absent. Callers reach the included views
 * through iCommit and topLayout rather than through fields on this class.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.check.huaweicheck.widget.HuaweiCheckTipView;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.pay.PaySelectViewBgStyle;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentBraleLiaV2PayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMachineInfo;

  @NonNull
  public final ConstraintLayout clProductPayInfo;

  /**
   * A ComposeView found like any other child; bind only checks that it exists and sets no content
   * on it.
   */
  @NonNull
  public final ComposeView composeGiftModule;

  /**
   * A child found by its own id, not the root; the root is reachable only as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Declared with its own view class, so the view under huawei_check_view must be a
   * HuaweiCheckTipView, or bind fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final HuaweiCheckTipView huaweiCheckView;

  /**
   * A nested binding, not a view. bind finds the view under i_commit and passes it to
   * ItemLayoutMachinePayDialogBottomBinding.bind, so that section's children are reached through
   * this object and its root through getRoot.
   */
  @NonNull
  public final ItemLayoutMachinePayDialogBottomBinding iCommit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final PaySelectViewBgStyle payPsvView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Also a nested binding, built from the view found under top_layout in the same way as iCommit.
   */
  @NonNull
  public final ItemPayDialogTopTipLayoutBinding topLayout;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountAmountLabel;

  /**
   * Filled from the tv_machine_box_name id, so the field name and the layout id differ when
   * searching between them.
   */
  @NonNull
  public final TextView tvBraleLiaName;

  @NonNull
  public final TextView tvNumberDescription;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayLabel;

  @NonNull
  public final TextView tvPostmanAmountLabel;

  @NonNull
  public final TextView tvPostmanRule;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductAmountLabel;

  @NonNull
  public final TextView tvProductTotalPrice;

  @NonNull
  public final TextView tvShippingReminder;

  /**
   * Takes the twenty-four references in field order. The two included sections are passed as their
   * bindings rather than as views.
   */
  public DialogFragmentBraleLiaV2PayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMachineInfo, @NonNull ConstraintLayout clProductPayInfo,
      @NonNull ComposeView composeGiftModule, @NonNull ConstraintLayout container,
      @NonNull HuaweiCheckTipView huaweiCheckView, @NonNull ItemLayoutMachinePayDialogBottomBinding iCommit,
      @NonNull ImageView ivClose, @NonNull RoundImageView ivCover,
      @NonNull PaySelectViewBgStyle payPsvView, @NonNull ScrollView scrollView,
      @NonNull ItemPayDialogTopTipLayoutBinding topLayout, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvDiscountAmountLabel, @NonNull TextView tvBraleLiaName,
      @NonNull TextView tvNumberDescription, @NonNull TextView tvPayDesc,
      @NonNull TextView tvPayLabel, @NonNull TextView tvPostmanAmountLabel,
      @NonNull TextView tvPostmanRule, @NonNull TextView tvPrice,
      @NonNull TextView tvProductAmountLabel, @NonNull TextView tvProductTotalPrice,
      @NonNull TextView tvShippingReminder) {
    this.rootView = rootView;
    this.clMachineInfo = clMachineInfo;
    this.clProductPayInfo = clProductPayInfo;
    this.composeGiftModule = composeGiftModule;
    this.container = container;
    this.huaweiCheckView = huaweiCheckView;
    this.iCommit = iCommit;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.payPsvView = payPsvView;
    this.scrollView = scrollView;
    this.topLayout = topLayout;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountAmountLabel = tvDiscountAmountLabel;
    this.tvBraleLiaName = tvBraleLiaName;
    this.tvNumberDescription = tvNumberDescription;
    this.tvPayDesc = tvPayDesc;
    this.tvPayLabel = tvPayLabel;
    this.tvPostmanAmountLabel = tvPostmanAmountLabel;
    this.tvPostmanRule = tvPostmanRule;
    this.tvPrice = tvPrice;
    this.tvProductAmountLabel = tvProductAmountLabel;
    this.tvProductTotalPrice = tvProductTotalPrice;
    this.tvShippingReminder = tvShippingReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBraleLiaV2PayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBraleLiaV2PayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Attach stays false so the inflater
    // returns the layout root for bind, and addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_box_v2_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBraleLiaV2PayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in field order, so a missing view earlier in the list hides any later
    // missing ones until it is restored.
    missingId: {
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

      id = R.id.compose_gift_module;
      ComposeView composeGiftModule = ViewBindings.findChildViewById(rootView, id);
      if (composeGiftModule == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.huawei_check_view;
      HuaweiCheckTipView huaweiCheckView = ViewBindings.findChildViewById(rootView, id);
      if (huaweiCheckView == null) {
        break missingId;
      }

      id = R.id.i_commit;
      // Typed as a plain View because only its root is needed here; the nested bind below resolves
      // the children inside it.
      View iCommit = ViewBindings.findChildViewById(rootView, id);
      if (iCommit == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method and
      // bypasses the break path, so the id held here is not what gets reported for it.
      ItemLayoutMachinePayDialogBottomBinding binding_iCommit = ItemLayoutMachinePayDialogBottomBinding.bind(iCommit);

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

      id = R.id.pay_psv_view;
      PaySelectViewBgStyle payPsvView = ViewBindings.findChildViewById(rootView, id);
      if (payPsvView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Like i_commit, found as a plain View so that the nested binding can take it as its root.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Built the same way as iCommit, so an exception from ItemPayDialogTopTipLayoutBinding.bind
      // also propagates directly rather than through the break path.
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

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_label;
      TextView tvPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLabel == null) {
        break missingId;
      }

      id = R.id.tv_postman_amount_label;
      TextView tvPostmanAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPostmanAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_postman_rule;
      TextView tvPostmanRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPostmanRule == null) {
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

      // Reached only after all twenty-three lookups succeed. The root cast requires a
      // ConstraintLayout, and the two wrapped bindings go in place of the raw included views.
      return new DialogFragmentBraleLiaV2PayBinding((ConstraintLayout) rootView, clMachineInfo,
          clProductPayInfo, composeGiftModule, container, huaweiCheckView, binding_iCommit, ivClose,
          ivCover, payPsvView, scrollView, binding_topLayout, tvDiscountAmount,
          tvDiscountAmountLabel, tvBraleLiaName, tvNumberDescription, tvPayDesc, tvPayLabel,
          tvPostmanAmountLabel, tvPostmanRule, tvPrice, tvProductAmountLabel, tvProductTotalPrice,
          tvShippingReminder);
    }
    // id holds the lookup that failed. For example, if scroll_view and tv_price are both absent,
    // scroll_view comes earlier in the order and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
