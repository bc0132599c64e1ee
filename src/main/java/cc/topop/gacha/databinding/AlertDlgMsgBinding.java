/*
 * Binds a message dialog layout: a ConstraintLayout root holding an inner content area, two
 * background images, a container, confirm, cancel and tip stroke texts, a centre message and a
 * bottom view. bind casts the root first, then resolves nine children in a nested chain and throws
 * with the resource name of the first missing id. inflate builds the tree detached, optionally
 * attaches it, and hands it to bind. After that the object only exposes the view references.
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
import cc.topop.gacha.ui.widget.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertDlgMsgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The root itself under a second name; bind passes the same cast object for both this field
     * and rootView.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout conInnerContent;
    @NonNull
    public final ImageView ivContentBg;
    @NonNull
    public final ImageView ivTipBg;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final StrokeTextView tvCancelTxt;
    @NonNull
    public final TextView tvCenterMsg;
    @NonNull
    public final StrokeTextView tvConfirmTxt;
    @NonNull
    public final StrokeTextView tvTip;
    /**
     * Plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewBottomGe;

    public AlertDlgMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout conInnerContent, @NonNull ImageView ivContentBg, @NonNull ImageView ivTipBg, @NonNull LinearLayout llContainer, @NonNull StrokeTextView tvCancelTxt, @NonNull TextView tvCenterMsg, @NonNull StrokeTextView tvConfirmTxt, @NonNull StrokeTextView tvTip, @NonNull View viewBottomGe) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.conInnerContent = conInnerContent;
        this.ivContentBg = ivContentBg;
        this.ivTipBg = ivTipBg;
        this.llContainer = llContainer;
        this.tvCancelTxt = tvCancelTxt;
        this.tvCenterMsg = tvCenterMsg;
        this.tvConfirmTxt = tvConfirmTxt;
        this.tvTip = tvTip;
        this.viewBottomGe = viewBottomGe;
    }

    @NonNull
    public static AlertDlgMsgBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when every child exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // Nine lookups follow, in this order: con_inner_content, iv_content_bg, iv_tip_bg,
        // ll_container, tv_cancel_txt, tv_center_msg, tv_confirm_txt, tv_tip, view_bottom_ge. If
        // only tv_tip is missing, seven succeed and the message reports tv_tip.
        int i = R.id.con_inner_content;
        ConstraintLayout conInnerContent = ViewBindings.findChildViewById(rootView, R.id.con_inner_content);
        if (conInnerContent != null) {
            i = R.id.iv_content_bg;
            ImageView ivContentBg = ViewBindings.findChildViewById(rootView, R.id.iv_content_bg);
            if (ivContentBg != null) {
                i = R.id.iv_tip_bg;
                ImageView ivTipBg = ViewBindings.findChildViewById(rootView, R.id.iv_tip_bg);
                if (ivTipBg != null) {
                    i = R.id.ll_container;
                    LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.ll_container);
                    if (llContainer != null) {
                        i = R.id.tv_cancel_txt;
                        // Typed StrokeTextView, as are tvConfirmTxt and tvTip; only tvCenterMsg is
                        // a plain TextView. The layout must declare matching classes for these
                        // ids, or the assignment from the generic lookup throws
                        // ClassCastException.
                        StrokeTextView tvCancelTxt = ViewBindings.findChildViewById(rootView, R.id.tv_cancel_txt);
                        if (tvCancelTxt != null) {
                            i = R.id.tv_center_msg;
                            TextView tvCenterMsg = ViewBindings.findChildViewById(rootView, R.id.tv_center_msg);
                            if (tvCenterMsg != null) {
                                i = R.id.tv_confirm_txt;
                                StrokeTextView tvConfirmTxt = ViewBindings.findChildViewById(rootView, R.id.tv_confirm_txt);
                                if (tvConfirmTxt != null) {
                                    i = R.id.tv_tip;
                                    StrokeTextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
                                    if (tvTip != null) {
                                        i = R.id.view_bottom_ge;
                                        View viewBottomGe = ViewBindings.findChildViewById(rootView, R.id.view_bottom_ge);
                                        if (viewBottomGe != null) {
                                            // Reached only when all nine children exist; the
                                            // arguments follow the constructor's parameter order.
                                            return new AlertDlgMsgBinding(constraintLayout, constraintLayout, conInnerContent, ivContentBg, ivTipBg, llContainer, tvCancelTxt, tvCenterMsg, tvConfirmTxt, tvTip, viewBottomGe);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static AlertDlgMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AlertDlgMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false as the last argument, inflate returns the new root rather than parent, which
        // is what bind needs. parent is still used to create the root's layout params.
        View view = inflater.inflate(R.layout.alert_dlg_msg, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }
}
