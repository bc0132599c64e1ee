/*
 * Binds a list layout made of an included title bar, a RecyclerView and a swipe-refresh container
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind resolves the title first
 * and converts it to its nested binding, then resolves the list and the refresh container. It
 * throws with the resource name of the first missing id.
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

public final class ActivityYifanReleateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Built from the view with id includ_title. The field and the id are spelled differently, so
     * search the layout for includ_title when editing it.
     */
    @NonNull
    public final ItemCommonTitleBinding includeTitle;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    public ActivityYifanReleateBinding(@NonNull ConstraintLayout rootView, @NonNull ItemCommonTitleBinding includTitle, @NonNull RecyclerView rvData, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.includeTitle = includTitle;
        this.rvData = rvData;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ActivityYifanReleateBinding bind(@NonNull View rootView) {
        // Lookup order is includ_title, rv_data, swipe_refresh_layout. If includ_title is absent,
        // the throw reports includ_title and the other two are never searched.
        int i = R.id.includ_title;
        View includTitle = ViewBindings.findChildViewById(rootView, R.id.includ_title);
        if (includTitle != null) {
            ItemCommonTitleBinding binding = ItemCommonTitleBinding.bind(includTitle);
            i = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, R.id.rv_data);
            if (rvData != null) {
                i = R.id.swipe_refresh_layout;
                GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
                if (swipeRefreshLayout != null) {
                    // The root is cast to ConstraintLayout only here, after all three children
                    // have been found.
                    return new ActivityYifanReleateBinding((ConstraintLayout) rootView, binding, rvData, swipeRefreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityYifanReleateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityYifanReleateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the return value is the new view; the addView below
        // attaches it when requested.
        View view = inflater.inflate(R.layout.activity_yifan_releate, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
