/*
 * Gives typed access to the three child views of one inflated layout, plus the layout root itself.
 * The inflate overloads lead into bind, and bind either returns an instance with every field
 * filled or throws, naming the first required view it could not find. All fields are final and set
 * only once, in the constructor.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemItemBradeLiaSwapPublishSelectProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RoundImageView ivProductCover;

    @NonNull
    public final TextView tvProductName;

    public ItemItemBradeLiaSwapPublishSelectProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageView ivClear,
            @NonNull RoundImageView ivProductCover, @NonNull TextView tvProductName) {
        this.rootView = rootView;
        this.container = container;
        this.ivClear = ivClear;
        this.ivProductCover = ivProductCover;
        this.tvProductName = tvProductName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemItemBradeLiaSwapPublishSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemItemBradeLiaSwapPublishSelectProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent can still supply layout params, and the call returns the
        // layout root rather than parent, which is what bind needs. When attachToParent is true,
        // parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_item_flea_market_swap_publish_select_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemItemBradeLiaSwapPublishSelectProductBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with a ClassCastException rather than the missing-view message.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_clear;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when nothing matches.
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_product_cover;
            RoundImageView ivProductCover = ViewBindings.findChildViewById(rootView, id);
            if (ivProductCover == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            return new ItemItemBradeLiaSwapPublishSelectProductBinding((ConstraintLayout) rootView, container,
                    ivClear, ivProductCover, tvProductName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported. If both iv_clear and tv_product_name are
        // absent, id still holds R.id.iv_clear, so the message ends in id/iv_clear.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
