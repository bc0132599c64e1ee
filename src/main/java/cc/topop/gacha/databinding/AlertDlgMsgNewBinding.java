/*
 * Binds the views of the alert_dlg_msg_new layout to final fields. Either inflate builds the view
 * tree and hands it to bind, or a caller passes an already inflated root straight to bind. bind
 * casts the root to ConstraintLayout, then looks up twelve children by id in a fixed order. It
 * builds the binding only when all twelve are found; otherwise it throws a NullPointerException
 * that names the first missing id. Some fields are second names for a view already held by another
 * field.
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
import androidx.core.widget.NestedScrollView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertDlgMsgNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Filled from the cancelText constructor argument, which bind finds under tv_cancel_txt.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView centerMsg;

  @NonNull
  public final ConstraintLayout conInnerContent;

  /**
   * The constructor assigns the conInnerContent argument to this field as well as to
   * conInnerContent, so both names reach one view.
   */
  @NonNull
  public final ConstraintLayout vContent;

  /**
   * Filled from the confirmText argument, which bind finds under tv_confirm_txt.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RoundImageView ivTitleBg;

  @NonNull
  public final ImageView rechargeTopTip;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final ImageView ivDivider;

  /**
   * Arguments come in a different order from the field declarations, and bind passes them by
   * position. Swapping two same-typed arguments, such as the four TextViews, compiles but binds
   * the wrong view.
   */
  public AlertDlgMsgNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout conInnerContent,
      @NonNull ImageView rechargeTopTip, @NonNull RoundImageView ivTitleBg,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout containerLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView cancelText,
      @NonNull TextView centerMsg, @NonNull TextView confirmText, @NonNull TextView tipText,
      @NonNull View vBottomLine, @NonNull ImageView ivDivider) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.conInnerContent = conInnerContent;
    this.vContent = conInnerContent;
    this.rechargeTopTip = rechargeTopTip;
    this.ivTitleBg = ivTitleBg;
    this.bottomLayout = bottomLayout;
    this.containerLayout = containerLayout;
    this.scrollView = scrollView;
    this.tvCancel = cancelText;
    this.centerMsg = centerMsg;
    this.tvConfirm = confirmText;
    this.tipText = tipText;
    this.vBottomLine = vBottomLine;
    this.ivDivider = ivDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDlgMsgNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes
    // on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDlgMsgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams can be built for the root, while false leaves attaching
    // to the next step. With attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.alert_dlg_msg_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDlgMsgNewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
    // ClassCastException before a missing child can be reported.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id and then breaks out of this block on null. The successful path
    // returns from inside the block, so the throw after it runs only after a break.
    missingId: {
      id = R.id.con_inner_content;
      ConstraintLayout conInnerContent =
          ViewBindings.findChildViewById(rootView, id);
      if (conInnerContent == null) {
        break missingId;
      }

      id = R.id.iv_recharge_top_tip;
      ImageView rechargeTopTip = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTopTip == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      RoundImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel_txt;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_center_msg;
      TextView centerMsg = ViewBindings.findChildViewById(rootView, id);
      if (centerMsg == null) {
        break missingId;
      }

      id = R.id.tv_confirm_txt;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      // rootLayout is passed twice and fills both the rootView and rootLayout fields.
      return new AlertDlgMsgNewBinding(rootLayout, rootLayout, conInnerContent, rechargeTopTip,
          ivTitleBg, bottomLayout, containerLayout, scrollView, cancelText, centerMsg,
          confirmText, tipText, vBottomLine, ivDivider);
    }
    // For example, if tv_tip is absent, the nine lookups before it pass, id holds R.id.tv_tip at
    // the break, and the message ends with the resource name in package:id/tv_tip form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
