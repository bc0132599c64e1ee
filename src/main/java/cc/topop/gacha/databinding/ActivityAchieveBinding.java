/*
 * Holds the activity_achieve layout's FrameLayout container and title include. bind looks up
 * fl_container, then include_title, wraps the include in ItemCommonTitleBinding and returns the
 * binding, or throws an exception naming the first id it could not find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAchieveBinding implements ViewBinding {
    public final FrameLayout flContainer;
    public final ConstraintLayout rootView;
    public final ItemCommonTitleBinding titleBinding;

    public ActivityAchieveBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ItemCommonTitleBinding itemCommonTitleBinding) {
        this.rootView = constraintLayout;
        this.flContainer = frameLayout;
        this.titleBinding = itemCommonTitleBinding;
    }

    @Override
    public ConstraintLayout getRoot() { return this.rootView; }

    /**
     * Delegates with a null parent and no attach, so the caller is responsible for adding the
     * returned root to a container.
     */
    public static ActivityAchieveBinding inflate(LayoutInflater layoutInflater) { return inflate(layoutInflater, null, false); }

    public static ActivityAchieveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_achieve, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAchieveBinding bind(View view) {
        int i = R.id.fl_container;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.include_title;
            View findViewById = ViewBindings.findChildViewById(view, i);
            if (findViewById != null) {
                // ItemCommonTitleBinding.bind runs only after both lookups have succeeded, and its
                // result goes straight into the constructor.
                return new ActivityAchieveBinding((ConstraintLayout) view, frameLayout, ItemCommonTitleBinding.bind(findViewById));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
