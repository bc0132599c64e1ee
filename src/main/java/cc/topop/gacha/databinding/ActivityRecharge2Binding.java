/*
 * Binds the views of the activity_recharge2 layout. The inflate methods build the view tree from
 * that layout and pass its root to bind. bind looks up nine required children by ID and passes
 * them to the constructor, which stores them as final fields. bind stops at the first ID it cannot
 * find and throws, so a binding object exists only when every listed view was found. The included
 * title row is looked up as a plain View and wrapped in its own ItemCommonTitleBinding before it
 * is stored.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.RechargeCenterMsgView;
import cc.topop.gacha.ui.widget.RechargeTopMsgView;
import cc.topop.gacha.ui.widget.SuspendButton;

public final class ActivityRecharge2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RechargeCenterMsgView centerMsgView;

    @NonNull
    public final GachaButtonViewV4 payButton;

    @NonNull
    public final RechargeTopMsgView rechargeTopMsgView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SuspendButton suspendButton;

    @NonNull
    public final TextView rechargeGoldTitle;

    @NonNull
    public final TextView tvRechargeTip;

    @NonNull
    public final View centerTopView;

    @NonNull
    public final ItemCommonTitleBinding titleBinding;

    /**
     * Holds the same ItemCommonTitleBinding instance as titleBinding, because the constructor
     * assigns both fields from one argument, so either name reaches the same header views.
     */
    @NonNull
    public final ItemCommonTitleBinding titleBar;

    /**
     * Parameter order differs from the field order above; bind passes the views in exactly this
     * order, so any reordering here must be matched at the call in bind.
     */
    public ActivityRecharge2Binding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull SuspendButton suspendButton,
                                    @NonNull ItemCommonTitleBinding titleBinding,
                                    @NonNull RechargeCenterMsgView centerMsgView,
                                    @NonNull RechargeTopMsgView topMsgView,
                                    @NonNull NestedScrollView scrollView,
                                    @NonNull GachaButtonViewV4 payButton,
                                    @NonNull TextView rechargeGoldTitle,
                                    @NonNull TextView rechargeTipView,
                                    @NonNull View centerTopView) {
        this.rootLayout = rootLayout;
        this.suspendButton = suspendButton;
        this.titleBinding = titleBinding;
        this.titleBar = titleBinding;
        this.centerMsgView = centerMsgView;
        this.rechargeTopMsgView = topMsgView;
        this.scrollView = scrollView;
        this.payButton = payButton;
        this.rechargeGoldTitle = rechargeGoldTitle;
        this.tvRechargeTip = rechargeTipView;
        this.centerTopView = centerTopView;
    }

    @NonNull
    public static ActivityRecharge2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is built without a parent's layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecharge2Binding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params and
        // attaching is done by hand below; parent must therefore be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_recharge2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecharge2Binding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the ID that was not found
        // and the throw after the block can name it.
        int id;

        // Each lookup leaves this labelled block on null. Lookups run in alphabetical order of the
        // ID names, so if both tv_pay and tv_recharge_tip were absent, tv_pay breaks first and is
        // the one reported.
        missingId: {
            id = R.id.fl_buttom;
            // findChildViewById is generic, so the view's type comes from this variable; a view of
            // another class under fl_buttom fails with a ClassCastException here instead of
            // returning null.
            SuspendButton suspendButton = ViewBindings.findChildViewById(rootView, id);
            if (suspendButton == null) {
                break missingId;
            }

            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(includeTitle);

            id = R.id.recharge_center_msg_view;
            RechargeCenterMsgView centerMsgView = ViewBindings.findChildViewById(rootView, id);
            if (centerMsgView == null) {
                break missingId;
            }

            id = R.id.recharge_top_msg_view;
            RechargeTopMsgView topMsgView = ViewBindings.findChildViewById(rootView, id);
            if (topMsgView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            GachaButtonViewV4 payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.tv_recharge_gold_title;
            TextView rechargeGoldTitle = ViewBindings.findChildViewById(rootView, id);
            if (rechargeGoldTitle == null) {
                break missingId;
            }

            id = R.id.tv_recharge_tip;
            TextView rechargeTipView = ViewBindings.findChildViewById(rootView, id);
            if (rechargeTipView == null) {
                break missingId;
            }

            id = R.id.view_ge_recharge_center_top;
            View centerTopView = ViewBindings.findChildViewById(rootView, id);
            if (centerTopView == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; rootView itself must be a
            // ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityRecharge2Binding((ConstraintLayout) rootView, suspendButton, titleBinding,
                    centerMsgView, topMsgView, scrollView, payButton,
                    rechargeGoldTitle, rechargeTipView, centerTopView);
        }

        // Reached only through a break; the message gives the resource name of the missing ID,
        // read from the root view's resources.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
