/*
 * Binds the item_block_machine layout: a ConstraintLayout root with a RoundImageView image, an
 * ImageView tip and two TextViews, price and title. bind casts the root, looks up iv_image,
 * iv_tip, tv_price and tv_title in order, and returns a holder whose rootView and layout both
 * point at the root; the inflate overloads only create the tree and call bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

public final class ItemBlockMachineBinding implements ViewBinding {
    @NonNull
    public final RoundImageView image;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView price;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView tip;
    @NonNull
    public final TextView title;

    /**
     * Parameter order differs from field order: after the two roots come image, tip, price and
     * title, so the two TextViews must be passed price first.
     */
    public ItemBlockMachineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull RoundImageView image, @NonNull ImageView tip, @NonNull TextView price, @NonNull TextView title) {
        this.rootView = rootView;
        this.layout = layout;
        this.image = image;
        this.tip = tip;
        this.price = price;
        this.title = title;
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBlockMachineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent only for layout params; attaching is the separate
        // addView step.
        View root = inflater.inflate(R.layout.item_block_machine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockMachineBinding bind(@NonNull View rootView) {
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // Each later lookup runs only if the previous one succeeded, so at most one missing ID is
        // reported per call.
        int id = R.id.iv_image;
        RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
        if (roundImageView != null) {
            id = R.id.iv_tip;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.tv_price;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // tv_price and tv_title are both TextViews, so swapping them in the
                    // constructor call would still compile but put each text in the other's field.
                    id = R.id.tv_title;
                    TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        return new ItemBlockMachineBinding(constraintLayout, constraintLayout, roundImageView, imageView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
