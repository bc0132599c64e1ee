/*
 * Wraps the item_flea_market_swap_user_head_view layout and exposes six children: a round image, a
 * background view, three text views and a SwitchCompat. Both inflate overloads inflate without
 * attaching, optionally add the result to the parent, and pass it to bind. bind resolves the
 * children one after another through nested null checks, so a binding object is built only when
 * all six are present. If a child is missing, the id left in the local variable names it in the
 * thrown NullPointerException.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBradeLiaSwapUserHeadViewBinding implements ViewBinding {
    /**
     * Receives the constructor's contentImage argument, which bind fills from the iv_content
     * lookup.
     */
    public final RoundImageView ivContent;
    /**
     * Typed as a plain View, so any view class under iv_content_bg satisfies bind; callers get
     * only View methods through this field.
     */
    public final View contentBgView;
    public final TextView productDescText;
    public final TextView productNameText;
    public final ConstraintLayout rootLayout;
    public final TextView swapTipText;
    public final SwitchCompat wishSwitch;

    public ItemBradeLiaSwapUserHeadViewBinding(ConstraintLayout rootLayout, RoundImageView contentImage, View contentBgView, TextView productDescText, TextView productNameText, TextView swapTipText, SwitchCompat wishSwitch) {
        this.rootLayout = rootLayout;
        this.ivContent = contentImage;
        this.contentBgView = contentBgView;
        this.productDescText = productDescText;
        this.productNameText = productNameText;
        this.swapTipText = swapTipText;
        this.wishSwitch = wishSwitch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ItemBradeLiaSwapUserHeadViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBradeLiaSwapUserHeadViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_flea_market_swap_user_head_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is iv_content, iv_content_bg, tv_product_desc, tv_product_name,
     * tv_swap_tip, wish_switch. Only the first missing id in that order is reported.
     */
    public static ItemBradeLiaSwapUserHeadViewBinding bind(View rootView) {
        int id = R.id.iv_content;
        RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
        if (roundImageView != null) {
            id = R.id.iv_content_bg;
            // No cast beyond View is applied here, unlike the typed lookups around it.
            View contentBg = ViewBindings.findChildViewById(rootView, id);
            if (contentBg != null) {
                id = R.id.tv_product_desc;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.tv_product_name;
                    TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        id = R.id.tv_swap_tip;
                        TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                        if (textView3 != null) {
                            id = R.id.wish_switch;
                            SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
                            if (switchCompat != null) {
                                return new ItemBradeLiaSwapUserHeadViewBinding((ConstraintLayout) rootView, roundImageView, contentBg, textView, textView2, textView3, switchCompat);
                            }
                        }
                    }
                }
            }
        }
        // Reached after any of the six nested checks fails; id then holds that check's resource
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
