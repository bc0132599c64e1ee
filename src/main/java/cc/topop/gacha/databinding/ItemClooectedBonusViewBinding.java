/*
 * Binds item_clooected_bonus_view into a given parent. inflate attaches the layout's content to
 * viewGroup, then bind finds three ImageViews, a ProgressBar and a TextView inside it, all
 * required. The parent becomes the root, and the found views are kept in fields alongside it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClooectedBonusViewBinding implements ViewBinding {
    public final View a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView machineRewardImage;
    public final ProgressBar progressBar;
    public final TextView collectText;

    public ItemClooectedBonusViewBinding(View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ProgressBar progressBar, TextView textView) {
        this.a = view;
        this.b = imageView;
        this.c = imageView2;
        this.machineRewardImage = imageView3;
        this.progressBar = progressBar;
        this.collectText = textView;
    }

    /**
     * Five lookups run in the order iv_collect_cup, iv_collect_cup_text, iv_machine_to_get_reward,
     * pb_progressBar, tv_collect, and i is updated before each. So if pb_progressBar is missing
     * after the three images are found, the message names pb_progressBar.
     */
    public static ItemClooectedBonusViewBinding bind(View view) {
        int i = R.id.iv_collect_cup;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_collect_cup_text;
            ImageView imageView2 = ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.iv_machine_to_get_reward;
                ImageView imageView3 = ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = R.id.pb_progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, i);
                    if (progressBar != null) {
                        i = R.id.tv_collect;
                        TextView textView = ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            // b, c and machineRewardImage take the three images in lookup order,
                            // and the root is stored without a cast.
                            return new ItemClooectedBonusViewBinding(view, imageView, imageView2, imageView3, progressBar, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The parent must be non-null, because it both receives the inflated content and is the view
     * that bind searches.
     */
    public static ItemClooectedBonusViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.item_clooected_bonus_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.a;
    }
}
