/*
 * Binds the activity_logistics layout: a LinearLayout root holding an included common title, a
 * RecyclerView and a GachaSwipeRefreshLayout. inflate builds the tree and calls bind, which looks
 * up the three children in order. The binding is built only if all three are present. Otherwise
 * bind throws a NullPointerException naming the first id that was not found.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLogisticsBinding implements ViewBinding {
    /**
     * Nested binding for the include_title view, built by ItemCommonTitleBinding.bind.
     */
    public final ItemCommonTitleBinding commonTitleBinding;
    public final RecyclerView logisticDataList;
    public final LinearLayout rootView;
    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    public ActivityLogisticsBinding(LinearLayout linearLayout, ItemCommonTitleBinding itemCommonTitleBinding, RecyclerView recyclerView, GachaSwipeRefreshLayout gachaSwipeRefreshLayout) {
        this.rootView = linearLayout;
        this.commonTitleBinding = itemCommonTitleBinding;
        this.logisticDataList = recyclerView;
        this.swipeRefreshLayout = gachaSwipeRefreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLogisticsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLogisticsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached; when z is true it is then added to viewGroup, which must be
        // non-null, before bind runs.
        View inflate = layoutInflater.inflate(R.layout.activity_logistics, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityLogisticsBinding bind(View view) {
        int id = R.id.include_title;
        View findChildView = ViewBindings.findChildViewById(view, id);
        if (findChildView != null) {
            // Any exception from the nested bind leaves this method before the list and refresh
            // layout are checked.
            ItemCommonTitleBinding bind = ItemCommonTitleBinding.bind(findChildView);
            // Later ids are kept in their own locals and copied into id only on the failure path.
            // The throw still reports whichever view was missing.
            int recyclerViewId = R.id.recy_logistic_data;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, recyclerViewId);
            if (recyclerView != null) {
                int swipeRefreshLayoutId = R.id.swipe_refresh_layout;
                GachaSwipeRefreshLayout gachaSwipeRefreshLayout = ViewBindings.findChildViewById(view, swipeRefreshLayoutId);
                if (gachaSwipeRefreshLayout != null) {
                    // The root is cast to LinearLayout, so bind must receive this layout's top
                    // view.
                    return new ActivityLogisticsBinding((LinearLayout) view, bind, recyclerView, gachaSwipeRefreshLayout);
                }
                // Example: the title and list are found but swipe_refresh_layout is not. id
                // becomes swipeRefreshLayoutId, so the message names that resource.
                id = swipeRefreshLayoutId;
            } else {
                id = recyclerViewId;
            }
        }
        // If include_title itself is missing, id was never reassigned and still holds
        // R.id.include_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
