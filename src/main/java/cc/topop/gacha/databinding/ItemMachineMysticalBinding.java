/*
 * Binds item_machine_mystical, whose ConstraintLayout root must hold nine required descendants:
 * five RoundImageView, three TextView and one Guideline. Either inflate overload produces the tree
 * and hands its root to bind, which casts the root, checks each id in order and throws a
 * NullPointerException naming the first one missing. The root is exposed twice, as rootView and
 * rootLayout, both referencing the same object.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

public final class ItemMachineMysticalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, since bind passes the cast root for both constructor
     * parameters; code may use either name.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RoundImageView containerBg;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final RoundImageView ivImageBottom;

    @NonNull
    public final RoundImageView ivImageTop;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvShowAll;

    @NonNull
    public final RoundImageView vBg;

    /**
     * Guideline is a View subclass from the ConstraintLayout library, so it carries an id and is
     * looked up and required just like the visible children.
     */
    @NonNull
    public final Guideline vMiddle;

    public ItemMachineMysticalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout, @NonNull RoundImageView containerBg,
            @NonNull RoundImageView ivHead, @NonNull RoundImageView ivImageBottom,
            @NonNull RoundImageView ivImageTop, @NonNull TextView tvName, @NonNull TextView tvPrice,
            @NonNull TextView tvShowAll, @NonNull RoundImageView vBg, @NonNull Guideline vMiddle) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.containerBg = containerBg;
        this.ivHead = ivHead;
        this.ivImageBottom = ivImageBottom;
        this.ivImageTop = ivImageTop;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvShowAll = tvShowAll;
        this.vBg = vBg;
        this.vMiddle = vMiddle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMachineMysticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMachineMysticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the item root for bind; the addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_machine_mystical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMachineMysticalBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view for the error message.
        int id;
        missingId: {
            // Cast up front, before any id check: a root of another type throws ClassCastException
            // before any child is searched, and the missing-view message is never built.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.container_bg;
            RoundImageView containerBg = ViewBindings.findChildViewById(rootView, id);
            if (containerBg == null) {
                break missingId;
            }

            id = R.id.iv_head;
            RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_image_bottom;
            RoundImageView ivImageBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivImageBottom == null) {
                break missingId;
            }

            id = R.id.iv_image_top;
            RoundImageView ivImageTop = ViewBindings.findChildViewById(rootView, id);
            if (ivImageTop == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_show_all;
            TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
            if (tvShowAll == null) {
                break missingId;
            }

            id = R.id.v_bg;
            RoundImageView vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.v_middle;
            Guideline vMiddle = ViewBindings.findChildViewById(rootView, id);
            if (vMiddle == null) {
                break missingId;
            }

            // Reached only when all nine ids were found; arguments must follow the constructor
            // order exactly, since five of its parameters share the RoundImageView type.
            return new ItemMachineMysticalBinding(rootLayout, rootLayout,
                    containerBg, ivHead, ivImageBottom, ivImageTop, tvName, tvPrice, tvShowAll, vBg,
                    vMiddle);
        }
        // Names the id left by the last assignment, for example one ending in id/tv_show_all when
        // name and price were found but tv_show_all was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
