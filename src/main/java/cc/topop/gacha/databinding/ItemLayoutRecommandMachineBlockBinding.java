/*
 * Gives typed access to an image, a price text and a title text inside a ConstraintLayout root,
 * and also exposes that root a second time as container. The inflate overloads create the root and
 * pass it to bind, which checks each required child before building the binding. A missing child
 * leads to a NullPointerException naming its id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutRecommandMachineBlockBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the root, not a child. bind fills it by casting rootView, so container == rootView
     * for every instance built by bind.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RoundImageView ivImage;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    public ItemLayoutRecommandMachineBlockBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull RoundImageView ivImage,
            @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.ivImage = ivImage;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutRecommandMachineBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutRecommandMachineBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, addView on parent runs after inflation, so parent must not
        // be null in that case.
        View root = inflater.inflate(R.layout.item_layout_recommand_machine_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutRecommandMachineBlockBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // Casting first means a non-ConstraintLayout root fails before any child lookup, with
            // a ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_image;
            RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast again here for the first argument, giving the constructor the same
            // object in both of its first two slots.
            return new ItemLayoutRecommandMachineBlockBinding((ConstraintLayout) rootView, container,
                    ivImage, tvPrice, tvTitle);
        }
        // If tv_price is missing but iv_image was found, id holds R.id.tv_price, and the message
        // names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
