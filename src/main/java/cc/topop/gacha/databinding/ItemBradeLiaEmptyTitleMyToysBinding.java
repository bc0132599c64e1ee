/*
 * Wraps the item_flea_market_empty_title_my_toys layout; its binding exposes only the
 * ConstraintLayout root and looks up no child views.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBradeLiaEmptyTitleMyToysBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemBradeLiaEmptyTitleMyToysBinding(final ConstraintLayout root) {
        this.rootView = root;
    }

    public static ItemBradeLiaEmptyTitleMyToysBinding bind(final View view) {
        // The only check is for null. A null view throws NullPointerException naming rootView, and
        // a view that is not a ConstraintLayout fails on the cast with ClassCastException.
        if (view != null) {
            return new ItemBradeLiaEmptyTitleMyToysBinding((ConstraintLayout)view);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemBradeLiaEmptyTitleMyToysBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemBradeLiaEmptyTitleMyToysBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated detached. Attaching, if requested, happens on the next line and requires a
        // non-null parent.
        final View inflate = layoutInflater.inflate(R.layout.item_flea_market_empty_title_my_toys, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
