/*
 * Gives typed access to the activity_black_list layout: a list, its swipe-refresh wrapper and an
 * included common title. bind looks up the list, the refresh layout and the title include in that
 * order. It wraps the include with ItemCommonTitleBinding and throws, naming the id, at the first
 * child it cannot find. The inflate overloads create the layout and always finish through bind.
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

public final class ActivityBlackListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView blackListView;

    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ItemCommonTitleBinding titleLayout;

    public ActivityBlackListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull GachaSwipeRefreshLayout gachaSwipeRefreshLayout, @NonNull ItemCommonTitleBinding itemCommonTitleBinding) {
        this.rootView = constraintLayout;
        this.blackListView = recyclerView;
        this.swipeRefreshLayout = gachaSwipeRefreshLayout;
        this.titleLayout = itemCommonTitleBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBlackListBinding bind(@NonNull View view) {
        // The list is found under the id black_list but stored as blackListView. i records each id
        // before its lookup so the error can report it.
        int i = R.id.black_list;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.black_list);
        if (recyclerView != null) {
            i = R.id.swipe_refresh_layout;
            GachaSwipeRefreshLayout gachaSwipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.swipe_refresh_layout);
            if (gachaSwipeRefreshLayout != null) {
                i = R.id.title;
                View titleView = ViewBindings.findChildViewById(view, R.id.title);
                if (titleView != null) {
                    // The title binding is created inline as a constructor argument, so its own
                    // checks run only after the other two lookups succeed. The root must be a
                    // ConstraintLayout.
                    return new ActivityBlackListBinding((ConstraintLayout) view, recyclerView, gachaSwipeRefreshLayout, ItemCommonTitleBinding.bind(titleView));
                }
            }
        }
        // This is reached only when a lookup returns null, with i naming that view. For example, a
        // missing swipe_refresh_layout leaves i at R.id.swipe_refresh_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated unattached and added to viewGroup only when z is true, which needs
        // viewGroup to be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.activity_black_list, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
