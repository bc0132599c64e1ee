/*
 * Binds the item_flea_market_head_view layout, which is inflated straight into a caller-supplied
 * parent instead of producing its own root, so the binding's root is that parent. It exposes a
 * banner, a nav area, a filter layout, a container frame, a wanted-sort view, a hot-machine list,
 * a tab strip and two text labels. inflate adds the layout's views to the parent, and bind then
 * searches the parent for all nine IDs. bind can also be run on any view that already holds them.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.bradelia.widget.WantedSortView;
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendSortLayout;
import cc.topop.gacha.ui.widget.BizerVpBannerLayout;
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBradeLiaHeadViewBinding implements ViewBinding {
    /**
     * Typed as View rather than ConstraintLayout because it is whatever view bind was given; after
     * inflate, that is the parent ViewGroup.
     */
    public final View rootView;
    public final BizerVpBannerLayout bannerHead;
    public final ConstraintLayout clNav;
    public final RecommendSortLayout filterLayout;
    public final FrameLayout layoutContainer;
    public final WantedSortView flWantedSortLayout;
    public final RecyclerView hotMachineList;
    public final PagerSlidingTabStrip2 slidingTabStrip;
    public final TextView findMoreText;
    public final TextView nameLabelText;

    public ItemBradeLiaHeadViewBinding(final View root, final BizerVpBannerLayout banner_head, final ConstraintLayout cl_nav, final RecommendSortLayout fl_filter_layout, final FrameLayout fl_layout_container, final WantedSortView fl_wanted_sort_layout, final RecyclerView rv_hot_machine, final PagerSlidingTabStrip2 sliding_tabtrip, final TextView tv_find_more, final TextView tv_name_label) {
        this.rootView = root;
        this.bannerHead = banner_head;
        this.clNav = cl_nav;
        this.filterLayout = fl_filter_layout;
        this.layoutContainer = fl_layout_container;
        this.flWantedSortLayout = fl_wanted_sort_layout;
        this.hotMachineList = rv_hot_machine;
        this.slidingTabStrip = sliding_tabtrip;
        this.findMoreText = tv_find_more;
        this.nameLabelText = tv_name_label;
    }

    /**
     * The root is not cast, so any view type works as long as all nine IDs are found beneath it.
     */
    public static ItemBradeLiaHeadViewBinding bind(final View view) {
        // The same id variable is reused for each lookup so the exception below reports the first
        // ID not found. For example, if banner_head and cl_nav resolve but fl_filter_layout does
        // not, the message names fl_filter_layout.
        int id = R.id.banner_head;
        final BizerVpBannerLayout bizerVpBannerLayout = ViewBindings.findChildViewById(view, id);
        if (bizerVpBannerLayout != null) {
            id = R.id.cl_nav;
            final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.fl_filter_layout;
                final RecommendSortLayout recommendSortLayout = ViewBindings.findChildViewById(view, id);
                if (recommendSortLayout != null) {
                    id = R.id.fl_layout_container;
                    final FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        id = R.id.fl_wanted_sort_layout;
                        final WantedSortView wantedSortView = ViewBindings.findChildViewById(view, id);
                        if (wantedSortView != null) {
                            id = R.id.rv_hot_machine;
                            final RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.sliding_tabtrip;
                                final PagerSlidingTabStrip2 pagerSlidingTabStrip2 = ViewBindings.findChildViewById(view, id);
                                if (pagerSlidingTabStrip2 != null) {
                                    id = R.id.tv_find_more;
                                    final TextView textView = ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = R.id.tv_name_label;
                                        final TextView textView2 = ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            return new ItemBradeLiaHeadViewBinding(view, bizerVpBannerLayout, constraintLayout, recommendSortLayout, frameLayout, wantedSortView, recyclerView, pagerSlidingTabStrip2, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * There is no attachToParent flag and no one-argument overload, because the parent is
     * required: the layout's views are added to it directly.
     */
    public static ItemBradeLiaHeadViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches to the parent whenever the parent is non-null, and
            // here it always is, so the parent itself is what gets bound.
            layoutInflater.inflate(R.layout.item_flea_market_head_view, viewGroup);
            // Lookups run across the whole parent, so if the parent already holds a view with one
            // of these IDs, the search may return that view.
            return bind(viewGroup);
        }
        // A null parent is rejected before inflating, with a NullPointerException whose message is
        // parent.
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
