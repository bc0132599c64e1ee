/*
 * Binds R.layout.fragment_noob_vip, whose root must be a ConstraintLayout with a RecyclerView and
 * a GachaSwipeRefreshLayout among its children. inflate builds the tree, and bind looks up both
 * children and constructs the object.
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

public final class FragmentNoobVipBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * recycleview and recycleView are two names for one RecyclerView, because the constructor
     * assigns its single argument to both. Either field reaches the same view.
     */
    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    public FragmentNoobVipBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull GachaSwipeRefreshLayout gachaSwipeRefreshLayout) {
        this.rootView = constraintLayout;
        this.recycleview = recyclerView;
        this.recycleView = recyclerView;
        this.swipeRefreshLayout = gachaSwipeRefreshLayout;
    }

    @NonNull
    public static FragmentNoobVipBinding bind(@NonNull View view) {
        // Lookups run in order and id tracks the current one, so if R.id.recycleview is missing
        // the message names it, even if swipe_refresh_layout is absent too.
        int id = R.id.recycleview;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.swipe_refresh_layout;
            GachaSwipeRefreshLayout gachaSwipeRefreshLayout = ViewBindings.findChildViewById(view, id);
            if (gachaSwipeRefreshLayout != null) {
                // The root is cast only after both children are found, so a non-ConstraintLayout
                // root throws ClassCastException here.
                return new FragmentNoobVipBinding((ConstraintLayout) view, recyclerView, gachaSwipeRefreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentNoobVipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentNoobVipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so bind receives the inflated root. Adding it to viewGroup is a
        // separate step, taken only when requested, and it needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_noob_vip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
