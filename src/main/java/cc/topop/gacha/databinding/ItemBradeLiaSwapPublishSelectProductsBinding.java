/*
 * Wraps the item_flea_market_swap_publish_select_products layout, exposing its RecyclerView and
 * name text view. Both inflate overloads delegate to bind. bind casts the root once and passes it
 * as both rootLayout and selectLayout, so those two fields refer to the same view. The binding is
 * created only when both looked-up children are present.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBradeLiaSwapPublishSelectProductsBinding implements ViewBinding {
    public final TextView nameText;
    public final RecyclerView productDataList;
    public final ConstraintLayout rootLayout;
    /**
     * Holds the same object as rootLayout, because bind passes the one cast root for both
     * constructor arguments.
     */
    public final ConstraintLayout selectLayout;

    public ItemBradeLiaSwapPublishSelectProductsBinding(ConstraintLayout rootLayout, ConstraintLayout selectLayout, RecyclerView productDataList, TextView nameText) {
        this.rootLayout = rootLayout;
        this.selectLayout = selectLayout;
        this.productDataList = productDataList;
        this.nameText = nameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ItemBradeLiaSwapPublishSelectProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBradeLiaSwapPublishSelectProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_flea_market_swap_publish_select_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBradeLiaSwapPublishSelectProductsBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing-id check is made.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.rv_product_data;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.tv_name;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                // constraintLayout appears twice: once as the root and once as selectLayout.
                return new ItemBradeLiaSwapPublishSelectProductsBinding(constraintLayout, constraintLayout, recyclerView, textView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
