/*
 * Wraps the item_flea_market_swap_select layout, exposing a SelectCheckView, a round cover image
 * and a product name text view. The inflate overloads inflate without attaching, optionally add
 * the view to the parent, and pass it to bind. bind checks the three children in order and throws
 * on the first one missing. On success it casts the root to ConstraintLayout and builds the
 * binding.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBradeLiaSwapSelectBinding implements ViewBinding {
    public final SelectCheckView checkView;
    public final RoundImageView productCoverImage;
    public final TextView productNameText;
    public final ConstraintLayout rootLayout;

    public ItemBradeLiaSwapSelectBinding(ConstraintLayout rootLayout, SelectCheckView checkView, RoundImageView productCoverImage, TextView productNameText) {
        this.rootLayout = rootLayout;
        this.checkView = checkView;
        this.productCoverImage = productCoverImage;
        this.productNameText = productNameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ItemBradeLiaSwapSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBradeLiaSwapSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_flea_market_swap_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups are nested, so each one runs only if the previous one succeeded, and id always
     * identifies the lookup that failed.
     */
    public static ItemBradeLiaSwapSelectBinding bind(View rootView) {
        // The check view is resolved first, so a layout missing both check_view and
        // tv_product_name reports check_view.
        int id = R.id.check_view;
        SelectCheckView selectCheckView = ViewBindings.findChildViewById(rootView, id);
        if (selectCheckView != null) {
            id = R.id.iv_product_cover;
            RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
            if (roundImageView != null) {
                id = R.id.tv_product_name;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    return new ItemBradeLiaSwapSelectBinding((ConstraintLayout) rootView, selectCheckView, roundImageView, textView);
                }
            }
        }
        // Only the failure path reaches this point; every successful path returns inside the
        // innermost branch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
