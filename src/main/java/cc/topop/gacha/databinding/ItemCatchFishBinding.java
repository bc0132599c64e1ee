/*
 * Wraps one inflated item_catch_fish row: it inflates the layout, looks up eight required child
 * views by ID, and keeps them with the root in public final fields. Callers can then reach the
 * views directly instead of searching again. Either inflate overload ends in bind, which does the
 * lookups, and bind can also be called directly on a view already inflated from the same layout.
 * The instance holds no other state, and its fields never change after construction.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.CommonBtn;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCatchFishBinding implements ViewBinding {
    /**
     * The root view: bind fills it by casting the view it was given, and getRoot returns it.
     */
    public final ConstraintLayout a;
    public final CommonBtn b;
    public final ConstraintLayout c;
    public final ConstraintLayout d;
    public final ImageView e;
    public final ProgressBar f;
    public final TextView g;
    public final TextView h;
    public final TextView i;

    /**
     * Takes views that are already resolved and checks none of them, so any caller other than bind
     * must pass non-null views in the same order as the fields.
     */
    public ItemCatchFishBinding(ConstraintLayout constraintLayout, CommonBtn commonBtn, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3) {
        this.a = constraintLayout;
        this.b = commonBtn;
        this.c = constraintLayout2;
        this.d = constraintLayout3;
        this.e = imageView;
        this.f = progressBar;
        this.g = textView;
        this.h = textView2;
        this.i = textView3;
    }

    /**
     * Each lookup is nested, so the first absent ID stops the search, and i always holds the ID
     * tried last. For example, if common_btn is found but con_content is not, the exception
     * carries the resource name of con_content and none of the later IDs are searched.
     */
    public static ItemCatchFishBinding bind(View view) {
        int i = R.id.common_btn;
        CommonBtn commonBtn = ViewBindings.findChildViewById(view, i);
        if (commonBtn != null) {
            i = R.id.con_content;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = R.id.con_progress;
                ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, i);
                if (constraintLayout2 != null) {
                    i = R.id.iv_cover;
                    ImageView imageView = ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.pb_progressBar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(view, i);
                        if (progressBar != null) {
                            i = R.id.tv_progress;
                            TextView textView = ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.tv_score_count;
                                TextView textView2 = ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.tv_sigin_in;
                                    TextView textView3 = ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        // The root itself is cast, so a root that is not a
                                        // ConstraintLayout fails here with a ClassCastException
                                        // even when every child was found.
                                        return new ItemCatchFishBinding((ConstraintLayout) view, commonBtn, constraintLayout, constraintLayout2, imageView, progressBar, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID held in i
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemCatchFishBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.a;
    }

    public static ItemCatchFishBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView lets the parent supply
        // layout params while the inflated row, not the parent, stays the root. With
        // attachToParent true, a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.item_catch_fish, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
