/*
 * Wraps the item_flea_market_swap_publish_foot_view layout, which exposes no child views, so the
 * binding holds only its ConstraintLayout root. Both inflate overloads inflate without attaching,
 * optionally add the view to the parent, and then pass it to bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBradeLiaSwapPublishFootViewBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public ItemBradeLiaSwapPublishFootViewBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ItemBradeLiaSwapPublishFootViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBradeLiaSwapPublishFootViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_flea_market_swap_publish_foot_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There are no children to look up, so the only checks are this null test and the cast below,
     * which throws ClassCastException if the root is another view type.
     */
    public static ItemBradeLiaSwapPublishFootViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemBradeLiaSwapPublishFootViewBinding((ConstraintLayout) rootView);
    }
}
