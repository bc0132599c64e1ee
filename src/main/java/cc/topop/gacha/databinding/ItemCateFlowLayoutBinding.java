/*
 * Binds item_cate_flow_layout, a layout whose root is a single TextView, so the root is the whole
 * binding and there is nothing else to look up.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCateFlowLayoutBinding implements ViewBinding {
    public final TextView a;

    public ItemCateFlowLayoutBinding(TextView textView) {
        this.a = textView;
    }

    /**
     * The view is cast straight to TextView: null throws with rootView, and any other view type
     * throws ClassCastException.
     */
    public static ItemCateFlowLayoutBinding bind(View view) {
        if (view != null) {
            return new ItemCateFlowLayoutBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemCateFlowLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.a;
    }

    public static ItemCateFlowLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is done by addView after inflation rather than by the inflater, so the
        // returned root is always the TextView, never the parent.
        View inflate = layoutInflater.inflate(R.layout.item_cate_flow_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
