/*
 * Binds the item_block_hot layout: a ConstraintLayout root with three RoundImageView images, three
 * TextView titles and a plain View named secondView. bind resolves all seven children one by one,
 * nesting each check inside the previous one, and builds the holder only when the last lookup
 * succeeds; the inflate overloads create the tree and then defer to bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

public final class ItemBlockHotBinding implements ViewBinding {
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View secondView;
    @NonNull
    public final RoundImageView topImage1;
    @NonNull
    public final RoundImageView topImage2;
    @NonNull
    public final RoundImageView topImage3;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView title3;

    /**
     * secondView is the last parameter even though it is declared first among the fields; a direct
     * caller must pass images 1 to 3, then titles 1 to 3, then secondView.
     */
    public ItemBlockHotBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView topImage1, @NonNull RoundImageView topImage2, @NonNull RoundImageView topImage3, @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3, @NonNull View secondView) {
        this.rootView = rootView;
        this.topImage1 = topImage1;
        this.topImage2 = topImage2;
        this.topImage3 = topImage3;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.secondView = secondView;
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBlockHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_block_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockHotBinding bind(@NonNull View rootView) {
        // Lookups run in the order iv_top_1, iv_top_2, iv_top_3, tv_title_1, tv_title_2,
        // tv_title_3, v_second, and id holds the ID of the current step; for example, a missing
        // tv_title_2 leaves id at R.id.tv_title_2 and the message names only that view, even if
        // later IDs are also missing.
        int id = R.id.iv_top_1;
        RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
        if (roundImageView != null) {
            id = R.id.iv_top_2;
            RoundImageView roundImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (roundImageView2 != null) {
                id = R.id.iv_top_3;
                RoundImageView roundImageView3 = ViewBindings.findChildViewById(rootView, id);
                if (roundImageView3 != null) {
                    id = R.id.tv_title_1;
                    TextView textView = ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = R.id.tv_title_2;
                        TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            id = R.id.tv_title_3;
                            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                            if (textView3 != null) {
                                id = R.id.v_second;
                                View secondView = ViewBindings.findChildViewById(rootView, id);
                                if (secondView != null) {
                                    // The root is cast only here, after all seven children are
                                    // found.
                                    return new ItemBlockHotBinding((ConstraintLayout) rootView, roundImageView, roundImageView2, roundImageView3, textView, textView2, textView3, secondView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
