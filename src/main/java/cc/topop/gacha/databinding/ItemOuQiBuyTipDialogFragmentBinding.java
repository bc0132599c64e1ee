/*
 * Binds the item_ou_qi_buy_tip_dialog_fragment layout: five image views and one text view under a
 * ConstraintLayout root. The inflate overloads create the view and hand it to bind. bind requires
 * all six children and throws naming the first missing id.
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

public final class ItemOuQiBuyTipDialogFragmentBinding implements ViewBinding {
    /**
     * ivBg, ivBuyButton, ivClose, ivContractButton and ivTipTitle are all ImageView, filled in
     * that order from iv_bg through iv_tip_title.
     */
    public final ImageView ivBg;
    public final ImageView ivBuyButton;
    public final ImageView ivClose;
    public final ImageView ivContractButton;
    public final ImageView ivTipTitle;
    public final ConstraintLayout rootView;
    public final TextView tvTextTip;

    /**
     * The five ImageView parameters come before the TextView and are matched only by position, in
     * bind's lookup order; swapping two compiles but binds the wrong views.
     */
    public ItemOuQiBuyTipDialogFragmentBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView) {
        this.rootView = constraintLayout;
        this.ivBg = imageView;
        this.ivBuyButton = imageView2;
        this.ivClose = imageView3;
        this.ivContractButton = imageView4;
        this.ivTipTitle = imageView5;
        this.tvTextTip = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent and false, so the root is neither attached nor given layout params from a
     * parent.
     */
    public static ItemOuQiBuyTipDialogFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemOuQiBuyTipDialogFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_ou_qi_buy_tip_dialog_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup runs only if the previous one succeeded, so at most six lookups happen and the
     * search stops at the first null.
     */
    public static ItemOuQiBuyTipDialogFragmentBinding bind(View view) {
        int i = R.id.iv_bg;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_bg);
        if (imageView != null) {
            i = R.id.iv_buy_button;
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_buy_button);
            if (imageView2 != null) {
                i = R.id.iv_close;
                ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.iv_close);
                if (imageView3 != null) {
                    i = R.id.iv_contract_button;
                    ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.iv_contract_button);
                    if (imageView4 != null) {
                        i = R.id.iv_tip_title;
                        ImageView imageView5 = ViewBindings.findChildViewById(view, R.id.iv_tip_title);
                        if (imageView5 != null) {
                            i = R.id.tv_text_tip;
                            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_text_tip);
                            if (textView != null) {
                                // The root cast happens only once every child has been found.
                                return new ItemOuQiBuyTipDialogFragmentBinding((ConstraintLayout) view, imageView, imageView2, imageView3, imageView4, imageView5, textView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if iv_bg, iv_buy_button and iv_close exist but iv_contract_button does not,
        // i holds R.id.iv_contract_button and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
