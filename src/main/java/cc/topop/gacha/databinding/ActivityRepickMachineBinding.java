/*
 * Binds the views of the activity_repick_machine layout: a GachaLottieView, a list inside a
 * GachaSwipeRefreshLayout and an included title row wrapped in ItemCommonTitleBinding. The inflate
 * methods create the tree and hand its root to bind. bind fetches the four required children in
 * turn and builds the binding only if all are present. Otherwise it throws with the first missing
 * ID.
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
import cc.topop.gacha.ui.ixrino.view.GachaLottieView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class ActivityRepickMachineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final GachaLottieView lottieView;

    @NonNull
    public final RecyclerView dataRecyclerView;

    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ItemCommonTitleBinding titleBinding;

    public ActivityRepickMachineBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull GachaLottieView lottieView,
                                        @NonNull RecyclerView dataRecyclerView,
                                        @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
                                        @NonNull ItemCommonTitleBinding titleBinding) {
        this.rootLayout = rootLayout;
        this.lottieView = lottieView;
        this.dataRecyclerView = dataRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBinding = titleBinding;
    }

    @NonNull
    public static ActivityRepickMachineBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepickMachineBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The inflater never attaches the root; addView below does when asked, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_repick_machine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRepickMachineBinding bind(@NonNull View rootView) {
        // Set before every lookup so the exception after the block can name whichever ID broke
        // out.
        int id;

        // Lookups run in alphabetical order of ID names; if gacha_lottie_view and title were both
        // missing, gacha_lottie_view breaks first and is reported.
        missingId: {
            id = R.id.gacha_lottie_view;
            // The generic lookup takes GachaLottieView as its type from this variable, so a view
            // of another class under this ID throws ClassCastException here.
            GachaLottieView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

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

            // Found as a plain View so the null check applies, then wrapped by
            // ItemCommonTitleBinding.bind.
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(title);

            // Reached only when all four lookups succeeded; rootView must be a ConstraintLayout
            // for the cast.
            return new ActivityRepickMachineBinding((ConstraintLayout) rootView, lottieView,
                    dataRecyclerView, swipeRefreshLayout, titleBinding);
        }

        // Reached only through a break; the message names the missing ID from the root's
        // resources.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
