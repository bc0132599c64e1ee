/*
 * Binds item_coll_list_layout, a ConstraintLayout row with a RoundImageView under iv_avatar, an
 * ImageView, three TextViews and a plain View, all required. The layout is inflated detached,
 * optional attachment goes through addView, and bind resolves the six children before building the
 * holder, whose fields are all final.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCollListLayoutBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final RoundImageView b;
    public final ImageView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    /**
     * A plain View found under v_avatar_bg; bind needs no narrower type for it.
     */
    public final View g;

    public ItemCollListLayoutBinding(ConstraintLayout constraintLayout, RoundImageView roundImageView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, View view) {
        this.a = constraintLayout;
        this.b = roundImageView;
        this.c = imageView;
        this.d = textView;
        this.e = textView2;
        this.f = textView3;
        this.g = view;
    }

    /**
     * Six lookups run in the order iv_avatar, iv_vip, tv_rank_crown, tv_time, tv_user_name,
     * v_avatar_bg. The first absent ID ends the chain and is named in the exception: a row lacking
     * tv_time reports tv_time even if tv_user_name is also absent.
     */
    public static ItemCollListLayoutBinding bind(View view) {
        int i = R.id.iv_avatar;
        RoundImageView roundImageView = ViewBindings.findChildViewById(view, i);
        if (roundImageView != null) {
            i = R.id.iv_vip;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.tv_rank_crown;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_time;
                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.tv_user_name;
                        TextView textView3 = ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.v_avatar_bg;
                            View findChildViewById = ViewBindings.findChildViewById(view, i);
                            if (findChildViewById != null) {
                                // The TextViews map to d, e and f in lookup order: tv_rank_crown,
                                // tv_time, tv_user_name.
                                return new ItemCollListLayoutBinding((ConstraintLayout) view, roundImageView, imageView, textView, textView2, textView3, findChildViewById);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemCollListLayoutBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.a;
    }

    public static ItemCollListLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true requires a non-null viewGroup, since addView is called on it; in
        // either case the returned binding wraps the inflated row.
        View inflate = layoutInflater.inflate(R.layout.item_coll_list_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
