/*
 * Binds the activity_me_share_redeem layout to a holder of typed view references. The
 * three-argument inflate creates the tree and passes its root to bind. bind checks nine required
 * children in a fixed order and turns the included title into its own binding. It then builds the
 * holder, whose fields never change after construction. If any child is missing, bind throws an
 * exception naming the id that failed, and no holder is created.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.mine.dradevio.view.DradeVioLayoutList;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMeShareRedeemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout conContentTop;
    /**
     * A nested binding rather than a raw view: bind finds the include_title view and passes it
     * through ItemCommonTitleBinding.bind before storing it here.
     */
    @NonNull
    public final ItemCommonTitleBinding includeTitle;
    @NonNull
    public final DradeVioLayoutList llContainer;
    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvCanPresented;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvRmb;
    @NonNull
    public final TextView tvWaitingRedeem;

    /**
     * Assigns each argument to the matching field without validation; bind only calls this once
     * all nine lookups have returned non-null.
     */
    public ActivityMeShareRedeemBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout conContentTop, @NonNull ItemCommonTitleBinding includeTitle, @NonNull DradeVioLayoutList llContainer,
                                         @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCanPresented, @NonNull TextView tvDetail,
                                         @NonNull TextView tvMoney, @NonNull TextView tvRmb, @NonNull TextView tvWaitingRedeem) {
        this.rootView = rootView;
        this.conContentTop = conContentTop;
        this.includeTitle = includeTitle;
        this.llContainer = llContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCanPresented = tvCanPresented;
        this.tvDetail = tvDetail;
        this.tvMoney = tvMoney;
        this.tvRmb = tvRmb;
        this.tvWaitingRedeem = tvWaitingRedeem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that inflates without a parent, so the root carries no parent-derived
     * layout params and is not attached anywhere.
     */
    @NonNull
    public static ActivityMeShareRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only so it can create layout params, because attachToRoot is
     * fixed to false. Attaching happens through the separate addView, which needs a non-null
     * parent whenever attachToParent is true. The new root is then checked by bind, so a layout
     * missing a required id fails here as well.
     */
    @NonNull
    public static ActivityMeShareRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_me_share_redeem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sits inside the previous one's null check, so the first absent view ends the
     * search. The id variable is overwritten before each lookup, which leaves it holding exactly
     * the id whose lookup failed.
     */
    @NonNull
    public static ActivityMeShareRedeemBinding bind(@NonNull View rootView) {
        int id;
        {
            id = R.id.con_content_top;
            ConstraintLayout conContentTop = ViewBindings.findChildViewById(rootView, id);
            if (conContentTop != null) {
                id = R.id.include_title;
                View includeTitle = ViewBindings.findChildViewById(rootView, id);
                if (includeTitle != null) {
                    // The title binding is created right after include_title is found and before
                    // ll_container is looked up.
                    ItemCommonTitleBinding binding_includeTitle = ItemCommonTitleBinding.bind(includeTitle);
                    id = R.id.ll_container;
                    DradeVioLayoutList llContainer = ViewBindings.findChildViewById(rootView, id);
                    if (llContainer != null) {
                        id = R.id.swipe_refresh_layout;
                        GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                        if (swipeRefreshLayout != null) {
                            id = R.id.tv_can_presented;
                            TextView tvCanPresented = ViewBindings.findChildViewById(rootView, id);
                            if (tvCanPresented != null) {
                                id = R.id.tv_detail;
                                TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
                                if (tvDetail != null) {
                                    id = R.id.tv_money;
                                    TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
                                    if (tvMoney != null) {
                                        id = R.id.tv_rmb;
                                        TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
                                        if (tvRmb != null) {
                                            id = R.id.tv_waiting_redeem;
                                            TextView tvWaitingRedeem = ViewBindings.findChildViewById(rootView, id);
                                            if (tvWaitingRedeem != null) {
                                                // The cast of the root to ConstraintLayout happens
                                                // only after all lookups succeed; any other root
                                                // type fails here with ClassCastException.
                                                return new ActivityMeShareRedeemBinding((ConstraintLayout) rootView, conContentTop,
                                                        binding_includeTitle, llContainer, swipeRefreshLayout, tvCanPresented, tvDetail,
                                                        tvMoney, tvRmb, tvWaitingRedeem);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached through a null lookup. If tv_rmb is missing, for example, id is R.id.tv_rmb
        // and the message names that resource in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
