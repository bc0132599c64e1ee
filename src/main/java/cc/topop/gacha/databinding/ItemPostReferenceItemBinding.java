/*
 * Binds the layout for one referenced item: a ConstraintLayout root with a cover image and name
 * and price texts. inflate builds the layout, adds it to a parent only on request, and passes the
 * new root to bind. bind takes the root as the container and looks up the three children in order,
 * throwing a NullPointerException naming the first missing id. Since the container is the root
 * itself, container and rootView always refer to the same ConstraintLayout.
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

public final class ItemPostReferenceItemBinding implements ViewBinding {
    /**
     * The root view itself, assigned in bind by a cast rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final TextView tvMachineName;

    @NonNull
    public final TextView tvMachinePrice;

    public ItemPostReferenceItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull RoundImageView ivCover,
            @NonNull TextView tvMachineName, @NonNull TextView tvMachinePrice) {
        this.rootView = rootView;
        this.container = container;
        this.ivCover = ivCover;
        this.tvMachineName = tvMachineName;
        this.tvMachinePrice = tvMachinePrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostReferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. It is added to explicitly below, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_post_reference_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostReferenceItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException before any missing-id check. The root is not searched by id
            // because findChildViewById only looks at descendants.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Lookups run in the order cover, name, price. id is reassigned before each one, so
            // the message names the first view that is absent.
            id = R.id.iv_cover;
            RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_machine_name;
            TextView tvMachineName = ViewBindings.findChildViewById(rootView, id);
            if (tvMachineName == null) {
                break missingId;
            }

            id = R.id.tv_machine_price;
            TextView tvMachinePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMachinePrice == null) {
                break missingId;
            }

            // The same root object is passed twice: once as rootView and once as container.
            return new ItemPostReferenceItemBinding((ConstraintLayout) rootView, container, ivCover,
                    tvMachineName, tvMachinePrice);
        }
        // Reached only after a break, when id still holds the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
