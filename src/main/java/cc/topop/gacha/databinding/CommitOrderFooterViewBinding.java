/*
 * Binds the nine named child views of commit_order_footer_view, from the postage section through
 * the payment selector to the tip text, into one final holder. bind checks the child ids one after
 * another beneath the root. It stops at the first one missing and throws a NullPointerException
 * with that id's resource name. If all are present, it builds the holder with the root cast to
 * ConstraintLayout. inflate produces the root from the layout, optionally attaches it to a parent,
 * and delegates to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.PawPostageDescView;
import cc.topop.gacha.ui.widget.SelectCheckView;
import cc.topop.gacha.ui.widget.pay.PaySelectViewCheckBox;

@SuppressWarnings("all")
public final class CommitOrderFooterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPostageBg;

  @NonNull
  public final ImageView ivPostageBg;

  @NonNull
  public final PawPostageDescView postageViewDesc;

  @NonNull
  public final PaySelectViewCheckBox pvcbSelectPay;

  @NonNull
  public final SelectCheckView sckPostageSelectCheckView;

  @NonNull
  public final TextView tvRemainStamp;

  @NonNull
  public final TextView tvStampPostageLabel;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vTopLine;

  /**
   * Fields are final and set once here. The constructor itself checks nothing, so bind is the
   * route that ensures none of them is null.
   */
  public CommitOrderFooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPostageBg, @NonNull ImageView ivPostageBg,
      @NonNull PawPostageDescView postageViewDesc, @NonNull PaySelectViewCheckBox pvcbSelectPay,
      @NonNull SelectCheckView sckPostageSelectCheckView, @NonNull TextView tvRemainStamp,
      @NonNull TextView tvStampPostageLabel, @NonNull TextView tvTip, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.clPostageBg = clPostageBg;
    this.ivPostageBg = ivPostageBg;
    this.postageViewDesc = postageViewDesc;
    this.pvcbSelectPay = pvcbSelectPay;
    this.sckPostageSelectCheckView = sckPostageSelectCheckView;
    this.tvRemainStamp = tvRemainStamp;
    this.tvStampPostageLabel = tvStampPostageLabel;
    this.tvTip = tvTip;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitOrderFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitOrderFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here because attach is false. The explicit
    // addView then attaches the view when requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.commit_order_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitOrderFooterViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // earliest one in this sequence. For example, with both tv_tip and v_top_line absent, it
      // reports tv_tip.
      id = R.id.cl_postage_bg;
      ConstraintLayout clPostageBg = ViewBindings.findChildViewById(rootView, id);
      if (clPostageBg == null) {
        break missingId;
      }

      id = R.id.iv_postage_bg;
      ImageView ivPostageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPostageBg == null) {
        break missingId;
      }

      id = R.id.postage_view_desc;
      PawPostageDescView postageViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (postageViewDesc == null) {
        break missingId;
      }

      id = R.id.pvcb_select_pay;
      PaySelectViewCheckBox pvcbSelectPay = ViewBindings.findChildViewById(rootView, id);
      if (pvcbSelectPay == null) {
        break missingId;
      }

      // This field is filled from the resource id sck__postage_selcet_check_view, so the layout
      // must keep that exact id for the lookup to succeed.
      id = R.id.sck__postage_selcet_check_view;
      SelectCheckView sckPostageSelectCheckView = ViewBindings.findChildViewById(rootView, id);
      if (sckPostageSelectCheckView == null) {
        break missingId;
      }

      id = R.id.tv_remain_stamp;
      TextView tvRemainStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainStamp == null) {
        break missingId;
      }

      id = R.id.tv_stamp_postage_label;
      TextView tvStampPostageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStampPostageLabel == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A missing child is therefore
      // reported before a root that is not a ConstraintLayout could throw ClassCastException.
      return new CommitOrderFooterViewBinding((ConstraintLayout) rootView, clPostageBg, ivPostageBg,
          postageViewDesc, pvcbSelectPay, sckPostageSelectCheckView, tvRemainStamp,
          tvStampPostageLabel, tvTip, vTopLine);
    }
    // getResourceName turns the failed integer id back into its full package:type/entry name for
    // the message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
