/*
 * Wraps the item_flea_market_swap_publish_head_view layout and exposes its inner product layout
 * and two text views as typed fields. The inflate overloads create the view, optionally add it to
 * a parent, and delegate to bind. bind resolves the children in the order product layout, tip
 * text, select text, and stops at the first missing one. Callers receive either a fully populated
 * binding or a NullPointerException naming the absent id.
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

public final class ItemBradeLiaSwapPublishHeadViewBinding implements ViewBinding {
    public final ConstraintLayout publishProductLayout;
    public final ConstraintLayout rootLayout;
    public final TextView selectText;
    public final TextView selectTipText;

    public ItemBradeLiaSwapPublishHeadViewBinding(ConstraintLayout rootLayout, ConstraintLayout publishProductLayout, TextView selectTipText, TextView selectText) {
        this.rootLayout = rootLayout;
        this.publishProductLayout = publishProductLayout;
        this.selectTipText = selectTipText;
        this.selectText = selectText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ItemBradeLiaSwapPublishHeadViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBradeLiaSwapPublishHeadViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps the parent's
        // layout parameters while making bind receive the item view rather than the parent.
        View root = inflater.inflate(R.layout.item_flea_market_swap_publish_head_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ConstraintLayout found here is a child distinct from the root; the root itself is cast
     * separately when the object is built.
     */
    public static ItemBradeLiaSwapPublishHeadViewBinding bind(View rootView) {
        int id = R.id.cl_publish_product_layout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            id = R.id.tv_head_view_select_tip;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.tv_select;
                TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    return new ItemBradeLiaSwapPublishHeadViewBinding((ConstraintLayout) rootView, constraintLayout, textView, textView2);
                }
            }
        }
        // id still holds whichever of the three ids failed last. For example, if tv_select alone
        // is missing, the message names tv_select.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
