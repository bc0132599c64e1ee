/*
 * Binds the layout item_dialog_machine_buy_filling_money. It gives typed, non-null references to
 * its close and commit controls, payment selector, coupon row and paired label/value amount texts.
 * Callers either inflate it or bind an existing tree. bind looks up twenty children in
 * alphabetical id order and builds the instance only when all are present. Unlike the commit
 * dialog binding, each field takes the name of its id and stores its own constructor argument, so
 * no two fields share a view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.pay.PaySelectViewBgStyle;

public final class ItemDialogSolvaTixFillingMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the FrameLayout with id fl_commit. tvCommit is found by searching the whole root tree,
   * whichever container holds it.
   */
  @NonNull
  public final FrameLayout flCommit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGoSelectCoupon;

  @NonNull
  public final ConstraintLayout layoutSelect;

  /**
   * Typed as PaySelectViewBgStyle here, while the commit dialog binding expects a
   * PaySelectViewCheckBox under the same id pvcb_select_pay. Each layout must declare the class
   * its binding assigns to, or bind throws ClassCastException.
   */
  @NonNull
  public final PaySelectViewBgStyle pvcbSelectPay;

  /**
   * Holds the GachaButtonViewV4 with id tv_commit.
   */
  @NonNull
  public final GachaButtonViewV4 tvCommit;

  @NonNull
  public final TextView tvCouponLabel;

  /**
   * The amount texts come in value and label pairs, such as tvFillingPay with tvFillingPayLabel
   * and tvOrderPay with tvOrderPayLabel; each member is its own TextView.
   */
  @NonNull
  public final TextView tvFillingPay;

  @NonNull
  public final TextView tvFillingPayLabel;

  @NonNull
  public final TextView tvNeedFillingPay;

  @NonNull
  public final TextView tvNeedFillingPayLabel;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderPayLabel;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayTextTip;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvShouldPay;

  @NonNull
  public final TextView tvShouldPayLabel;

  /**
   * Argument order matches both field order and bind's alphabetical lookup order, so adding a view
   * means inserting it at the same position in all three places.
   */
  public ItemDialogSolvaTixFillingMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCommit, @NonNull ImageView ivClose, @NonNull ImageView ivCover,
      @NonNull ImageView ivGoSelectCoupon, @NonNull ConstraintLayout layoutSelect,
      @NonNull PaySelectViewBgStyle pvcbSelectPay, @NonNull GachaButtonViewV4 tvCommit,
      @NonNull TextView tvCouponLabel, @NonNull TextView tvFillingPay,
      @NonNull TextView tvFillingPayLabel, @NonNull TextView tvNeedFillingPay,
      @NonNull TextView tvNeedFillingPayLabel, @NonNull TextView tvOrderPay,
      @NonNull TextView tvOrderPayLabel, @NonNull TextView tvPayDesc,
      @NonNull TextView tvPayTextTip, @NonNull TextView tvProductTitle,
      @NonNull TextView tvSelectCoupon, @NonNull TextView tvShouldPay,
      @NonNull TextView tvShouldPayLabel) {
    this.rootView = rootView;
    this.flCommit = flCommit;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivGoSelectCoupon = ivGoSelectCoupon;
    this.layoutSelect = layoutSelect;
    this.pvcbSelectPay = pvcbSelectPay;
    this.tvCommit = tvCommit;
    this.tvCouponLabel = tvCouponLabel;
    this.tvFillingPay = tvFillingPay;
    this.tvFillingPayLabel = tvFillingPayLabel;
    this.tvNeedFillingPay = tvNeedFillingPay;
    this.tvNeedFillingPayLabel = tvNeedFillingPayLabel;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPayLabel = tvOrderPayLabel;
    this.tvPayDesc = tvPayDesc;
    this.tvPayTextTip = tvPayTextTip;
    this.tvProductTitle = tvProductTitle;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvShouldPay = tvShouldPay;
    this.tvShouldPayLabel = tvShouldPayLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSolvaTixFillingMoneyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSolvaTixFillingMoneyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the parent's layout params still
    // apply. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dialog_machine_buy_filling_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSolvaTixFillingMoneyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The lookups follow this alphabetical sequence. When several ids are absent, only the first
      // one in the sequence is reported, for example fl_commit ahead of iv_close.
      id = R.id.fl_commit;
      FrameLayout flCommit = ViewBindings.findChildViewById(rootView, id);
      if (flCommit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_go_select_coupon;
      ImageView ivGoSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoSelectCoupon == null) {
        break missingId;
      }

      id = R.id.layout_select;
      ConstraintLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.pvcb_select_pay;
      PaySelectViewBgStyle pvcbSelectPay = ViewBindings.findChildViewById(rootView, id);
      if (pvcbSelectPay == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      // The assignment casts whatever view carries tv_commit to GachaButtonViewV4; a plain
      // TextView under that id would throw ClassCastException here rather than returning null.
      GachaButtonViewV4 tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_label;
      TextView tvCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLabel == null) {
        break missingId;
      }

      id = R.id.tv_filling_pay;
      TextView tvFillingPay = ViewBindings.findChildViewById(rootView, id);
      if (tvFillingPay == null) {
        break missingId;
      }

      id = R.id.tv_filling_pay_label;
      TextView tvFillingPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFillingPayLabel == null) {
        break missingId;
      }

      id = R.id.tv_need_filling_pay;
      TextView tvNeedFillingPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedFillingPay == null) {
        break missingId;
      }

      id = R.id.tv_need_filling_pay_label;
      TextView tvNeedFillingPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedFillingPayLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      TextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_label;
      TextView tvOrderPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_text_tip;
      TextView tvPayTextTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTextTip == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_coupon;
      TextView tvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tv_should_pay;
      TextView tvShouldPay = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPay == null) {
        break missingId;
      }

      id = R.id.tv_should_pay_label;
      TextView tvShouldPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPayLabel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ItemDialogSolvaTixFillingMoneyBinding((ConstraintLayout) rootView, flCommit,
          ivClose, ivCover, ivGoSelectCoupon, layoutSelect, pvcbSelectPay, tvCommit, tvCouponLabel,
          tvFillingPay, tvFillingPayLabel, tvNeedFillingPay, tvNeedFillingPayLabel, tvOrderPay,
          tvOrderPayLabel, tvPayDesc, tvPayTextTip, tvProductTitle, tvSelectCoupon, tvShouldPay,
          tvShouldPayLabel);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // readable name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
