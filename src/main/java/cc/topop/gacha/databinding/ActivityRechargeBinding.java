/*
 * Binds the views of the activity_recharge layout. The inflate methods create the tree from that
 * layout and hand its root to bind. bind fetches eighteen children by ID, one of them an included
 * title row that it wraps in an ItemCommonTitleBinding. It then passes all of them, with the root,
 * to the constructor. Any missing ID ends the lookups at once and throws, so a caller either gets
 * a binding whose fields are all non-null or no binding at all. The root must be a
 * ConstraintLayout, because getRoot returns it with that type.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.SuspendButton;

public final class ActivityRechargeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final RecyclerView dataRecyclerView;

    @NonNull
    public final TextView currentMoneyView;

    @NonNull
    public final TextView currentMoneyLabelView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView payView;

    @NonNull
    public final TextView payPriceLabelView;

    @NonNull
    public final TextView rechargeGoldView;

    @NonNull
    public final TextView rechargeVipView;

    @NonNull
    public final SuspendButton suspendButton;

    @NonNull
    public final TextView toGetGoldView;

    @NonNull
    public final TextView userTipView;

    @NonNull
    public final ConstraintLayout conTopLayout;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final ImageView rechargeTipImage;

    @NonNull
    public final View rechargeBgView;

    @NonNull
    public final View geView;

    @NonNull
    public final View userTipMaskView;

    /**
     * Holds a nested binding for the view found under R.id.title, not the title view itself; the
     * header's child views are reached through this object.
     */
    @NonNull
    public final ItemCommonTitleBinding titleBinding;

    /**
     * Takes twenty views in a fixed order that matches the single call in bind; several arguments
     * share the types TextView or View, so swapping two of them would still compile but store
     * views under the wrong fields.
     */
    public ActivityRechargeBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull ConstraintLayout conTopLayout,
                                   @NonNull SuspendButton suspendButton,
                                   @NonNull ImageView bannerImage,
                                   @NonNull ImageView rechargeTipImage,
                                   @NonNull RecyclerView dataRecyclerView,
                                   @NonNull RelativeLayout containerLayout,
                                   @NonNull ItemCommonTitleBinding titleBinding,
                                   @NonNull TextView currentMoneyView,
                                   @NonNull TextView currentMoneyLabelView,
                                   @NonNull TextView detailView,
                                   @NonNull TextView payView,
                                   @NonNull TextView payPriceLabelView,
                                   @NonNull TextView rechargeGoldView,
                                   @NonNull TextView rechargeVipView,
                                   @NonNull TextView toGetGoldView,
                                   @NonNull TextView userTipView,
                                   @NonNull View rechargeBgView,
                                   @NonNull View geView,
                                   @NonNull View userTipMaskView) {
        this.rootLayout = rootLayout;
        this.conTopLayout = conTopLayout;
        this.suspendButton = suspendButton;
        this.bannerImage = bannerImage;
        this.rechargeTipImage = rechargeTipImage;
        this.dataRecyclerView = dataRecyclerView;
        this.containerLayout = containerLayout;
        this.titleBinding = titleBinding;
        this.currentMoneyView = currentMoneyView;
        this.currentMoneyLabelView = currentMoneyLabelView;
        this.detailView = detailView;
        this.payView = payView;
        this.payPriceLabelView = payPriceLabelView;
        this.rechargeGoldView = rechargeGoldView;
        this.rechargeVipView = rechargeVipView;
        this.toGetGoldView = toGetGoldView;
        this.userTipView = userTipView;
        this.rechargeBgView = rechargeBgView;
        this.geView = geView;
        this.userTipMaskView = userTipMaskView;
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater never attaches the root itself (the third argument is false). The parent
        // only informs layout params, and addView below does the attaching, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the lookups on the inflated root whether or not it was attached, so both paths
        // yield the same result or the same failure.
        return bind(root);
    }

    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up; after a break it is the first ID that was not found, and
        // the message after the block uses it.
        int id;

        // Every null check breaks out of this labelled block and skips the constructor call.
        // Lookups run in alphabetical order of ID names, from con_top to view_user_tip_mask, so if
        // tv_detail and view_ge were both missing, tv_detail is the one named.
        missingId: {
            id = R.id.con_top;
            ConstraintLayout conTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (conTopLayout == null) {
                break missingId;
            }

            id = R.id.fl_buttom;
            SuspendButton suspendButton = ViewBindings.findChildViewById(rootView, id);
            if (suspendButton == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.iv_recharge_tip;
            ImageView rechargeTipImage = ViewBindings.findChildViewById(rootView, id);
            if (rechargeTipImage == null) {
                break missingId;
            }

            id = R.id.recy_data_content;
            RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dataRecyclerView == null) {
                break missingId;
            }

            id = R.id.rl_container;
            RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            // The title is an included layout: it is first found as a plain View so the null check
            // can apply, and only then wrapped by ItemCommonTitleBinding.bind.
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(title);

            id = R.id.tv_current_money;
            TextView currentMoneyView = ViewBindings.findChildViewById(rootView, id);
            if (currentMoneyView == null) {
                break missingId;
            }

            id = R.id.tv_current_money_label;
            TextView currentMoneyLabelView = ViewBindings.findChildViewById(rootView, id);
            if (currentMoneyLabelView == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            // tv_pay is bound as a plain TextView in this layout. The type comes from the variable
            // the generic lookup is assigned to, so a view of an incompatible class under this ID
            // throws ClassCastException here.
            TextView payView = ViewBindings.findChildViewById(rootView, id);
            if (payView == null) {
                break missingId;
            }

            id = R.id.tv_pay_price_label;
            TextView payPriceLabelView = ViewBindings.findChildViewById(rootView, id);
            if (payPriceLabelView == null) {
                break missingId;
            }

            id = R.id.tv_recharge_gold;
            TextView rechargeGoldView = ViewBindings.findChildViewById(rootView, id);
            if (rechargeGoldView == null) {
                break missingId;
            }

            id = R.id.tv_recharge_vip;
            TextView rechargeVipView = ViewBindings.findChildViewById(rootView, id);
            if (rechargeVipView == null) {
                break missingId;
            }

            id = R.id.tv_to_get_gold;
            TextView toGetGoldView = ViewBindings.findChildViewById(rootView, id);
            if (toGetGoldView == null) {
                break missingId;
            }

            id = R.id.tv_user_tip;
            TextView userTipView = ViewBindings.findChildViewById(rootView, id);
            if (userTipView == null) {
                break missingId;
            }

            id = R.id.v_recharge;
            View rechargeBgView = ViewBindings.findChildViewById(rootView, id);
            if (rechargeBgView == null) {
                break missingId;
            }

            id = R.id.view_ge;
            View geView = ViewBindings.findChildViewById(rootView, id);
            if (geView == null) {
                break missingId;
            }

            id = R.id.view_user_tip_mask;
            View userTipMaskView = ViewBindings.findChildViewById(rootView, id);
            if (userTipMaskView == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeeded; rootView is cast to
            // ConstraintLayout, and a root of any other class throws ClassCastException.
            return new ActivityRechargeBinding((ConstraintLayout) rootView, conTopLayout, suspendButton,
                    bannerImage, rechargeTipImage, dataRecyclerView, containerLayout, titleBinding,
                    currentMoneyView, currentMoneyLabelView, detailView, payView, payPriceLabelView,
                    rechargeGoldView, rechargeVipView, toGetGoldView, userTipView, rechargeBgView,
                    geView, userTipMaskView);
        }

        // Reached only by a break. concat builds the same message as string concatenation would,
        // naming the missing ID through the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the stored root with the narrower ConstraintLayout type that the ViewBinding
        // interface allows.
        return rootLayout;
    }
}
