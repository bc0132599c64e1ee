/*
 * Holds the cover image, product name, price and sales-count views of the
 * item_flea_market_hot_machine layout. bind checks each child ID in turn and throws at the first
 * one that is missing. The inflate overloads create the layout and hand it to bind.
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

public final class ItemBradeLiaHotMachineBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * This is the same object as rootView, because bind passes the root for both.
     */
    public final ConstraintLayout rootLayout;
    public final RoundImageView ivCover;
    public final TextView tvProductName;
    public final TextView tvProductPrice;
    public final TextView tvSalesCount;

    public ItemBradeLiaHotMachineBinding(final ConstraintLayout root, final ConstraintLayout constraintLayout, final RoundImageView roundImageView, final TextView tv_product_name, final TextView tv_product_price, final TextView textView) {
        this.rootView = root;
        this.rootLayout = constraintLayout;
        this.ivCover = roundImageView;
        this.tvProductName = tv_product_name;
        this.tvProductPrice = tv_product_price;
        this.tvSalesCount = textView;
    }

    public static ItemBradeLiaHotMachineBinding bind(final View view) {
        // The cast happens before any lookup, so a wrong root type fails with ClassCastException
        // first.
        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
        final int id = R.id.iv_cover;
        final RoundImageView roundImageView = ViewBindings.findChildViewById(view, id);
        // Unlike the nested checks in the other bindings here, each lookup in this method throws
        // at once with its own ID. The result is the same: the message names the first ID not
        // found, checked in the order iv_cover, tv_product_name, tv_product_price, tv_sales_count.
        if (roundImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        final int id2 = R.id.tv_product_name;
        final TextView textView = ViewBindings.findChildViewById(view, id2);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
        }
        final int id3 = R.id.tv_product_price;
        final TextView textView2 = ViewBindings.findChildViewById(view, id3);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id3)));
        }
        final int tv_sales_count = R.id.tv_sales_count;
        final TextView textView3 = ViewBindings.findChildViewById(view, tv_sales_count);
        if (textView3 != null) {
            // The root appears twice in the call, once as rootView and once as rootLayout.
            return new ItemBradeLiaHotMachineBinding(constraintLayout, constraintLayout, roundImageView, textView, textView2, textView3);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(tv_sales_count)));
    }

    public static ItemBradeLiaHotMachineBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemBradeLiaHotMachineBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated detached so the parent only supplies layout parameters. When attachToParent is
        // true, the parent must be non-null for addView.
        final View inflate = layoutInflater.inflate(R.layout.item_flea_market_hot_machine, viewGroup, false);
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
