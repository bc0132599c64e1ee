/*
 * Holds typed references to the views of the fragment_flea_market layout, so callers can reach
 * each view without their own id lookups. The usual entry is inflate, which builds the view tree
 * and hands its root to bind; bind can also be called directly on a root that is already inflated.
 * bind looks up each required child by id in a fixed order and builds the instance only when every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find. Every reference is
 * final and set once at construction.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.home.view.TitleSearchView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class FragmentBradeLiaBinding implements ViewBinding {
    /**
     * Same object as rootView: bind passes the root for both constructor parameters, so any change
     * made through either field reaches the same view.
     */
    public final ConstraintLayout containerLayout;
    /**
     * Several field names differ from the ids bind looks up: searchLayout is fl_search_layout,
     * topContainer is fl_top_container, messageIcon is iv_bradelia_message, publishIcon is
     * iv_bradelia_publish, dataList is rv_data and notifyMsgCountText is tv_notify_msg_count.
     * Renaming a field does not change which id is resolved.
     */
    public final ConstraintLayout searchLayout;
    public final FrameLayout topContainer;
    public final ConstraintLayout flTradeUpgradingMask;
    public final ImageView messageIcon;
    public final ImageView publishIcon;
    public final ImageView ivWechatCode;
    public final RecyclerView dataList;
    public final ConstraintLayout rootView;
    public final GachaSwipeRefreshLayout swipeRefreshLayout;
    public final TitleSearchView titleSearch;
    public final TextView tvMessage;
    public final TextView notifyMsgCountText;
    public final TextView tvTitle;
    public final View vMiddle;

    /**
     * Stores references only and checks nothing; non-null arguments are guaranteed only when the
     * instance comes from bind. Many parameters share a type (three ConstraintLayouts after the
     * root, three ImageViews, three TextViews), so swapping two of them still compiles but wires
     * the wrong view to a field.
     */
    public FragmentBradeLiaBinding(ConstraintLayout rootView, ConstraintLayout containerLayout, ConstraintLayout flSearchLayout, FrameLayout flTopContainer, ConstraintLayout flTradeUpgradingMask, ImageView ivBradeliaMessage, ImageView ivBradeliaPublish, ImageView ivWechatCode, RecyclerView rvData, GachaSwipeRefreshLayout swipeRefreshLayout, TitleSearchView titleSearch, TextView tvMessage, TextView tvNotifyMsgCount, TextView tvTitle, View vMiddle) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.searchLayout = flSearchLayout;
        this.topContainer = flTopContainer;
        this.flTradeUpgradingMask = flTradeUpgradingMask;
        this.messageIcon = ivBradeliaMessage;
        this.publishIcon = ivBradeliaPublish;
        this.ivWechatCode = ivWechatCode;
        this.dataList = rvData;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleSearch = titleSearch;
        this.tvMessage = tvMessage;
        this.notifyMsgCountText = tvNotifyMsgCount;
        this.tvTitle = tvTitle;
        this.vMiddle = vMiddle;
    }

    /**
     * Returns the ConstraintLayout given as the root, which is the same object exposed as
     * containerLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container until a caller
     * adds it somewhere.
     */
    public static FragmentBradeLiaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so that parent only supplies layout params, then adds the root
     * itself when attachToParent is true. With attachToParent true and a null parent, the addView
     * call throws NullPointerException.
     */
    public static FragmentBradeLiaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The resource inflated here is fragment_flea_market, and bind expects its ids.
        View root = inflater.inflate(R.layout.fragment_flea_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBradeLiaBinding bind(View rootView) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even if every child id is present.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // id always holds the id currently being looked up. When a lookup returns null, control
        // drops out of the nested ifs with id still naming that view. For example, if
        // fl_search_layout is found but fl_top_container is not, id equals R.id.fl_top_container
        // when the exception is built.
        int id = R.id.fl_search_layout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            id = R.id.fl_top_container;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                id = R.id.fl_trade_upgrading_mask;
                ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout2 != null) {
                    id = R.id.iv_bradelia_message;
                    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = R.id.iv_bradelia_publish;
                        ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
                        if (imageView2 != null) {
                            id = R.id.iv_wechat_code;
                            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
                            if (imageView3 != null) {
                                id = R.id.rv_data;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = R.id.swipe_refresh_layout;
                                    GachaSwipeRefreshLayout gachaSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (gachaSwipeRefreshLayout != null) {
                                        id = R.id.title_search;
                                        TitleSearchView titleSearchView = ViewBindings.findChildViewById(rootView, id);
                                        if (titleSearchView != null) {
                                            id = R.id.tv_message;
                                            TextView textView = ViewBindings.findChildViewById(rootView, id);
                                            if (textView != null) {
                                                id = R.id.tv_notify_msg_count;
                                                TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                                                if (textView2 != null) {
                                                    id = R.id.tv_title;
                                                    TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                                                    if (textView3 != null) {
                                                        id = R.id.v_middle;
                                                        View v_middle = ViewBindings.findChildViewById(rootView, id);
                                                        if (v_middle != null) {
                                                            // root fills both the rootView and the
                                                            // containerLayout parameters.
                                                            return new FragmentBradeLiaBinding(root, root, constraintLayout, frameLayout, constraintLayout2, imageView, imageView2, imageView3, recyclerView, gachaSwipeRefreshLayout, titleSearchView, textView, textView2, textView3, v_middle);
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
        // getResourceName turns the numeric id of the first missing view into its full resource
        // name for the message. That name, not the number, is what appears in the thrown
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
