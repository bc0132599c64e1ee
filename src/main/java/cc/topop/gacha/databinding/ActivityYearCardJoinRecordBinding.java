/*
 * Wraps the inflated year-card join-record layout in typed references to its list, its
 * swipe-refresh container and the shared title bar. Both inflate overloads end in bind, and bind
 * can also take a root that was inflated elsewhere. bind resolves each required child and fails
 * fast with the resource name of the first one that is absent. After that the object only holds
 * these references, and getRoot returns the ConstraintLayout root.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityYearCardJoinRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds a nested binding built from the included title view, not the view itself, so reach the
     * title's children through this object.
     */
    @NonNull
    public final ItemCommonTitleBinding titleBinding;

    public ActivityYearCardJoinRecordBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvData, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull ItemCommonTitleBinding title) {
        this.rootView = rootView;
        this.rvData = rvData;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBinding = title;
    }

    @NonNull
    public static ActivityYearCardJoinRecordBinding bind(@NonNull View rootView) {
        // i always holds the id being looked up, so the exception below names the first missing
        // view. For example, if rv_data is found but swipe_refresh_layout is not, i is
        // swipe_refresh_layout when the throw runs.
        int i = R.id.rv_data;
        RecyclerView rvData = ViewBindings.findChildViewById(rootView, R.id.rv_data);
        if (rvData != null) {
            i = R.id.swipe_refresh_layout;
            GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
            if (swipeRefreshLayout != null) {
                i = R.id.title;
                View title = ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    ItemCommonTitleBinding binding = ItemCommonTitleBinding.bind(title);
                    // The cast runs only after every lookup has succeeded, and throws
                    // ClassCastException if the root is not a ConstraintLayout.
                    return new ActivityYearCardJoinRecordBinding((ConstraintLayout) rootView, rvData, swipeRefreshLayout, binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityYearCardJoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityYearCardJoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_year_card_join_record, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
