/*
 * Binds the item_price_view_machine_buy layout, pairing a MemberDiscountVipView with two TextViews
 * under a ConstraintLayout root. The inflate overloads inflate that layout unattached, optionally
 * add it to a parent, and call bind. bind looks up the three ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.MemberDiscountVipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPriceViewSolvaTixBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    /**
     * Found by id like the text views; the cast to MemberDiscountVipView happens through the
     * generic return of findChildViewById.
     */
    public final MemberDiscountVipView memberDiscountView;
    public final TextView tvPriceView;
    public final TextView tvSubPrice;

    public ItemPriceViewSolvaTixBinding(final ConstraintLayout view, final MemberDiscountVipView memberDiscountView, final TextView tvPriceView, final TextView tvSubPrice) {
        this.rootView = view;
        this.memberDiscountView = memberDiscountView;
        this.tvPriceView = tvPriceView;
        this.tvSubPrice = tvSubPrice;
    }

    /**
     * member_discount_view is checked first. If it is absent, the exception names it and the two
     * TextView ids are never looked up.
     */
    public static ItemPriceViewSolvaTixBinding bind( View view) {
        int n = R.id.member_discount_view;
        final MemberDiscountVipView memberDiscountView = ViewBindings.findChildViewById(view, n);
        if (memberDiscountView != null) {
            n = R.id.tv_price_view;
            final TextView textView = ViewBindings.findChildViewById(view, n);
            if (textView != null) {
                n = R.id.tv_sub_price;
                final TextView textView2 = ViewBindings.findChildViewById(view, n);
                if (textView2 != null) {
                    return new ItemPriceViewSolvaTixBinding((ConstraintLayout) view, memberDiscountView, textView, textView2);
                }
            }
        }
        // Reached only after a null lookup; n holds the failing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    public static ItemPriceViewSolvaTixBinding inflate( final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses attachToRoot false and attaches via addView only when b is true, so b true with a null
     * viewGroup is not allowed.
     */
    public static ItemPriceViewSolvaTixBinding inflate( final LayoutInflater layoutInflater,  final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.item_price_view_machine_buy, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
