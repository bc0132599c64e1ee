/*
 * Wraps the item_flea_market_user_wanted layout, exposing a round cover image, name and price text
 * views, and a content layout. Both inflate overloads inflate without attaching, optionally add
 * the view to the parent, and pass it to bind. bind looks up three children in order and throws on
 * the first one missing. contentLayout is not looked up: it is the root cast again, so it and
 * rootLayout refer to the same view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBradeLiaUserWantedBinding implements ViewBinding {
    /**
     * Holds the same ConstraintLayout as rootLayout, because bind passes the root for both
     * constructor arguments.
     */
    public final ConstraintLayout contentLayout;
    public final RoundImageView productCoverImage;
    public final TextView productNameText;
    public final TextView productPriceText;
    public final ConstraintLayout rootLayout;

    public ItemBradeLiaUserWantedBinding(ConstraintLayout rootLayout, RoundImageView productCoverImage, TextView productNameText, TextView productPriceText, ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.productCoverImage = productCoverImage;
        this.productNameText = productNameText;
        this.productPriceText = productPriceText;
        this.contentLayout = contentLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ItemBradeLiaUserWantedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBradeLiaUserWantedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_flea_market_user_wanted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only three ids are checked; the content layout needs no lookup because it is the root
     * itself.
     */
    public static ItemBradeLiaUserWantedBinding bind(View rootView) {
        int id = R.id.iv_product_cover;
        RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
        if (roundImageView != null) {
            id = R.id.tv_product_name;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.tv_product_price;
                TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    // This cast and the one in the constructor call act on the same object, so a
                    // root of another type would throw ClassCastException here, after all three
                    // lookups have succeeded.
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    return new ItemBradeLiaUserWantedBinding((ConstraintLayout) rootView, roundImageView, textView, textView2, constraintLayout);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
