/*
 * Inflates or binds the item_offical_attention layout, whose ConstraintLayout root holds one
 * required image view, ivOfficalImage, and throws naming that id if it is absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfficalAttentionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivOfficalImage;

    public ItemOfficalAttentionBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = constraintLayout;
        this.ivOfficalImage = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemOfficalAttentionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemOfficalAttentionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_offical_attention, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemOfficalAttentionBinding bind(View view) {
        // Kept in a variable so the failure message below can resolve the missing view's id; with
        // only one lookup it is never reassigned.
        int i = R.id.iv_offical_image;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_offical_image);
        if (imageView != null) {
            // The cast happens only after the child is found, so a missing image throws
            // NullPointerException before a non-ConstraintLayout root could throw
            // ClassCastException.
            return new ItemOfficalAttentionBinding((ConstraintLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
