/*
 * Gives typed public fields for nineteen child views of the frgment_dialog_pay layout under a
 * ConstraintLayout root. inflate turns the layout into a view tree. bind resolves each child by id
 * in a fixed order and passes them to the constructor by position, or throws naming the first id
 * it cannot find. Several fields are named differently from their ids and constructor parameters,
 * so the constructor body is the map between the two.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrgmentDialogPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id cl_ali, received as the clAli constructor argument.
   */
  @NonNull
  public final ConstraintLayout aliLayout;

  /**
   * Holds the view with id cl_wechat, received as clWechat.
   */
  @NonNull
  public final ConstraintLayout wechatLayout;

  /**
   * Holds the view with id cl_wechat_mini, received as clWechatMini.
   */
  @NonNull
  public final ConstraintLayout wechatMiniLayout;

  /**
   * Holds the view with id iv_pay_close, received as ivPayClose.
   */
  @NonNull
  public final ImageView payCloseView;

  @NonNull
  public final ImageView ivWechatMini;

  @NonNull
  public final ImageView ivWechatMiniPayArrow;

  /**
   * Holds the LinearLayout with id ll_pay, received as llPay.
   */
  @NonNull
  public final LinearLayout payLayout;

  /**
   * Holds the SelectCheckView with id scv_ali.
   */
  @NonNull
  public final SelectCheckView aliCheckView;

  /**
   * Holds the SelectCheckView with id scv_wechat.
   */
  @NonNull
  public final SelectCheckView wechatCheckView;

  /**
   * Holds the TextView with id tv_pay, received as tvPay.
   */
  @NonNull
  public final TextView payTextView;

  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayTypeSelect;

  @NonNull
  public final TextView tvPayWechat;

  @NonNull
  public final TextView tvPayWechatMini;

  /**
   * Holds the View with id v_line_ali_bottom.
   */
  @NonNull
  public final View aliBottomLineView;

  @NonNull
  public final View vLineUnaliBottom;

  /**
   * Holds the View with id v_line_wechat_bottom.
   */
  @NonNull
  public final View wechatBottomLineView;

  /**
   * Typed as ImageView; holds the view with id v_pay_ali.
   */
  @NonNull
  public final ImageView payAliTextView;

  /**
   * Typed as ImageView; holds the view with id v_pay_wechat.
   */
  @NonNull
  public final ImageView payWechatTextView;

  /**
   * Arguments are matched by position to the order bind passes them. Neighbouring parameters of
   * the same type, such as the five TextViews or the three Views, would still compile if swapped
   * but would bind the wrong views to the fields.
   */
  public FrgmentDialogPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAli, @NonNull ConstraintLayout clWechat,
      @NonNull ConstraintLayout clWechatMini, @NonNull ImageView ivPayClose,
      @NonNull ImageView ivWechatMini, @NonNull ImageView ivWechatMiniPayArrow,
      @NonNull LinearLayout llPay, @NonNull SelectCheckView scvAli,
      @NonNull SelectCheckView scvWechat, @NonNull TextView tvPay, @NonNull TextView tvPayAli,
      @NonNull TextView tvPayTypeSelect, @NonNull TextView tvPayWechat,
      @NonNull TextView tvPayWechatMini, @NonNull View vLineAliBottom,
      @NonNull View vLineUnaliBottom, @NonNull View vLineWechatBottom,
      @NonNull ImageView vPayAli, @NonNull ImageView vPayWechat) {
    this.rootView = rootView;
    this.aliLayout = clAli;
    this.wechatLayout = clWechat;
    this.wechatMiniLayout = clWechatMini;
    this.payCloseView = ivPayClose;
    this.ivWechatMini = ivWechatMini;
    this.ivWechatMiniPayArrow = ivWechatMiniPayArrow;
    this.payLayout = llPay;
    this.aliCheckView = scvAli;
    this.wechatCheckView = scvWechat;
    this.payTextView = tvPay;
    this.tvPayAli = tvPayAli;
    this.tvPayTypeSelect = tvPayTypeSelect;
    this.tvPayWechat = tvPayWechat;
    this.tvPayWechatMini = tvPayWechatMini;
    this.aliBottomLineView = vLineAliBottom;
    this.vLineUnaliBottom = vLineUnaliBottom;
    this.wechatBottomLineView = vLineWechatBottom;
    this.payAliTextView = vPayAli;
    this.payWechatTextView = vPayWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgmentDialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgmentDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false defers attaching to the addView
    // below. That addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frgment_dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgmentDialogPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id. For example, a layout lacking both scv_wechat and
    // tv_pay throws for scv_wechat, and no later child is looked up.
    missingId: {
      id = R.id.cl_ali;
      ConstraintLayout clAli = ViewBindings.findChildViewById(rootView, id);
      if (clAli == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.cl_wechat_mini;
      ConstraintLayout clWechatMini =
          ViewBindings.findChildViewById(rootView, id);
      if (clWechatMini == null) {
        break missingId;
      }

      id = R.id.iv_pay_close;
      ImageView ivPayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPayClose == null) {
        break missingId;
      }

      id = R.id.iv_wechat_mini;
      ImageView ivWechatMini = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatMini == null) {
        break missingId;
      }

      id = R.id.iv_wechat_mini_pay_arrow;
      ImageView ivWechatMiniPayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatMiniPayArrow == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.scv_ali;
      SelectCheckView scvAli = ViewBindings.findChildViewById(rootView, id);
      if (scvAli == null) {
        break missingId;
      }

      id = R.id.scv_wechat;
      SelectCheckView scvWechat = ViewBindings.findChildViewById(rootView, id);
      if (scvWechat == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_ali;
      TextView tvPayAli = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAli == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_select;
      TextView tvPayTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeSelect == null) {
        break missingId;
      }

      id = R.id.tv_pay_wechat;
      TextView tvPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWechat == null) {
        break missingId;
      }

      id = R.id.tv_pay_wechat_mini;
      TextView tvPayWechatMini = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWechatMini == null) {
        break missingId;
      }

      id = R.id.v_line_ali_bottom;
      View vLineAliBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineAliBottom == null) {
        break missingId;
      }

      id = R.id.v_line_unali_bottom;
      View vLineUnaliBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineUnaliBottom == null) {
        break missingId;
      }

      id = R.id.v_line_wechat_bottom;
      View vLineWechatBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineWechatBottom == null) {
        break missingId;
      }

      id = R.id.v_pay_ali;
      ImageView vPayAli = ViewBindings.findChildViewById(rootView, id);
      if (vPayAli == null) {
        break missingId;
      }

      id = R.id.v_pay_wechat;
      ImageView vPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (vPayWechat == null) {
        break missingId;
      }

      // The root cast follows all nineteen successful lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only after every child was found.
      return new FrgmentDialogPayBinding((ConstraintLayout) rootView, clAli, clWechat, clWechatMini,
          ivPayClose, ivWechatMini, ivWechatMiniPayArrow, llPay, scvAli, scvWechat, tvPay,
          tvPayAli, tvPayTypeSelect, tvPayWechat, tvPayWechatMini, vLineAliBottom, vLineUnaliBottom,
          vLineWechatBottom, vPayAli, vPayWechat);
    }
    // id still holds the last id assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
