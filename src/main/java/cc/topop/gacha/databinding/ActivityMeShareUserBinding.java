/*
 * Gives typed, final references to the children of the activity_me_share_user layout. The
 * three-argument inflate creates the tree and sends its root through bind. bind resolves twelve
 * required ids one after another and wraps the included title in a nested binding. A holder is
 * built only when every id resolves; otherwise bind throws with the name of the first id that did
 * not. Its fields match those of ActivityMeShareRedeemBinding, plus flContainer, rvData and
 * tvUserTip.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.mine.dradevio.view.DradeVioLayoutList;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMeShareUserBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it
     * unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout conContentTop;
    @NonNull
    public final FrameLayout flContainer;
    /**
     * Holds the binding produced by ItemCommonTitleBinding.bind for the include_title view, so
     * that layout's children are reached through it.
     */
    @NonNull
    public final ItemCommonTitleBinding includeTitle;
    @NonNull
    public final DradeVioLayoutList llContainer;
    @NonNull
    public final RecyclerView rvData;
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
    public final TextView tvUserTip;
    @NonNull
    public final TextView tvWaitingRedeem;

    /**
     * Copies the thirteen arguments into the fields with no checks of its own; when called from
     * bind, each argument has already passed a null check.
     */
    public ActivityMeShareUserBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout conContentTop, @NonNull FrameLayout flContainer,
                                       @NonNull ItemCommonTitleBinding includeTitle, @NonNull DradeVioLayoutList llContainer,
                                       @NonNull RecyclerView rvData, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCanPresented, @NonNull TextView tvDetail,
                                       @NonNull TextView tvMoney, @NonNull TextView tvRmb, @NonNull TextView tvUserTip, @NonNull TextView tvWaitingRedeem) {
        this.rootView = rootView;
        this.conContentTop = conContentTop;
        this.flContainer = flContainer;
        this.includeTitle = includeTitle;
        this.llContainer = llContainer;
        this.rvData = rvData;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCanPresented = tvCanPresented;
        this.tvDetail = tvDetail;
        this.tvMoney = tvMoney;
        this.tvRmb = tvRmb;
        this.tvUserTip = tvUserTip;
        this.tvWaitingRedeem = tvWaitingRedeem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attach, so the caller decides later where, and with what
     * layout params, the root is added.
     */
    @NonNull
    public static ActivityMeShareUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot fixed to false, parent only supplies layout params to the inflater. The
     * root is added to parent solely through the explicit addView, so attachToParent set to true
     * requires a non-null parent. In every case the result passes through bind and fails there if
     * a required id is absent.
     */
    @NonNull
    public static ActivityMeShareUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_me_share_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The twelve lookups are nested so that each runs only if the one before it succeeded, which
     * makes the first missing view end the walk. The id variable is set before every lookup, so
     * after a failure it still holds the id that returned null.
     */
    @NonNull
    public static ActivityMeShareUserBinding bind(@NonNull View rootView) {
        int id;
        {
            id = R.id.con_content_top;
            ConstraintLayout conContentTop = ViewBindings.findChildViewById(rootView, id);
            if (conContentTop != null) {
                id = R.id.fl_container;
                FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
                if (flContainer != null) {
                    id = R.id.include_title;
                    View includeTitle = ViewBindings.findChildViewById(rootView, id);
                    if (includeTitle != null) {
                        // The nested title binding is created as soon as include_title is found,
                        // before ll_container is checked.
                        ItemCommonTitleBinding binding_includeTitle = ItemCommonTitleBinding.bind(includeTitle);
                        id = R.id.ll_container;
                        DradeVioLayoutList llContainer = ViewBindings.findChildViewById(rootView, id);
                        if (llContainer != null) {
                            id = R.id.rv_data;
                            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
                            if (rvData != null) {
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
                                                    // tv_user_tip is checked after tv_rmb and before
                                                    // tv_waiting_redeem. A layout lacking both of those
                                                    // two views is therefore reported as missing
                                                    // tv_user_tip.
                                                    id = R.id.tv_user_tip;
                                                    TextView tvUserTip = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvUserTip != null) {
                                                        id = R.id.tv_waiting_redeem;
                                                        TextView tvWaitingRedeem = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvWaitingRedeem != null) {
                                                            // The root is cast to ConstraintLayout only at this
                                                            // point; a root of any other type passes every
                                                            // lookup and then fails with ClassCastException.
                                                            return new ActivityMeShareUserBinding((ConstraintLayout) rootView,
                                                                    conContentTop, flContainer, binding_includeTitle, llContainer, rvData,
                                                                    swipeRefreshLayout, tvCanPresented, tvDetail, tvMoney,
                                                                    tvRmb, tvUserTip, tvWaitingRedeem);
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
                }
            }
        }
        // Only reached after a null lookup. If fl_container is the missing view, id stays
        // R.id.fl_container, no later id is tried, and getResourceName yields that id's full
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
