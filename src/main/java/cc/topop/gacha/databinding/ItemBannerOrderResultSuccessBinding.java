/*
 * Binds the item_banner_order_result_success layout: a ConstraintLayout root containing one
 * RoundImageView, adImage, found by the ID iv_ad. Callers inflate it with or without a parent, or
 * bind an existing root; each of these routes constructs the holder in bind.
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

public final class ItemBannerOrderResultSuccessBinding implements ViewBinding {

    @NonNull
    public final RoundImageView adImage;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The constructor does no checks; bind is the path that ensures both references are non-null.
     */
    public ItemBannerOrderResultSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView adImage) {
        this.rootView = rootView;
        this.adImage = adImage;
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBannerOrderResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerOrderResultSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added to parent only after inflation, and bind
        // then runs on the root, not on parent.
        View root = inflater.inflate(R.layout.item_banner_order_result_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerOrderResultSuccessBinding bind(@NonNull View rootView) {
        int id = R.id.iv_ad;
        RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
        if (roundImageView != null) {
            return new ItemBannerOrderResultSuccessBinding((ConstraintLayout) rootView, roundImageView);
        }
        // Reached only when iv_ad is missing, and the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
