/*
 * Binds ex_recharge_title_layout: a ConstraintLayout root, a nested ConstraintLayout, an
 * ImageView, a RechargeAndPointsLayout and an included title layout wrapped in
 * ItemCommonTitleBinding. bind looks up four IDs in order and wraps the included title view before
 * constructing the holder. The constructor stores two of its arguments under two names each, so
 * seven fields refer to five objects.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RechargeAndPointsLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExRechargeTitleLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clCustomer;
    @NonNull
    public final ImageView ivCustomer;
    @NonNull
    public final RechargeAndPointsLayout rechargeAndPointLayout;

    /**
     * Same object as rechargeAndPointLayout; there is no separate view with its own ID behind this
     * name.
     */
    @NonNull
    public final RechargeAndPointsLayout pointsBalanceView;
    @NonNull
    public final ItemCommonTitleBinding title;

    /**
     * Same object as title, a nested binding built from the view with ID title.
     */
    @NonNull
    public final ItemCommonTitleBinding titleBar;

    public ExRechargeTitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCustomer, @NonNull ImageView ivCustomer, @NonNull RechargeAndPointsLayout rechargeAndPointLayout, @NonNull ItemCommonTitleBinding title) {
        this.rootView = rootView;
        this.clCustomer = clCustomer;
        this.ivCustomer = ivCustomer;
        this.rechargeAndPointLayout = rechargeAndPointLayout;
        this.pointsBalanceView = rechargeAndPointLayout;
        this.title = title;
        this.titleBar = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExRechargeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExRechargeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so bind receives the layout root. Attaching happens
        // below only on request.
        View root = inflater.inflate(R.layout.ex_recharge_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExRechargeTitleLayoutBinding bind(@NonNull View rootView) {
        // Lookups stop at the first null. Because id is set before each one, the exception names
        // the missing child.
        int id = R.id.cl_customer;
        ConstraintLayout clCustomer = ViewBindings.findChildViewById(rootView, id);
        if (clCustomer != null) {
            id = R.id.iv_customer;
            ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomer != null) {
                id = R.id.recharge_and_point_layout;
                RechargeAndPointsLayout rechargeAndPointLayout = ViewBindings.findChildViewById(rootView, id);
                if (rechargeAndPointLayout != null) {
                    id = R.id.title;
                    View title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The included title view is wrapped by ItemCommonTitleBinding.bind. That
                        // nested binding, not the raw view, is what the holder keeps.
                        ItemCommonTitleBinding binding2 = ItemCommonTitleBinding.bind(title);
                        return new ExRechargeTitleLayoutBinding((ConstraintLayout) rootView, clCustomer, ivCustomer, rechargeAndPointLayout, binding2);
                    }
                }
            }
        }
        // For example, a missing recharge_and_point_layout gives a message ending in
        // id/recharge_and_point_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
