/*
 * Wraps the root of the act_mask_view layout, which has no child views to look up, so one view
 * serves as both the root and the mask.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class ActMaskViewBinding implements ViewBinding {
    public final View rootView;
    public final View maskView;

    public ActMaskViewBinding(View view, View view2) {
        this.rootView = view;
        this.maskView = view2;
    }

    @Override
    public View getRoot() { return this.rootView; }

    public static ActMaskViewBinding inflate(LayoutInflater layoutInflater) { return inflate(layoutInflater, null, false); }

    public static ActMaskViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.act_mask_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * No id lookup happens here: a null view throws NullPointerException with the message
     * rootView, otherwise rootView and maskView refer to the same object.
     */
    public static ActMaskViewBinding bind(View view) {
        if (view != null) {
            return new ActMaskViewBinding(view, view);
        }
        throw new NullPointerException("rootView");
    }
}
