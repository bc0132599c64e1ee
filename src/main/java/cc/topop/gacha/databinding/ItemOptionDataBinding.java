/*
 * Binds the item_option_data layout, a ConstraintLayout holding two images, a plain view and two
 * text views. Both inflate overloads create the view and pass it to bind, which resolves the five
 * children by id and throws on the first one missing. The root is exposed as both rootView and
 * container, and these are the same object.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOptionDataBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final ImageView nav;
    /**
     * Bound from id line2 as a plain View.
     */
    public final View line;
    public final TextView settingMessage;
    public final TextView title;

    /**
     * Arguments follow bind's lookup order rather than field order; image and nav are both
     * ImageView, and settingMessage and title are both TextView, so only position keeps them
     * apart.
     */
    public ItemOptionDataBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, View view, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.image = imageView;
        this.nav = imageView2;
        this.line = view;
        this.settingMessage = textView;
        this.title = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root is left detached for the caller to add.
     */
    public static ItemOptionDataBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemOptionDataBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_option_data, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemOptionDataBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Field names drop the id prefixes, e.g. image from iv_image, nav from iv_nav, title from
        // tv_title.
        int i = R.id.iv_image;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_image);
        if (imageView != null) {
            i = R.id.iv_nav;
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_nav);
            if (imageView2 != null) {
                i = R.id.line2;
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.line2);
                if (findChildViewById != null) {
                    i = R.id.tv_setting_message;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tv_setting_message);
                    if (textView != null) {
                        i = R.id.tv_title;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (textView2 != null) {
                            return new ItemOptionDataBinding(constraintLayout, constraintLayout, imageView, imageView2, findChildViewById, textView, textView2);
                        }
                    }
                }
            }
        }
        // If iv_image and iv_nav exist but line2 does not, i holds R.id.line2 and that name
        // appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
