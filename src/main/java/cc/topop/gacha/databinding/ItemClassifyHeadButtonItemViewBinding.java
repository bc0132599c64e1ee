/*
 * Binds item_classify_head_button_item_view by inflating it straight into a required parent. The
 * parent itself becomes the root, and bind searches its children for the image and text views.
 * There is no detached inflate; bind always runs on the parent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClassifyHeadButtonItemViewBinding implements ViewBinding {
    public final View a;
    public final RoundImageView ivNav1;
    public final TextView navText;

    public ItemClassifyHeadButtonItemViewBinding(View view, RoundImageView roundImageView, TextView textView) {
        this.a = view;
        this.ivNav1 = roundImageView;
        this.navText = textView;
    }

    /**
     * Works on any View without a cast, and the given view is stored as the root.
     */
    public static ItemClassifyHeadButtonItemViewBinding bind(View view) {
        int i = R.id.iv_nav_1;
        RoundImageView roundImageView = ViewBindings.findChildViewById(view, i);
        if (roundImageView != null) {
            i = R.id.tv_nav_1;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new ItemClassifyHeadButtonItemViewBinding(view, roundImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * A null parent throws with the message parent before any inflation. Otherwise the inflater
     * adds the layout's content to viewGroup and bind then searches viewGroup, which is why the
     * returned root is viewGroup rather than a new view.
     */
    public static ItemClassifyHeadButtonItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.item_classify_head_button_item_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.a;
    }
}
