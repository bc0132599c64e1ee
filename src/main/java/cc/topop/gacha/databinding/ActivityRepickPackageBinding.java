/*
 * Binds the views of the activity_repick_package layout: a list, a GachaSwipeRefreshLayout and an
 * included title row wrapped in ItemCommonTitleBinding. inflate creates the tree and passes its
 * root to bind. bind looks up each of the three children and either builds the binding or throws,
 * naming the first ID it could not find.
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

public final class ActivityRepickPackageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView dataRecyclerView;

    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ItemCommonTitleBinding titleBinding;

    public ActivityRepickPackageBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull RecyclerView dataRecyclerView,
                                        @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
                                        @NonNull ItemCommonTitleBinding titleBinding) {
        this.rootLayout = rootLayout;
        this.dataRecyclerView = dataRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBinding = titleBinding;
    }

    @NonNull
    public static ActivityRepickPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepickPackageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The inflater does not attach; addView below does when requested, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_repick_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRepickPackageBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so it still names the missing view after a break.
        int id;

        // Any null breaks out of this block. Lookups run rv_data, swipe_refresh_layout, title, so
        // if the last two were both missing, swipe_refresh_layout is reported.
        missingId: {
            id = R.id.rv_data;
            RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dataRecyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The included title is found as a plain View first, so it is null-checked before
            // ItemCommonTitleBinding.bind wraps it.
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(title);

            // Reached only after all three lookups succeed; a root that is not a ConstraintLayout
            // makes this cast throw.
            return new ActivityRepickPackageBinding((ConstraintLayout) rootView, dataRecyclerView,
                    swipeRefreshLayout, titleBinding);
        }

        // Reached only by a break; concat yields the same message as string concatenation, naming
        // the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
