/*
 * Binds the item_flea_market_publish_start_page layout, exposing a product cover image, a mask
 * text, and product name and price text. inflate creates the layout and hands it to bind. bind
 * resolves the four child IDs in a fixed order and casts the root to ConstraintLayout only once
 * all of them are found.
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

public final class ItemBradeLiaPublishStartPageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RoundImageView ivProductCover;
    public final TextView tvMask;
    public final TextView tvProductName;
    public final TextView tvProductPrice;

    public ItemBradeLiaPublishStartPageBinding(final ConstraintLayout root, final RoundImageView iv_product_cover, final TextView tv_mask, final TextView tv_product_name, final TextView tv_product_price) {
        this.rootView = root;
        this.ivProductCover = iv_product_cover;
        this.tvMask = tv_mask;
        this.tvProductName = tv_product_name;
        this.tvProductPrice = tv_product_price;
    }

    public static ItemBradeLiaPublishStartPageBinding bind(final View view) {
        // id is updated before every lookup, so the exception below names the ID that failed. For
        // example, if iv_product_cover and tv_mask resolve but tv_product_name does not, the
        // message names tv_product_name.
        int id = R.id.iv_product_cover;
        final RoundImageView roundImageView = ViewBindings.findChildViewById(view, id);
        if (roundImageView != null) {
            id = R.id.tv_mask;
            final TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.tv_product_name;
                final TextView textView2 = ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.tv_product_price;
                    final TextView textView3 = ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        // The cast sits inside the success branch, so a missing child is reported
                        // even when the root is also not a ConstraintLayout.
                        return new ItemBradeLiaPublishStartPageBinding((ConstraintLayout)view, roundImageView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemBradeLiaPublishStartPageBinding inflate(final LayoutInflater layoutInflater) {
        // Creates the view with no parent and does not attach it.
        return inflate(layoutInflater, null, false);
    }

    public static ItemBradeLiaPublishStartPageBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot false lets the parent supply layout parameters. Attaching is done on the
        // next line only when requested, and it needs a non-null parent.
        final View inflate = layoutInflater.inflate(R.layout.item_flea_market_publish_start_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
