/*
 * Binds item_flea_item_empty_item, a layout with a ConstraintLayout root and a RoundImageView
 * under iv_cover. The root is exposed as both rootView and contentLayout. The inflate overloads
 * create the layout and hand its root to bind, which performs the cast and the lookup.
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

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

public final class ItemFleaItemEmptyItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, taken from the cast in bind.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RoundImageView ivCover;

    public ItemFleaItemEmptyItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull RoundImageView ivCover) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivCover = ivCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFleaItemEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFleaItemEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true, so parent must be non-null
        // in that case.
        View root = inflater.inflate(R.layout.item_flea_item_empty_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFleaItemEmptyItemBinding bind(@NonNull View rootView) {
        // The root view doubles as the content layout
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        // The cast above runs before the lookup, so a root of another type fails with
        // ClassCastException before iv_cover is searched.
        int id;
        missingId: {
            id = R.id.iv_cover;
            RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            return new ItemFleaItemEmptyItemBinding((ConstraintLayout) rootView, contentLayout,
                    ivCover);
        }
        // Reached only when iv_cover is missing, giving a message that ends in id/iv_cover.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
