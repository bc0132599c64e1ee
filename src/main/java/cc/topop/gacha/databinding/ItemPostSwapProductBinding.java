/*
 * Binds the swap-product item layout: a ConstraintLayout root with a rounded cover image and a
 * stroke background view. inflate produces the root, optionally adds it to a parent, and passes it
 * to bind. bind looks up the cover first and then the background. The first one absent is reported
 * by resource name in a NullPointerException.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostSwapProductBinding implements ViewBinding {
    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as a plain View, since only a generic view is required under R.id.v_stroke_bg.
     */
    @NonNull
    public final View vStrokeBg;

    public ItemPostSwapProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivCover, @NonNull View vStrokeBg) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.vStrokeBg = vStrokeBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostSwapProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent-less form: the root is returned detached, without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostSwapProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that only layout params come from parent. Attachment is the
        // explicit addView that follows, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.item_post_swap_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostSwapProductBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If R.id.iv_cover is missing, the break leaves id at that value, and R.id.v_stroke_bg
            // is never checked.
            id = R.id.iv_cover;
            RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.v_stroke_bg;
            View vStrokeBg = ViewBindings.findChildViewById(rootView, id);
            if (vStrokeBg == null) {
                break missingId;
            }

            // The cast of the root throws ClassCastException for any root type other than
            // ConstraintLayout.
            return new ItemPostSwapProductBinding((ConstraintLayout) rootView, ivCover,
                    vStrokeBg);
        }
        // Only reachable through a break, with id naming the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
