/*
 * Binds the item_flea_market_item_title layout, exposing its ConstraintLayout root and a single
 * title TextView. inflate creates the layout and passes it to bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBradeLiaItemTitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvTitle;

    public ItemBradeLiaItemTitleBinding(final ConstraintLayout root, final TextView tv_title) {
        this.rootView = root;
        this.tvTitle = tv_title;
    }

    public static ItemBradeLiaItemTitleBinding bind(final View view) {
        final int id = R.id.tv_title;
        // Searches the root's descendants for tv_title and gets null if there is none.
        final TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The cast to ConstraintLayout happens only after the title is found, so a missing
            // title is reported before a wrong root type would be.
            return new ItemBradeLiaItemTitleBinding((ConstraintLayout)view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemBradeLiaItemTitleBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemBradeLiaItemTitleBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated detached. When attachToParent is true, the parent must be non-null, and the
        // view is added to it afterwards.
        final View inflate = layoutInflater.inflate(R.layout.item_flea_market_item_title, viewGroup, false);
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
