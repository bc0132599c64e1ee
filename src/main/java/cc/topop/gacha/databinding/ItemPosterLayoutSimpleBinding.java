/*
 * Wraps the item_poster_layout_simple layout, whose root is a single FrameLayout. bind looks up no
 * children and stores that same root in both rootView and rootFrame. The inflate overloads inflate
 * without attaching, add the view to the parent only when asked, and then call bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPosterLayoutSimpleBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final FrameLayout rootFrame;

    public ItemPosterLayoutSimpleBinding(final FrameLayout frameLayout, final FrameLayout rootFrame) {
        this.rootView = frameLayout;
        this.rootFrame = rootFrame;
    }

    public static ItemPosterLayoutSimpleBinding bind( View view) {
        if (view != null) {
            // Both fields receive the same object. A root that is not a FrameLayout throws
            // ClassCastException here.
            return new ItemPosterLayoutSimpleBinding((FrameLayout) view, (FrameLayout) view);
        }
        // A null view fails with the plain message "rootView" instead of a missing-id message.
        throw new NullPointerException("rootView");
    }

    public static ItemPosterLayoutSimpleBinding inflate( final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemPosterLayoutSimpleBinding inflate( final LayoutInflater layoutInflater,  final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.item_poster_layout_simple, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
