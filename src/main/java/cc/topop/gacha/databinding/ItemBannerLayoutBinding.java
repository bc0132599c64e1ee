/*
 * Binds the item_banner_layout layout, exposing its ConstraintLayout root together with an
 * ImageView arcImage, a MaskGradientView and a TextView title. The inflate overloads build the
 * view tree and hand its root to bind, which resolves the children in the order iv_arc,
 * mask_gradient_view, tv_title and stops at the first one missing.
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
import cc.topop.gacha.ui.widget.MaskGradientView;

public final class ItemBannerLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView arcImage;
    @NonNull
    public final MaskGradientView maskGradientView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView title;

    public ItemBannerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arcImage, @NonNull MaskGradientView maskGradientView, @NonNull TextView title) {
        this.rootView = rootView;
        this.arcImage = arcImage;
        this.maskGradientView = maskGradientView;
        this.title = title;
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container until the
        // caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerLayoutBinding bind(@NonNull View rootView) {
        // Each nested check reassigns id before its lookup; for example, if iv_arc and
        // mask_gradient_view exist but tv_title does not, id equals R.id.tv_title when control
        // falls through to the throw.
        int id = R.id.iv_arc;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.mask_gradient_view;
            MaskGradientView maskGradientView = ViewBindings.findChildViewById(rootView, id);
            if (maskGradientView != null) {
                id = R.id.tv_title;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    return new ItemBannerLayoutBinding((ConstraintLayout) rootView, imageView, maskGradientView, textView);
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message, using the
        // root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
