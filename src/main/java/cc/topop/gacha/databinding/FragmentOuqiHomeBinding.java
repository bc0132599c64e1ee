/*
 * Binds R.layout.fragment_ouqi_home. bind finds a title container, an included title view that it
 * wraps as ItemCommonTitleBinding, and a ViewPager, then builds the object around the root cast to
 * ConstraintLayout. The root is stored in both rootView and rootLayout. inflate creates the tree
 * and delegates to bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cc.topop.gacha.R;

public final class FragmentOuqiHomeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from R.id.cl_title_container, a child distinct from the root.
     */
    @NonNull
    public final ConstraintLayout clTitleContainer;

    /**
     * The same object as rootView: bind passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A nested binding built from the view with R.id.include_title.
     */
    @NonNull
    public final ItemCommonTitleBinding includeTitle;

    @NonNull
    public final ViewPager viewPager;

    public FragmentOuqiHomeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ItemCommonTitleBinding itemCommonTitleBinding, @NonNull ViewPager viewPager) {
        this.rootView = constraintLayout;
        this.clTitleContainer = constraintLayout2;
        this.rootLayout = constraintLayout3;
        this.includeTitle = itemCommonTitleBinding;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentOuqiHomeBinding bind(@NonNull View view) {
        int id = R.id.cl_title_container;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            // The cast runs after the first lookup succeeds, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view
            // message.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
            id = R.id.include_title;
            View includeTitleView = ViewBindings.findChildViewById(view, id);
            if (includeTitleView != null) {
                // The included view is wrapped before id moves on to view_pager.
                ItemCommonTitleBinding bind = ItemCommonTitleBinding.bind(includeTitleView);
                id = R.id.view_pager;
                ViewPager viewPager = ViewBindings.findChildViewById(view, id);
                if (viewPager != null) {
                    // Argument order is root, title container, root again, nested title binding,
                    // then the pager. The first and third arguments are the same object.
                    return new FragmentOuqiHomeBinding(constraintLayout2, constraintLayout, constraintLayout2, bind, viewPager);
                }
            }
        }
        // id holds the lookup that returned null, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentOuqiHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentOuqiHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root. When attachToParent is true,
        // viewGroup must be non-null for the addView below.
        View inflate = layoutInflater.inflate(R.layout.fragment_ouqi_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
