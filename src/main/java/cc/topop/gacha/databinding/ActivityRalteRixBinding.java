/*
 * Binds a screen made of a title bar over a RecyclerView wrapped in a GachaSwipeRefreshLayout.
 * inflate loads R.layout.activity_mine_question and passes its root to bind. bind looks up the
 * three children by id and throws naming the first one it cannot find. The included title is
 * exposed twice, as title and as titleBinding, and both fields point at one
 * ItemCommonTitleBinding.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRalteRixBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Holds the view found under id rv_data, which the constructor receives as rvData.
     */
    public final RecyclerView dataList;

    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    public final ItemCommonTitleBinding title;
    public final ItemCommonTitleBinding titleBinding;

    public ActivityRalteRixBinding(ConstraintLayout rootView,
                                       RecyclerView rvData,
                                       GachaSwipeRefreshLayout swipeRefreshLayout,
                                       ItemCommonTitleBinding title) {
        this.rootView = rootView;
        this.dataList = rvData;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.titleBinding = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityRalteRixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRalteRixBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind gets the layout root. A true attachToParent needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_mine_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRalteRixBinding bind(View rootView) {
        // A missing view leaves the block with its id set.
        int id;
        // The ids are checked in the order rv_data, swipe_refresh_layout, title. If only title is
        // absent, id is R.id.title when the block is left, and the exception names it.
        missingId:
        {
            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title;
            View viewtitle = ViewBindings.findChildViewById(rootView, id);
            if (viewtitle == null) {
                break missingId;
            }
            ItemCommonTitleBinding title = ItemCommonTitleBinding.bind(viewtitle);

            // The root is cast after all the lookups, so a root that is not a ConstraintLayout
            // raises ClassCastException at this point.
            return new ActivityRalteRixBinding((ConstraintLayout) rootView, rvData,
                    swipeRefreshLayout, title);
        }
        // Runs only after a break, and turns the remaining id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
