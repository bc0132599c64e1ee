/*
 * Gives typed access to the views of the activity_base_exchange_detail_activity layout: several
 * containers, two custom views, a swipe-refresh wrapper, two included layouts, two images and
 * seven text views. Each inflate overload inflates the layout and defers to bind. bind runs one
 * nested chain of lookups in a fixed order and records each id before it looks it up. Either every
 * required child is found and the binding is built from the lookups in that same order, or the
 * first missing one raises an exception naming it. The two includes are wrapped in their own
 * binding classes while the chain runs, so their checks run in the middle of it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.mine.exchange.view.ExchangeUnlockConditionsView;
import cc.topop.gacha.ui.widget.ExPointMoneyView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class ActivityBaseExchangeDetailActivityBinding implements ViewBinding {

    /**
     * rootView is the ConstraintLayout handed to bind, and getRoot returns it. descLayout and
     * conContentOne are separate ConstraintLayouts found among its children.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout descLayout;

    @NonNull
    public final ConstraintLayout conContentOne;

    @NonNull
    public final ExchangeUnlockConditionsView exConditionsView;

    @NonNull
    public final ExPointMoneyView exMoneyView;

    @NonNull
    public final FrameLayout headLayout;

    @NonNull
    public final ExDetailNewBottomLayoutBinding bottomLayout;

    @NonNull
    public final ImageView ivBadgeReserve;

    @NonNull
    public final ImageView ivDigitalExchangeTip;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    /**
     * title and titleLayout hold the same ExRechargeTitleLayoutBinding, bound once from the
     * include with id title, so either name reaches the same views.
     */
    @NonNull
    public final ExRechargeTitleLayoutBinding title;

    @NonNull
    public final ExRechargeTitleLayoutBinding titleLayout;

    @NonNull
    public final TextView descOneLineText;

    @NonNull
    public final TextView descSecondLineText;

    @NonNull
    public final TextView tvExDetailMsg;

    @NonNull
    public final TextView exDetailMsgContentText;

    @NonNull
    public final TextView exTitleText;

    @NonNull
    public final TextView tvOriginPrice;

    /**
     * tvPostage is read from the id tv_postage_paw_desc, whose name does not match the field.
     */
    @NonNull
    public final TextView tvPostage;

    /**
     * The arguments must come in exactly the order bind supplies them. The seven TextViews map in
     * sequence to descOneLineText, descSecondLineText, tvExDetailMsg, exDetailMsgContentText,
     * exTitleText, tvOriginPrice and tvPostage. Swapping two arguments of the same type still
     * compiles but points each field at the wrong view.
     */
    public ActivityBaseExchangeDetailActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ExchangeUnlockConditionsView exchangeUnlockConditionsView, @NonNull ExPointMoneyView exPointMoneyView, @NonNull FrameLayout frameLayout, @NonNull ExDetailNewBottomLayoutBinding exDetailNewBottomLayoutBinding, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull GachaSwipeRefreshLayout gachaSwipeRefreshLayout, @NonNull ExRechargeTitleLayoutBinding exRechargeTitleLayoutBinding, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = constraintLayout;
        this.descLayout = constraintLayout2;
        this.conContentOne = constraintLayout3;
        this.exConditionsView = exchangeUnlockConditionsView;
        this.exMoneyView = exPointMoneyView;
        this.headLayout = frameLayout;
        this.bottomLayout = exDetailNewBottomLayoutBinding;
        this.ivBadgeReserve = imageView;
        this.ivDigitalExchangeTip = imageView2;
        this.llTitle = linearLayout;
        this.swipeRefreshLayout = gachaSwipeRefreshLayout;
        this.title = exRechargeTitleLayoutBinding;
        this.titleLayout = exRechargeTitleLayoutBinding;
        this.descOneLineText = textView;
        this.descSecondLineText = textView2;
        this.tvExDetailMsg = textView3;
        this.exDetailMsgContentText = textView4;
        this.exTitleText = textView5;
        this.tvOriginPrice = textView6;
        this.tvPostage = textView7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBaseExchangeDetailActivityBinding bind(@NonNull View view) {
        // i tracks the id of the current lookup. For example, if cl_desc and con_content_one are
        // found but ex_conditions_view is not, i equals R.id.ex_conditions_view when control
        // reaches the throw.
        int i = R.id.cl_desc;
        // ViewBindings.findChildViewById searches only the children of view, not view itself, so
        // the root can never satisfy one of these lookups.
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.cl_desc);
        if (constraintLayout != null) {
            i = R.id.con_content_one;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, R.id.con_content_one);
            if (constraintLayout2 != null) {
                i = R.id.ex_conditions_view;
                ExchangeUnlockConditionsView exchangeUnlockConditionsView = ViewBindings.findChildViewById(view, R.id.ex_conditions_view);
                if (exchangeUnlockConditionsView != null) {
                    i = R.id.ex_money;
                    ExPointMoneyView exPointMoneyView = ViewBindings.findChildViewById(view, R.id.ex_money);
                    if (exPointMoneyView != null) {
                        i = R.id.fl_head_layout;
                        FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.fl_head_layout);
                        if (frameLayout != null) {
                            i = R.id.inclu_bottom;
                            // The include is found as a plain View and then wrapped by
                            // ExDetailNewBottomLayoutBinding.bind. That call checks the include's
                            // own children and can throw before the lookups after it run.
                            View bottomView = ViewBindings.findChildViewById(view, R.id.inclu_bottom);
                            if (bottomView != null) {
                                ExDetailNewBottomLayoutBinding bottomBinding = ExDetailNewBottomLayoutBinding.bind(bottomView);
                                i = R.id.iv_badge_reserve;
                                ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_badge_reserve);
                                if (imageView != null) {
                                    i = R.id.iv_digital_exchange_tip;
                                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_digital_exchange_tip);
                                    if (imageView2 != null) {
                                        i = R.id.ll_title;
                                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ll_title);
                                        if (linearLayout != null) {
                                            i = R.id.swipe_refresh_layout;
                                            GachaSwipeRefreshLayout gachaSwipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.swipe_refresh_layout);
                                            if (gachaSwipeRefreshLayout != null) {
                                                i = R.id.title;
                                                // The title include is handled the same way: it is
                                                // found as a View and then bound by
                                                // ExRechargeTitleLayoutBinding.bind, whose result
                                                // fills both title fields.
                                                View titleView = ViewBindings.findChildViewById(view, R.id.title);
                                                if (titleView != null) {
                                                    ExRechargeTitleLayoutBinding exRechargeTitleLayoutBindingBind = ExRechargeTitleLayoutBinding.bind(titleView);
                                                    i = R.id.tv_desc_one_line;
                                                    TextView textView = ViewBindings.findChildViewById(view, R.id.tv_desc_one_line);
                                                    if (textView != null) {
                                                        i = R.id.tv_desc_second_line;
                                                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_desc_second_line);
                                                        if (textView2 != null) {
                                                            i = R.id.tv_ex_detail_msg;
                                                            TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_ex_detail_msg);
                                                            if (textView3 != null) {
                                                                i = R.id.tv_ex_detail_msg_content;
                                                                TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_ex_detail_msg_content);
                                                                if (textView4 != null) {
                                                                    i = R.id.tv_ex_title;
                                                                    TextView textView5 = ViewBindings.findChildViewById(view, R.id.tv_ex_title);
                                                                    if (textView5 != null) {
                                                                        i = R.id.tv_origin_price;
                                                                        TextView textView6 = ViewBindings.findChildViewById(view, R.id.tv_origin_price);
                                                                        if (textView6 != null) {
                                                                            i = R.id.tv_postage_paw_desc;
                                                                            TextView textView7 = ViewBindings.findChildViewById(view, R.id.tv_postage_paw_desc);
                                                                            if (textView7 != null) {
                                                                                // The binding is built only after all seventeen
                                                                                // lookups succeed. The root must be a
                                                                                // ConstraintLayout, or the cast throws
                                                                                // ClassCastException.
                                                                                return new ActivityBaseExchangeDetailActivityBinding((ConstraintLayout) view, constraintLayout, constraintLayout2, exchangeUnlockConditionsView, exPointMoneyView, frameLayout, bottomBinding, imageView, imageView2, linearLayout, gachaSwipeRefreshLayout, exRechargeTitleLayoutBindingBind, textView, textView2, textView3, textView4, textView5, textView6, textView7);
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
                        }
                    }
                }
            }
        }
        // Every null result in the chain falls through to here. getResourceName turns the int held
        // in i into the view's full resource name, which makes the message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityBaseExchangeDetailActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the layout's root is inflated with no container to supply layout
        // params and is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBaseExchangeDetailActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false lets viewGroup supply layout params while the view
        // stays detached. Attaching happens below only when z is true.
        View viewInflate = layoutInflater.inflate(R.layout.activity_base_exchange_detail_activity, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
