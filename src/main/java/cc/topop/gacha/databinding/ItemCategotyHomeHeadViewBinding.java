/*
 * Binds item_categoty_home_head_view. bind finds a BizerVpBannerLayout and a ConstraintLayout
 * under the root and stores them with the root, failing if either ID is absent. Both inflate
 * overloads inflate detached and then pass the result to bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.BizerVpBannerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCategotyHomeHeadViewBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final BizerVpBannerLayout b;
    public final ConstraintLayout c;

    public ItemCategotyHomeHeadViewBinding(ConstraintLayout constraintLayout, BizerVpBannerLayout bizerVpBannerLayout, ConstraintLayout constraintLayout2) {
        this.a = constraintLayout;
        this.b = bizerVpBannerLayout;
        this.c = constraintLayout2;
    }

    /**
     * banner_head is searched first. If it is absent, the fl_banner lookup never runs and the
     * exception names banner_head, since i still holds that ID.
     */
    public static ItemCategotyHomeHeadViewBinding bind(View view) {
        int i = R.id.banner_head;
        BizerVpBannerLayout bizerVpBannerLayout = ViewBindings.findChildViewById(view, i);
        if (bizerVpBannerLayout != null) {
            i = R.id.fl_banner;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                // The view passed in is cast to ConstraintLayout and stored as a, while c gets the
                // child found under fl_banner.
                return new ItemCategotyHomeHeadViewBinding((ConstraintLayout) view, bizerVpBannerLayout, constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemCategotyHomeHeadViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.a;
    }

    public static ItemCategotyHomeHeadViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, viewGroup must be non-null, because addView is called on it
        // directly.
        View inflate = layoutInflater.inflate(R.layout.item_categoty_home_head_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
