/*
 * Binds the views of the activity_redeem_new layout. inflate builds the tree from that layout and
 * passes its root to bind. bind fetches fourteen children by ID: a banner, an input field with its
 * exchange button, a refresh container, background and divider views, and an included title row
 * wrapped in ItemCommonTitleBinding. It then passes them with the root to the constructor. The
 * first ID that cannot be found stops the lookups and throws, so no binding is ever returned with
 * a missing view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.BizerVpBannerLayout;
import cc.topop.gacha.ui.widget.SuspendButton;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class ActivityRedeemNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BizerVpBannerLayout bannerLayout;

    @NonNull
    public final TextView exchangeButton;

    @NonNull
    public final View editExchangeBgView;

    @NonNull
    public final EditText redeemEditText;

    @NonNull
    public final SuspendButton suspendButton;

    @NonNull
    public final LinearLayout advLayout;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView redeemTipView;

    @NonNull
    public final TextView userKnowDescriptionView;

    @NonNull
    public final TextView userTipTitleView;

    @NonNull
    public final View exchangeRedeemBgView;

    @NonNull
    public final View topLineView;

    /**
     * Wraps the view found under R.id.title; the header's own children are reached through this
     * nested binding, not through this class.
     */
    @NonNull
    public final ItemCommonTitleBinding titleBinding;

    /**
     * Argument order differs from the field order above and must match the single call in bind.
     * Several parameters share the types TextView or View, so a swap would compile yet bind the
     * wrong views.
     */
    public ActivityRedeemNewBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull BizerVpBannerLayout bannerLayout,
                                    @NonNull TextView exchangeButton,
                                    @NonNull EditText redeemEditText,
                                    @NonNull SuspendButton suspendButton,
                                    @NonNull LinearLayout advLayout,
                                    @NonNull RelativeLayout containerLayout,
                                    @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
                                    @NonNull ItemCommonTitleBinding titleBinding,
                                    @NonNull TextView redeemTipView,
                                    @NonNull TextView userKnowDescriptionView,
                                    @NonNull TextView userTipTitleView,
                                    @NonNull View editExchangeBgView,
                                    @NonNull View exchangeRedeemBgView,
                                    @NonNull View topLineView) {
        this.rootLayout = rootLayout;
        this.bannerLayout = bannerLayout;
        this.exchangeButton = exchangeButton;
        this.redeemEditText = redeemEditText;
        this.suspendButton = suspendButton;
        this.advLayout = advLayout;
        this.containerLayout = containerLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBinding = titleBinding;
        this.redeemTipView = redeemTipView;
        this.userKnowDescriptionView = userKnowDescriptionView;
        this.userTipTitleView = userTipTitleView;
        this.editExchangeBgView = editExchangeBgView;
        this.exchangeRedeemBgView = exchangeRedeemBgView;
        this.topLineView = topLineView;
    }

    @NonNull
    public static ActivityRedeemNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedeemNewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is told not to attach, so the parent only shapes layout params; addView
        // then attaches the root when asked, and that path requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_redeem_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run the same way whether or not the root was attached.
        return bind(root);
    }

    @NonNull
    public static ActivityRedeemNewBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so once a break leaves the block it names the
        // missing view for the exception.
        int id;

        // Each failed lookup breaks out of this labelled block before the constructor is reached.
        // Lookups go in alphabetical order of ID names, so with both et_redeem and v_top_line
        // absent, et_redeem is the one reported.
        missingId: {
            id = R.id.banner_head;
            BizerVpBannerLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.btn_gift_exchange;
            // btn_gift_exchange is bound as a TextView. The generic lookup takes its type from
            // this variable, so a view that is not a TextView fails here with ClassCastException.
            TextView exchangeButton = ViewBindings.findChildViewById(rootView, id);
            if (exchangeButton == null) {
                break missingId;
            }

            id = R.id.et_redeem;
            EditText redeemEditText = ViewBindings.findChildViewById(rootView, id);
            if (redeemEditText == null) {
                break missingId;
            }

            id = R.id.fl_buttom;
            SuspendButton suspendButton = ViewBindings.findChildViewById(rootView, id);
            if (suspendButton == null) {
                break missingId;
            }

            id = R.id.ll_adv_layout;
            LinearLayout advLayout = ViewBindings.findChildViewById(rootView, id);
            if (advLayout == null) {
                break missingId;
            }

            id = R.id.rl_container;
            RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The title is an included layout: it is found first as a plain View so the null check
            // applies, then wrapped by ItemCommonTitleBinding.bind.
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(title);

            id = R.id.tv_redeem_tip;
            TextView redeemTipView = ViewBindings.findChildViewById(rootView, id);
            if (redeemTipView == null) {
                break missingId;
            }

            id = R.id.tv_user_know_description;
            TextView userKnowDescriptionView = ViewBindings.findChildViewById(rootView, id);
            if (userKnowDescriptionView == null) {
                break missingId;
            }

            id = R.id.tv_user_tip_title;
            TextView userTipTitleView = ViewBindings.findChildViewById(rootView, id);
            if (userTipTitleView == null) {
                break missingId;
            }

            id = R.id.v_edit_exchange_bg;
            View editExchangeBgView = ViewBindings.findChildViewById(rootView, id);
            if (editExchangeBgView == null) {
                break missingId;
            }

            id = R.id.v_exchange_redeem_bg;
            View exchangeRedeemBgView = ViewBindings.findChildViewById(rootView, id);
            if (exchangeRedeemBgView == null) {
                break missingId;
            }

            id = R.id.v_top_line;
            View topLineView = ViewBindings.findChildViewById(rootView, id);
            if (topLineView == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the root must be a
            // ConstraintLayout for this cast to pass.
            return new ActivityRedeemNewBinding((ConstraintLayout) rootView, bannerLayout, exchangeButton,
                    redeemEditText, suspendButton, advLayout, containerLayout, swipeRefreshLayout,
                    titleBinding, redeemTipView, userKnowDescriptionView, userTipTitleView,
                    editExchangeBgView, exchangeRedeemBgView, topLineView);
        }

        // Reached only through a break; the message carries the resource name of the ID that was
        // not found.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root with the ConstraintLayout type, which ViewBinding's getRoot allows as a
        // narrower return type.
        return rootLayout;
    }
}
