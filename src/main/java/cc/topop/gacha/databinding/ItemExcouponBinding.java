/*
 * Holds typed references to the views of the item_excoupon layout, so callers can reach them
 * without their own lookups. inflate builds the layout and hands its root to bind. bind resolves
 * each required child id in a fixed order and either constructs the binding or throws, naming the
 * first id it failed to find. The root ConstraintLayout is stored twice, as root and as
 * contentRoot, so both fields point at the same object. The nested coupon area is exposed as its
 * own ItemCouponExBinding rather than as a bare view.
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
import cc.topop.gacha.ui.widget.ExPointMoneyView;
import cc.topop.gacha.ui.widget.RoundImageView;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * refers to.
 */
public final class ItemExcouponBinding implements ViewBinding {
    /**
     * 容器
     */
    public final ConstraintLayout conContainer;
    @NonNull
    public final ConstraintLayout contentRoot;
    @NonNull
    public final ExPointMoneyView fishLayout;
    @NonNull
    public final ItemCouponExBinding inclucCouponEx;
    /**
     * 背景
     */
    @NonNull
    public final RoundImageView ivBg;
    /**
     * 限时
     */
    @NonNull
    public final ImageView ivLimitTime;
    /**
     * 新
     */
    @NonNull
    public final ImageView ivNew;
    @NonNull
    public final TextView tvCanUseCondition;
    @NonNull
    public final TextView tvOriginPrice;
    /**
     * VIP限制内容
     */
    @NonNull
    public final TextView tvVipLimitContent;
    /**
     * VIP限制底布局
     */
    @NonNull
    public final RoundImageView viewVipLimit;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Stores each argument as given, without checks; bind supplies the same ConstraintLayout for
     * rootView and contentRoot.
     */
    public ItemExcouponBinding(@NonNull ConstraintLayout rootView,
                               ConstraintLayout conContainer,
                               @NonNull ConstraintLayout contentRoot,
                               @NonNull ExPointMoneyView fishLayout,
                               @NonNull ItemCouponExBinding inclucCouponEx,
                               @NonNull RoundImageView ivBg,
                               @NonNull ImageView ivLimitTime,
                               @NonNull ImageView ivNew,
                               @NonNull TextView tvCanUseCondition,
                               @NonNull TextView tvOriginPrice,
                               @NonNull TextView tvVipLimitContent,
                               @NonNull RoundImageView viewVipLimit) {
        this.root = rootView;
        this.conContainer = conContainer;
        this.contentRoot = contentRoot;
        this.fishLayout = fishLayout;
        this.inclucCouponEx = inclucCouponEx;
        this.ivBg = ivBg;
        this.ivLimitTime = ivLimitTime;
        this.ivNew = ivNew;
        this.tvCanUseCondition = tvCanUseCondition;
        this.tvOriginPrice = tvOriginPrice;
        this.tvVipLimitContent = tvVipLimitContent;
        this.viewVipLimit = viewVipLimit;
    }

    @NonNull
    public static ItemExcouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExcouponBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from parent,
        // while attaching is left to the explicit addView below, so the view is added at most
        // once.
        View root = inflater.inflate(R.layout.item_excoupon, parent, false);
        // A true attachToParent needs a non-null parent, because parent.addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExcouponBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        missingId:
        {
            // This check wraps the rest of the lookups instead of breaking out. A null here skips
            // to the end of the labeled block with id still set to con_container, and so ends in
            // the same exception as the other lookups.
            id = R.id.con_container;
            ConstraintLayout conContainer = ViewBindings.findChildViewById(rootView, id);
            if (conContainer != null) {
                // contentRoot is not found by id: it is the root itself, cast to ConstraintLayout,
                // and the cast throws ClassCastException if the layout root is another type.
                ConstraintLayout contentRoot = (ConstraintLayout) rootView;

                id = R.id.fish_layout;
                ExPointMoneyView fishLayout = ViewBindings.findChildViewById(rootView, id);
                if (fishLayout == null) {
                    break missingId;
                }

                id = R.id.inclu_coupon_ex;
                // The included layout is fetched as a plain View and then passed to
                // ItemCouponExBinding.bind, which resolves that subtree's own children.
                View inclucCouponEx = ViewBindings.findChildViewById(rootView, id);
                if (inclucCouponEx == null) {
                    break missingId;
                }
                ItemCouponExBinding binding_inclucCouponEx = ItemCouponExBinding.bind(inclucCouponEx);

                id = R.id.iv_bg;
                RoundImageView ivBg = ViewBindings.findChildViewById(rootView, id);
                if (ivBg == null) {
                    break missingId;
                }

                id = R.id.iv_limit_time;
                ImageView ivLimitTime = ViewBindings.findChildViewById(rootView, id);
                if (ivLimitTime == null) {
                    break missingId;
                }

                id = R.id.iv_new;
                ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
                if (ivNew == null) {
                    break missingId;
                }

                id = R.id.tv_can_use_condition;
                TextView tvCanUseCondition = ViewBindings.findChildViewById(rootView, id);
                if (tvCanUseCondition == null) {
                    break missingId;
                }

                id = R.id.tv_origin_price;
                TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
                if (tvOriginPrice == null) {
                    break missingId;
                }

                id = R.id.tv_vip_limit_content;
                TextView tvVipLimitContent = ViewBindings.findChildViewById(rootView, id);
                if (tvVipLimitContent == null) {
                    break missingId;
                }

                id = R.id.view_vip_limit;
                RoundImageView viewVipLimit = ViewBindings.findChildViewById(rootView, id);
                if (viewVipLimit == null) {
                    break missingId;
                }

                return new ItemExcouponBinding((ConstraintLayout) rootView,
                        conContainer,
                        contentRoot,
                        fishLayout,
                        binding_inclucCouponEx,
                        ivBg,
                        ivLimitTime,
                        ivNew,
                        tvCanUseCondition,
                        tvOriginPrice,
                        tvVipLimitContent,
                        viewVipLimit);
            }
        }
        // Lookups run in the listed order and stop at the first null, so only one id is reported.
        // For example, if fish_layout and iv_bg were both absent, the message would name
        // fish_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
