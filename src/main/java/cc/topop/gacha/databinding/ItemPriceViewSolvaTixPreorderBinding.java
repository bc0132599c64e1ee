/*
 * Binds the item_price_view_machine_buy_preorder layout: a MemberDiscountVipView and five
 * TextViews under a ConstraintLayout root. The inflate overloads inflate unattached, add the view
 * to the parent on request, and delegate to bind. bind checks six ids in a fixed order and builds
 * the holder only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing id. getRoot returns the root passed to bind.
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

public final class ItemPriceViewSolvaTixPreorderBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final MemberDiscountVipView memberDiscountView;
    public final TextView tvFinalPayPriceView;
    public final TextView tvPreorderPriceAllowanceOriginTipView;
    public final TextView tvPreorderPriceNotBeginAllowanceTipView;
    public final TextView tvPreorderPriceTipView;
    public final TextView tvPreorderPriceView;

    /**
     * The five TextView parameters are interchangeable to the compiler, so the positional order
     * used in bind is what maps each view to its field.
     */
    public ItemPriceViewSolvaTixPreorderBinding( final ConstraintLayout view,  final MemberDiscountVipView memberDiscountView,  final TextView tvFinalPayPriceView,  final TextView tvPreorderPriceAllowanceOriginTipView,  final TextView tvPreorderPriceNotBeginAllowanceTipView,  final TextView tvPreorderPriceTipView,  final TextView tvPreorderPriceView) {
        this.rootView = view;
        this.memberDiscountView = memberDiscountView;
        this.tvFinalPayPriceView = tvFinalPayPriceView;
        this.tvPreorderPriceAllowanceOriginTipView = tvPreorderPriceAllowanceOriginTipView;
        this.tvPreorderPriceNotBeginAllowanceTipView = tvPreorderPriceNotBeginAllowanceTipView;
        this.tvPreorderPriceTipView = tvPreorderPriceTipView;
        this.tvPreorderPriceView = tvPreorderPriceView;
    }

    /**
     * Each step writes its id into n before looking it up. For example, if the first three views
     * exist but tv_preorder_price_not_begin_allowance_tip_view does not, n is that id when the
     * nest is left, and the last two ids are not looked up.
     */
    public static ItemPriceViewSolvaTixPreorderBinding bind( View view) {
        int n = R.id.member_discount_view;
        final MemberDiscountVipView memberDiscountView = ViewBindings.findChildViewById(view, n);
        if (memberDiscountView != null) {
            n = R.id.tv_final_pay_price_view;
            final TextView textView = ViewBindings.findChildViewById(view, n);
            if (textView != null) {
                n = R.id.tv_preorder_price_allowance_origin_tip_view;
                final TextView textView2 = ViewBindings.findChildViewById(view, n);
                if (textView2 != null) {
                    n = R.id.tv_preorder_price_not_begin_allowance_tip_view;
                    final TextView textView3 = ViewBindings.findChildViewById(view, n);
                    if (textView3 != null) {
                        n = R.id.tv_preorder_price_tip_view;
                        final TextView textView4 = ViewBindings.findChildViewById(view, n);
                        if (textView4 != null) {
                            n = R.id.tv_preorder_price_view;
                            final TextView textView5 = ViewBindings.findChildViewById(view, n);
                            if (textView5 != null) {
                                // Reached only when all six lookups succeeded; the root cast to
                                // ConstraintLayout happens here.
                                return new ItemPriceViewSolvaTixPreorderBinding((ConstraintLayout) view, memberDiscountView, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName converts n into the id's
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    public static ItemPriceViewSolvaTixPreorderBinding inflate( final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToRoot false, then calls addView when b is true, which needs a non-null
     * viewGroup. bind runs after any attachment.
     */
    public static ItemPriceViewSolvaTixPreorderBinding inflate( final LayoutInflater layoutInflater,  final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.item_price_view_machine_buy_preorder, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
