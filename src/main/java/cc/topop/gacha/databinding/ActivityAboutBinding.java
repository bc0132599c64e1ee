/*
 * Ties the activity_about layout to fields: inflate creates the tree, and bind fetches three
 * MineItem rows, two TextViews and the title include by id in a fixed order, wrapping the include
 * in ItemCommonTitleBinding. The first id that is not found ends the lookup and raises an
 * exception naming it, so a binding is created only when every view exists.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.mine.myinfo.view.MineItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAboutBinding implements ViewBinding {
    public final MineItem certification;
    public final MineItem help;
    public final TextView appInfo;
    public final TextView beianNumber;
    public final MineItem version;
    public final ConstraintLayout rootView;
    public final ItemCommonTitleBinding titleBinding;

    /**
     * Parameters follow bind's lookup order (certification, help, title, app info, beian number,
     * version), not the field order; the three MineItem and two TextView parameters share types,
     * so a swapped argument would still compile.
     */
    public ActivityAboutBinding(ConstraintLayout constraintLayout, MineItem mineItem, MineItem mineItem2, ItemCommonTitleBinding itemCommonTitleBinding, TextView textView, TextView textView2, MineItem mineItem3) {
        this.rootView = constraintLayout;
        this.certification = mineItem;
        this.help = mineItem2;
        this.titleBinding = itemCommonTitleBinding;
        this.appInfo = textView;
        this.beianNumber = textView2;
        this.version = mineItem3;
    }

    @Override
    public ConstraintLayout getRoot() { return this.rootView; }

    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater) { return inflate(layoutInflater, null, false); }

    /**
     * With attachToParent true, the inflated root is added to viewGroup, which then must not be
     * null; either way bind receives the inflated root, not the parent.
     */
    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_about, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAboutBinding bind(View view) {
        // Each lookup first stores its id in i; if, say, tv_beian_number is missing, i equals
        // R.id.tv_beian_number when the throw is reached, and the message names that id.
        int i = R.id.certification;
        MineItem mineItem = ViewBindings.findChildViewById(view, i);
        if (mineItem != null) {
            i = R.id.help;
            MineItem mineItem2 = ViewBindings.findChildViewById(view, i);
            if (mineItem2 != null) {
                i = R.id.include_title;
                View findViewById = ViewBindings.findChildViewById(view, i);
                if (findViewById != null) {
                    ItemCommonTitleBinding bind = ItemCommonTitleBinding.bind(findViewById);
                    i = R.id.tv_app_info;
                    TextView textView = ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_beian_number;
                        TextView textView2 = ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.version;
                            MineItem mineItem3 = ViewBindings.findChildViewById(view, i);
                            if (mineItem3 != null) {
                                // The root is cast to ConstraintLayout, so a different root type
                                // in the layout throws ClassCastException here.
                                return new ActivityAboutBinding((ConstraintLayout) view, mineItem, mineItem2, bind, textView, textView2, mineItem3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
