/*
 * Gives typed access to the views of a sort-and-filter block: a price container with two edit
 * fields, a grid, two texts and a plain view. The inflate overloads produce the layout root and
 * pass it to bind. bind resolves all seven children in a fixed order and either constructs the
 * binding or throws, naming the first id it could not find. The fields only hold references, so
 * reading or changing the entered values is left to callers.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutSortFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPrice;

    /**
     * The upper price input. Text typed here is not read or checked by this class.
     */
    @NonNull
    public final EditText etPriceMax;

    /**
     * The lower price input, paired with etPriceMax. Nothing here compares or validates the two
     * values.
     */
    @NonNull
    public final EditText etPriceMin;

    /**
     * A GridLayout found by id. Its children are not bound here, so any cells are managed by
     * callers.
     */
    @NonNull
    public final GridLayout glData;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvName;

    /**
     * Typed only as View. It is resolved like the others, so its absence still makes bind throw.
     */
    @NonNull
    public final View vMiddle;

    public ItemLayoutSortFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPrice, @NonNull EditText etPriceMax,
            @NonNull EditText etPriceMin, @NonNull GridLayout glData, @NonNull TextView tvMore,
            @NonNull TextView tvName, @NonNull View vMiddle) {
        this.rootView = rootView;
        this.clPrice = clPrice;
        this.etPriceMax = etPriceMax;
        this.etPriceMin = etPriceMin;
        this.glData = glData;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.vMiddle = vMiddle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutSortFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself, which the ConstraintLayout cast in
        // bind depends on. Attaching is then done by hand, only when asked for.
        View root = inflater.inflate(R.layout.item_layout_sort_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutSortFilterBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cl_price;
            ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
            if (clPrice == null) {
                break missingId;
            }

            id = R.id.et_price_max;
            EditText etPriceMax = ViewBindings.findChildViewById(rootView, id);
            if (etPriceMax == null) {
                break missingId;
            }

            id = R.id.et_price_min;
            EditText etPriceMin = ViewBindings.findChildViewById(rootView, id);
            if (etPriceMin == null) {
                break missingId;
            }

            id = R.id.gl_data;
            // Assigning to a GridLayout variable fixes the expected type. A view with this id of
            // another type throws ClassCastException here, not the missing-view exception.
            GridLayout glData = ViewBindings.findChildViewById(rootView, id);
            if (glData == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.v_middle;
            View vMiddle = ViewBindings.findChildViewById(rootView, id);
            if (vMiddle == null) {
                break missingId;
            }

            // Reached only when all seven lookups have returned non-null views. The root cast can
            // still fail if the layout root is not a ConstraintLayout.
            return new ItemLayoutSortFilterBinding((ConstraintLayout) rootView, clPrice, etPriceMax,
                    etPriceMin, glData, tvMore, tvName, vMiddle);
        }
        // Lookups stop at the first gap. If et_price_min and v_middle are both absent, id holds
        // R.id.et_price_min, and only that entry is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
