/*
 * Binds the item_banner_cheap_reserve_view layout, whose ConstraintLayout root holds a single
 * RoundImageView exposed as image. Inflating goes through the three-argument inflate, which ends
 * in bind, so every instance made by these factories comes from the same ID lookup.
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

public final class ItemBannerCheapReserveViewBinding implements ViewBinding {

    @NonNull
    public final RoundImageView image;
    @NonNull
    public final ConstraintLayout rootView;

    public ItemBannerCheapReserveViewBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBannerCheapReserveViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller is left to add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerCheapReserveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_banner_cheap_reserve_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerCheapReserveViewBinding bind(@NonNull View rootView) {
        // With only one required child, the throw below is reached only when iv_image is not found
        // under the root.
        int id = R.id.iv_image;
        RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
        if (roundImageView != null) {
            // The root is cast only after the lookup succeeds, so a root that is not a
            // ConstraintLayout fails here with a ClassCastException rather than the missing-view
            // message.
            return new ItemBannerCheapReserveViewBinding((ConstraintLayout) rootView, roundImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
