/*
 * Binds the item_flea_market_top_head layout in a different way from the item bindings beside it:
 * the only inflate overload requires a parent and attaches the layout to it. bind then searches
 * from the given view, so the binding's root is the parent rather than a view created by the
 * layout. bind resolves eight children in a fixed order, returns the binding only when every one
 * exists, and otherwise throws naming the first id that is missing. The root is kept as a plain
 * View, so no ConstraintLayout cast constrains it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBradeLiaTopHeadBinding implements ViewBinding {
    public final ImageView bgImage;
    public final RoundImageView coverImage;
    public final TextView goShowMachinesText;
    public final ConstraintLayout machineDetailLayout;
    public final TextView maskText;
    public final ConstraintLayout navLayout;
    /**
     * Stores the view that bind was given, which is the parent when the binding is created through
     * inflate.
     */
    public final View rootView;
    public final PagerSlidingTabStrip2 tabStrip;
    public final TextView topicNameText;

    public ItemBradeLiaTopHeadBinding(View rootView, ConstraintLayout machineDetailLayout, ConstraintLayout navLayout, ImageView bgImage, RoundImageView coverImage, PagerSlidingTabStrip2 tabStrip, TextView goShowMachinesText, TextView maskText, TextView topicNameText) {
        this.rootView = rootView;
        this.machineDetailLayout = machineDetailLayout;
        this.navLayout = navLayout;
        this.bgImage = bgImage;
        this.coverImage = coverImage;
        this.tabStrip = tabStrip;
        this.goShowMachinesText = goShowMachinesText;
        this.maskText = maskText;
        this.topicNameText = topicNameText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Unlike the other bindings here, there is no overload without a parent and no attach flag; a
     * null parent is rejected before anything is inflated.
     */
    public static ItemBradeLiaTopHeadBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // The two-argument inflate attaches the inflated content to parent, because a non-null
            // root makes attachToRoot true.
            inflater.inflate(R.layout.item_flea_market_top_head, parent);
            // Searching from parent works because the new children are now inside its hierarchy.
            // Ids already present elsewhere in the parent could also match here.
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Eight nested lookups in the order cl_machine_detail, cl_nav, iv_bg, iv_cover,
     * sliding_tabtrip, tv_go_show_machines, tv_mask, tv_topic_name. Each runs only if the previous
     * one succeeded.
     */
    public static ItemBradeLiaTopHeadBinding bind(View rootView) {
        int id = R.id.cl_machine_detail;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            id = R.id.cl_nav;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 != null) {
                id = R.id.iv_bg;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.iv_cover;
                    RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
                    if (roundImageView != null) {
                        id = R.id.sliding_tabtrip;
                        PagerSlidingTabStrip2 pagerSlidingTabStrip2 = ViewBindings.findChildViewById(rootView, id);
                        if (pagerSlidingTabStrip2 != null) {
                            id = R.id.tv_go_show_machines;
                            TextView textView = ViewBindings.findChildViewById(rootView, id);
                            if (textView != null) {
                                id = R.id.tv_mask;
                                TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                                if (textView2 != null) {
                                    id = R.id.tv_topic_name;
                                    TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                                    if (textView3 != null) {
                                        return new ItemBradeLiaTopHeadBinding(rootView, constraintLayout, constraintLayout2, imageView, roundImageView, pagerSlidingTabStrip2, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first lookup in that order that returned null. For example, if iv_bg and
        // tv_mask are both absent, iv_bg is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
