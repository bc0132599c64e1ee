/*
 * Wraps the activity_mine_order layout: a shared title bar, a PagerSlidingTabStrip, a ViewPager
 * for page content, a BottomNotificationTip and a plain View. The inflate overloads build the view
 * tree and hand its root to bind. bind finds the five children by id and wraps the included title
 * in its own ItemCommonTitleBinding. It throws with the first id it cannot find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.BottomNotificationTip;
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMineOrderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ItemCommonTitleBinding titleBinding;

    public final PagerSlidingTabStrip slidingTabStrip;

    public final BottomNotificationTip tvNotificationBottomTip;

    public final View viewWhiteGe;

    public final ViewPager contentPager;

    /**
     * Parameter names follow the layout ids, while the fields use other names: includTitle is
     * stored in titleBinding, slidingTabtrip in slidingTabStrip and vpContent in contentPager.
     */
    public ActivityMineOrderBinding(ConstraintLayout rootView,
                                    ItemCommonTitleBinding includTitle,
                                    PagerSlidingTabStrip slidingTabtrip,
                                    BottomNotificationTip tvNotificationBottomTip,
                                    View viewWhiteGe, ViewPager vpContent) {
        this.rootView = rootView;
        this.titleBinding = includTitle;
        this.slidingTabStrip = slidingTabtrip;
        this.tvNotificationBottomTip = tvNotificationBottomTip;
        this.viewWhiteGe = viewWhiteGe;
        this.contentPager = vpContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMineOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMineOrderBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root itself. The manual
        // addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mine_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMineOrderBinding bind(View rootView) {
        // A missing view leaves the block with its id set.
        int id;
        // Each failed lookup leaves this block with id set to the view being sought. If
        // sliding_tabtrip is absent, for example, includ_title has already been found, id stays
        // R.id.sliding_tabtrip, and the later ids are never checked.
        missingId:
        {
            id = R.id.includ_title;
            View includTitle = ViewBindings.findChildViewById(rootView, id);
            if (includTitle == null) {
                break missingId;
            }
            // Only the include's root view is checked here. Its inner views are resolved by
            // ItemCommonTitleBinding.bind.
            ItemCommonTitleBinding binding_includTitle = ItemCommonTitleBinding.bind(includTitle);

            id = R.id.sliding_tabtrip;
            PagerSlidingTabStrip slidingTabtrip = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabtrip == null) {
                break missingId;
            }

            id = R.id.tv_notification_bottom_tip;
            BottomNotificationTip tvNotificationBottomTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationBottomTip == null) {
                break missingId;
            }

            id = R.id.view_white_ge;
            View viewWhiteGe = ViewBindings.findChildViewById(rootView, id);
            if (viewWhiteGe == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // The cast runs after all five lookups, so a root of the wrong type throws
            // ClassCastException instead of the missing-view message.
            return new ActivityMineOrderBinding((ConstraintLayout) rootView, binding_includTitle,
                    slidingTabtrip, tvNotificationBottomTip, viewWhiteGe, vpContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
