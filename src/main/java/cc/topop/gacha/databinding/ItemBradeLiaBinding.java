/*
 * Wraps the views of the item_flea_market layout so callers can reach a cover image and three text
 * views without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind, which finds each child by id and builds the binding. bind can also be called on a view
 * that was inflated elsewhere. The root is exposed as both rootView and contentLayout, so those
 * two fields refer to the same ConstraintLayout.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

public final class ItemBradeLiaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvTime;

    public ItemBradeLiaBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull RoundImageView ivCover,
            @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivCover = ivCover;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBradeLiaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout gets no parent layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBradeLiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view directly; the root is added to parent only when
        // attachToParent is set, so parent must be non-null in that case or addView throws.
        View root = inflater.inflate(R.layout.item_flea_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBradeLiaBinding bind(@NonNull View rootView) {
        // The root view doubles as the content layout
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        int id;
        // Lookups run in field order and id always holds the latest one, so when a lookup fails
        // the break leaves id naming the first view that was not found.
        missingId: {
            id = R.id.iv_cover;
            // findChildViewById searches the views below rootView, so an id placed on the root
            // itself does not match.
            RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_product_price;
            TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemBradeLiaBinding((ConstraintLayout) rootView, contentLayout, ivCover,
                    tvProductName, tvProductPrice, tvTime);
        }
        // getResourceName turns the numeric id into a readable name; a missing tv_time, for
        // example, gives a message ending in id/tv_time.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
