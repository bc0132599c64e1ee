/*
 * Binds R.layout.fragment_ouqi. inflate creates the tree, and bind resolves its children by id and
 * builds the object. One child, R.id.title, is wrapped in a nested ItemCommonTitleBinding, which
 * is exposed under both title and titleBinding. Lookups stop at the first missing id, and that
 * id's resource name goes into a NullPointerException.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.navigation.NavigationView;

public final class FragmentOuqiBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from R.id.fl_layout.
     */
    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final ImageView searchImage;

    /**
     * From R.id.iv_yifan_title. searchImage above comes from R.id.iv_search.
     */
    @NonNull
    public final ImageView yifanTitleImage;

    @NonNull
    public final NavigationView navigationView;

    /**
     * title and titleBinding refer to the same nested binding object, because the constructor
     * assigns its single argument to both.
     */
    @NonNull
    public final ItemCommonTitleBinding title;

    @NonNull
    public final ItemCommonTitleBinding titleBinding;

    /**
     * Bound from R.id.v_title_top.
     */
    @NonNull
    public final View titleTop;

    public FragmentOuqiBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull NavigationView navigationView, @NonNull ItemCommonTitleBinding itemCommonTitleBinding, @NonNull View view) {
        this.rootView = constraintLayout;
        this.layout = frameLayout;
        this.searchImage = imageView;
        this.yifanTitleImage = imageView2;
        this.navigationView = navigationView;
        this.title = itemCommonTitleBinding;
        this.titleBinding = itemCommonTitleBinding;
        this.titleTop = view;
    }

    @NonNull
    public static FragmentOuqiBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so at the throw it holds the id of the view that
        // was not found.
        int id = R.id.fl_layout;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.iv_search;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.iv_yifan_title;
                ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.navigation_view;
                    NavigationView navigationView = ViewBindings.findChildViewById(view, id);
                    if (navigationView != null) {
                        id = R.id.title;
                        // Found as a plain View and then passed to ItemCommonTitleBinding.bind. id
                        // moves on to v_title_top only after that call returns.
                        View titleView = ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {
                            ItemCommonTitleBinding bind = ItemCommonTitleBinding.bind(titleView);
                            id = R.id.v_title_top;
                            View vTitleTop = ViewBindings.findChildViewById(view, id);
                            if (vTitleTop != null) {
                                // All children were found. The root cast throws ClassCastException
                                // if the layout root is not a ConstraintLayout.
                                return new FragmentOuqiBinding((ConstraintLayout) view, frameLayout, imageView, imageView2, navigationView, bind, vTitleTop);
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup returns null. getResourceName renders the stored id for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentOuqiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentOuqiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so bind gets the layout root. If attachToParent is true, viewGroup
        // must be non-null for the addView below.
        View inflate = layoutInflater.inflate(R.layout.fragment_ouqi, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
