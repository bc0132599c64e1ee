/*
 * Binds the reference layout: a ConstraintLayout root that holds a cover image and machine name
 * and price texts. inflate creates the view, attaches it to a parent only when asked, and
 * delegates to bind. bind uses the root as the container and requires R.id.iv_cover_reference,
 * R.id.tv_machine_name and R.id.tv_machine_price, in that order. A missing id stops binding with a
 * NullPointerException that carries the id's resource name.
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

public final class ItemPostReferenceLayoutBinding implements ViewBinding {
    /**
     * Set by casting the root in bind, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivCoverReference;

    /**
     * Holds the TextView found under R.id.tv_machine_name; the field drops the tv prefix that its
     * constructor parameter keeps.
     */
    @NonNull
    public final TextView machineName;

    /**
     * Holds the TextView found under R.id.tv_machine_price, named without the tv prefix.
     */
    @NonNull
    public final TextView machinePrice;

    public ItemPostReferenceLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull RoundImageView ivCoverReference,
            @NonNull TextView tvMachineName, @NonNull TextView tvMachinePrice) {
        this.rootView = rootView;
        this.container = container;
        this.ivCoverReference = ivCoverReference;
        this.machineName = tvMachineName;
        this.machinePrice = tvMachinePrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostReferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and remains detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostReferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when a parent is given, and attaches below only if requested. A
        // true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_post_reference_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostReferenceLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast first, so a root that is not a ConstraintLayout throws ClassCastException
            // before any child is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Each id is stored before its lookup, so a break leaves id pointing at the missing
            // view for the message.
            id = R.id.iv_cover_reference;
            RoundImageView ivCoverReference = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverReference == null) {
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

            return new ItemPostReferenceLayoutBinding((ConstraintLayout) rootView, container,
                    ivCoverReference, tvMachineName, tvMachinePrice);
        }
        // Converts the missing id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
