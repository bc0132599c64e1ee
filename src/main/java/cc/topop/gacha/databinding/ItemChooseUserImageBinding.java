/*
 * Binds item_choose_user_image, holding the ConstraintLayout root, a RoundImageView found under
 * iv_model_image and an ImageView found under iv_select. inflate creates the view detached and
 * optionally adds it to a parent, then bind performs both lookups.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChooseUserImageBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final RoundImageView b;
    public final ImageView c;

    public ItemChooseUserImageBinding(ConstraintLayout constraintLayout, RoundImageView roundImageView, ImageView imageView) {
        this.a = constraintLayout;
        this.b = roundImageView;
        this.c = imageView;
    }

    /**
     * iv_model_image is checked before iv_select, so when both are absent only iv_model_image is
     * reported.
     */
    public static ItemChooseUserImageBinding bind(View view) {
        int i = R.id.iv_model_image;
        RoundImageView roundImageView = ViewBindings.findChildViewById(view, i);
        if (roundImageView != null) {
            i = R.id.iv_select;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // Field b receives the RoundImageView and c the ImageView, following the
                // constructor's argument order.
                return new ItemChooseUserImageBinding((ConstraintLayout) view, roundImageView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemChooseUserImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.a;
    }

    public static ItemChooseUserImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; any attachment happens through addView
        // afterwards.
        View inflate = layoutInflater.inflate(R.layout.item_choose_user_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
