/*
 * Binds the item_price_machine_buy layout: three required TextViews under a ConstraintLayout root.
 * inflate creates the view unattached, adds it to the parent when asked, and passes it to bind.
 * bind looks up each id in turn and throws a NullPointerException naming the first one missing.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPriceSolvaTixBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView tvFinalPayPriceView;
    public final TextView tvPreorderPriceTipView;
    public final TextView tvPreorderPriceView;

    /**
     * All three text arguments are TextViews, so only their position decides which field each
     * lands in.
     */
    public ItemPriceSolvaTixBinding(final ConstraintLayout view, final TextView tvFinalPayPriceView, final TextView tvPreorderPriceTipView, final TextView tvPreorderPriceView) {
        this.rootView = view;
        this.tvFinalPayPriceView = tvFinalPayPriceView;
        this.tvPreorderPriceTipView = tvPreorderPriceTipView;
        this.tvPreorderPriceView = tvPreorderPriceView;
    }

    /**
     * n tracks the id currently being looked up. For example, a missing tv_preorder_price_tip_view
     * leaves n set to that id for the exception. The root is cast only after all three are found.
     */
    public static ItemPriceSolvaTixBinding bind( View view) {
        int n = R.id.tv_final_pay_price_view;
        final TextView payPriceView = ViewBindings.findChildViewById(view, n);
        if (payPriceView != null) {
            n = R.id.tv_preorder_price_tip_view;
            final TextView priceTipView = ViewBindings.findChildViewById(view, n);
            if (priceTipView != null) {
                n = R.id.tv_preorder_price_view;
                final TextView priceView = ViewBindings.findChildViewById(view, n);
                if (priceView != null) {
                    return new ItemPriceSolvaTixBinding((ConstraintLayout) view, payPriceView, priceTipView, priceView);
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of n.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    public static ItemPriceSolvaTixBinding inflate( final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Always inflates unattached and calls addView itself when b is true, which requires a
     * non-null viewGroup.
     */
    public static ItemPriceSolvaTixBinding inflate( final LayoutInflater layoutInflater,  final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.item_price_machine_buy, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
