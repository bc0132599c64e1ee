/*
 * Builds a typed holder for the activity_me_share_yesterday_redeem layout. It requires the same
 * nine ids, in the same order, as ActivityMeShareRedeemBinding but inflates a different layout.
 * The three-argument inflate creates the tree and passes the root to bind. bind checks each child,
 * converts the included title into a nested binding and fills the final fields. If any required
 * view is absent, bind throws and gives the name of that view's id.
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

public final class ActivityMeShareYesterdayRedeemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout conContentTop;
    /**
     * Stores the nested binding made from the include_title view, not the view itself.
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
     * Stores the references directly and performs no checks; callers other than bind must supply
     * real, non-null children themselves.
     */
    public ActivityMeShareYesterdayRedeemBinding(
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conContentTop, @NonNull ItemCommonTitleBinding includeTitle,
            @NonNull DradeVioLayoutList llContainer, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCanPresented,
            @NonNull TextView tvDetail, @NonNull TextView tvMoney, @NonNull TextView tvRmb, @NonNull TextView tvWaitingRedeem) {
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
     * Same as the three-argument form with a null parent and attachToParent false.
     */
    @NonNull
    public static ActivityMeShareYesterdayRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only for layout params, because attachToRoot is false.
     * Attaching is done by the explicit addView, so attachToParent set to true with a null parent
     * fails at that call. bind then validates the tree and throws if any required id is missing.
     */
    @NonNull
    public static ActivityMeShareYesterdayRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_me_share_yesterday_redeem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id inside the previous null check, so the search ends at the first missing
     * view. Because id is reassigned just before each lookup, it names the one that failed.
     */
    @NonNull
    public static ActivityMeShareYesterdayRedeemBinding bind(@NonNull View rootView) {
        int id;
        {
            id = R.id.con_content_top;
            ConstraintLayout conContentTop = ViewBindings.findChildViewById(rootView, id);
            if (conContentTop != null) {
                id = R.id.include_title;
                View includeTitle = ViewBindings.findChildViewById(rootView, id);
                if (includeTitle != null) {
                    // Converted into the nested title binding immediately, before ll_container is
                    // checked.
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
                                                // The root becomes a ConstraintLayout only through
                                                // this cast, after all lookups; another root type
                                                // fails here with ClassCastException.
                                                return new ActivityMeShareYesterdayRedeemBinding(
                                                        (ConstraintLayout) rootView, conContentTop, binding_includeTitle, llContainer,
                                                        swipeRefreshLayout, tvCanPresented, tvDetail, tvMoney, tvRmb, tvWaitingRedeem);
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
        // Only reached when a lookup is null. If tv_can_presented is missing, for example, id is
        // R.id.tv_can_presented and the message ends with that resource's package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
