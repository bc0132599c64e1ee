/*
 * Binds R.layout.fragment_ouqi_common, a ConstraintLayout root with five children found by id: a
 * RecyclerView, a RecommendSortLayout, a SecondNavLaout, a GachaSwipeRefreshLayout and a plain
 * View. inflate creates the tree and calls bind. bind looks the children up in that order and
 * passes them to the constructor, or throws naming the first id that is missing.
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
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendSortLayout;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;
import cc.topop.gacha.ui.yifan.ouqi.view.SecondNavLaout;

public final class FragmentOuqiCommonBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * recycleview and recycleView hold the same RecyclerView, since the constructor assigns one
     * argument to both.
     */
    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Bound from R.id.rsl_sort_layout.
     */
    @NonNull
    public final RecommendSortLayout sortLayout;

    /**
     * Bound from R.id.second_nav_layout.
     */
    @NonNull
    public final SecondNavLaout secondNavLayout;

    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Bound from R.id.v_top.
     */
    @NonNull
    public final View topView;

    public FragmentOuqiCommonBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull RecommendSortLayout recommendSortLayout, @NonNull SecondNavLaout secondNavLaout, @NonNull GachaSwipeRefreshLayout gachaSwipeRefreshLayout, @NonNull View view) {
        this.rootView = constraintLayout;
        this.recycleview = recyclerView;
        this.recycleView = recyclerView;
        this.sortLayout = recommendSortLayout;
        this.secondNavLayout = secondNavLaout;
        this.swipeRefreshLayout = gachaSwipeRefreshLayout;
        this.topView = view;
    }

    @NonNull
    public static FragmentOuqiCommonBinding bind(@NonNull View view) {
        // id is updated before each lookup. For example, if second_nav_layout is missing, the
        // first two lookups succeed and the throw reports R.id.second_nav_layout.
        int id = R.id.recycleview;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.rsl_sort_layout;
            RecommendSortLayout recommendSortLayout = ViewBindings.findChildViewById(view, id);
            if (recommendSortLayout != null) {
                id = R.id.second_nav_layout;
                SecondNavLaout secondNavLaout = ViewBindings.findChildViewById(view, id);
                if (secondNavLaout != null) {
                    id = R.id.swipe_refresh_layout;
                    GachaSwipeRefreshLayout gachaSwipeRefreshLayout = ViewBindings.findChildViewById(view, id);
                    if (gachaSwipeRefreshLayout != null) {
                        id = R.id.v_top;
                        View vTop = ViewBindings.findChildViewById(view, id);
                        if (vTop != null) {
                            // Reached only when all five children exist. The root cast throws
                            // ClassCastException for a root that is not a ConstraintLayout.
                            return new FragmentOuqiCommonBinding((ConstraintLayout) view, recyclerView, recommendSortLayout, secondNavLaout, gachaSwipeRefreshLayout, vTop);
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the failed lookup into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentOuqiCommonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentOuqiCommonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params, and attachToRoot is false so bind receives the
        // root. Attaching requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_ouqi_common, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
