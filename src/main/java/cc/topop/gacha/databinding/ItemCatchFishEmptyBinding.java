/*
 * Binds the item_catch_fish_empty layout, whose root is its only bound view: inflate builds it and
 * bind wraps it without searching for children.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCatchFishEmptyBinding implements ViewBinding {
    public final ConstraintLayout a;

    public ItemCatchFishEmptyBinding(ConstraintLayout constraintLayout) {
        this.a = constraintLayout;
    }

    /**
     * No child IDs are looked up, so the only check is that the view is non-null. A null view
     * throws with the message rootView, and a root that is not a ConstraintLayout throws
     * ClassCastException.
     */
    public static ItemCatchFishEmptyBinding bind(View view) {
        if (view != null) {
            return new ItemCatchFishEmptyBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemCatchFishEmptyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.a;
    }

    public static ItemCatchFishEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated detached and added to viewGroup only when attachToParent is true,
        // so viewGroup may be null only when that flag is false.
        View inflate = layoutInflater.inflate(R.layout.item_catch_fish_empty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
