/*
 * Binds the activity_mine_recharge_cards layout: a title bar, a manage area with an icon and a
 * label, and a RecyclerView inside a GachaSwipeRefreshLayout. The inflate overloads pass the
 * inflated root to bind. bind resolves the children by id in order and either returns a binding or
 * throws naming the first missing id. Unlike the other bindings in this package, bind casts the
 * root to ConstraintLayout before any lookup, so a wrong root type fails with ClassCastException
 * even when every child exists.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMineRechargeCardsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout clBottom;

    public final ConstraintLayout flManageLayout;

    /**
     * 导航
     */
    public final ItemCommonTitleBinding titleBinding;

    public final ImageView titleManageIcon;

    public final RecyclerView dataList;

    public final GachaSwipeRefreshLayout swipeRefresh;

    public final TextView manageText;

    /**
     * The fields do not reuse the parameter names: includeTitle goes to titleBinding,
     * ivTitleManageIcon to titleManageIcon, recyData to dataList, swipeRefreshLayout to
     * swipeRefresh and tvManageText to manageText.
     */
    public ActivityMineRechargeCardsBinding(ConstraintLayout rootView,
                                            ConstraintLayout clBottom,
                                            ConstraintLayout flManageLayout,
                                            ItemCommonTitleBinding includeTitle,
                                            ImageView ivTitleManageIcon,
                                            RecyclerView recyData,
                                            GachaSwipeRefreshLayout swipeRefreshLayout,
                                            TextView tvManageText) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.flManageLayout = flManageLayout;
        this.titleBinding = includeTitle;
        this.titleManageIcon = ivTitleManageIcon;
        this.dataList = recyData;
        this.swipeRefresh = swipeRefreshLayout;
        this.manageText = tvManageText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMineRechargeCardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMineRechargeCardsBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so that bind receives the layout's own root and
        // not parent. When attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_mine_recharge_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMineRechargeCardsBinding bind(View rootView) {
        // A missing view leaves the block with its id set.
        int id;
        // A null lookup breaks out with id still holding the id it tried. If recy_data is missing,
        // for example, fl_manage_layout, include_title and iv_title_manage_icon have already been
        // found, id stays R.id.recy_data, and swipe_refresh_layout and tv_manage_text are never
        // looked up.
        missingId:
        {
            // The root is cast once here, ahead of every child lookup, and the same reference is
            // passed to the constructor.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;

            id = R.id.fl_manage_layout;
            ConstraintLayout flManageLayout = ViewBindings.findChildViewById(rootView, id);
            if (flManageLayout == null) {
                break missingId;
            }

            id = R.id.include_title;
            View viewinclude_title = ViewBindings.findChildViewById(rootView, id);
            if (viewinclude_title == null) {
                break missingId;
            }
            // The included title's root view is wrapped in its own binding. The lookups for the
            // title bar's inner views belong to ItemCommonTitleBinding.bind.
            ItemCommonTitleBinding includeTitle = ItemCommonTitleBinding.bind(viewinclude_title);

            id = R.id.iv_title_manage_icon;
            ImageView ivTitleManageIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleManageIcon == null) {
                break missingId;
            }

            id = R.id.recy_data;
            RecyclerView recyData = ViewBindings.findChildViewById(rootView, id);
            if (recyData == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_manage_text;
            TextView tvManageText = ViewBindings.findChildViewById(rootView, id);
            if (tvManageText == null) {
                break missingId;
            }

            return new ActivityMineRechargeCardsBinding(rootView2, rootView2, flManageLayout,
                    includeTitle, ivTitleManageIcon, recyData, swipeRefreshLayout, tvManageText);
        }
        // getResourceName maps the id left by the break to its full resource name, so the message
        // identifies the first view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
