/*
 * Gives typed access to the activity_catch_fish layout: an included common title, a list and a
 * swipe-refresh layout. bind looks them up in that order, binding the include through
 * ItemCommonTitleBinding, and builds the instance only when all three are found. Otherwise it
 * throws an exception naming the first missing id. The inflate overloads create the layout and
 * always finish through bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class ActivityCatchFishBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * includeTitle wraps the include_title layout, so its children are reached through that
     * binding's own fields.
     */
    @NonNull
    public final ItemCommonTitleBinding includeTitle;

    @NonNull
    public final RecyclerView recyData;

    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    public ActivityCatchFishBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ItemCommonTitleBinding itemCommonTitleBinding, @NonNull RecyclerView recyclerView, @NonNull GachaSwipeRefreshLayout gachaSwipeRefreshLayout) {
        this.rootView = constraintLayout;
        this.includeTitle = itemCommonTitleBinding;
        this.recyData = recyclerView;
        this.swipeRefreshLayout = gachaSwipeRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCatchFishBinding bind(@NonNull View view) {
        // i records each id before its lookup. If include_title is absent, i stays
        // R.id.include_title and the throw reports it.
        int i = R.id.include_title;
        View titleView = ViewBindings.findChildViewById(view, R.id.include_title);
        if (titleView != null) {
            // The title binding is created here, before the remaining lookups, so a problem inside
            // the include fails first even if recy_data is also missing.
            ItemCommonTitleBinding itemCommonTitleBindingBind = ItemCommonTitleBinding.bind(titleView);
            i = R.id.recy_data;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recy_data);
            if (recyclerView != null) {
                i = R.id.swipe_refresh_layout;
                GachaSwipeRefreshLayout gachaSwipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.swipe_refresh_layout);
                if (gachaSwipeRefreshLayout != null) {
                    // The root handed to bind must be a ConstraintLayout, or the cast throws
                    // ClassCastException.
                    return new ActivityCatchFishBinding((ConstraintLayout) view, itemCommonTitleBindingBind, recyclerView, gachaSwipeRefreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCatchFishBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCatchFishBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated unattached so viewGroup only supplies layout params. It is added to
        // viewGroup only when z is true, which then requires a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.activity_catch_fish, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
