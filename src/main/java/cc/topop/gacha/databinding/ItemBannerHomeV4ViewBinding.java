/*
 * Binds the item_banner_home_v4_view layout: a ConstraintLayout root with two RoundImageView
 * children, image and webpImage. Both are required; bind checks them in order and either returns a
 * holder with all three references or throws naming the first absent ID.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

public final class ItemBannerHomeV4ViewBinding implements ViewBinding {

    @NonNull
    public final RoundImageView image;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RoundImageView webpImage;

    /**
     * Both image parameters share the RoundImageView type, so argument order matters: image comes
     * from iv_image and webpImage from iv_webp_image.
     */
    public ItemBannerHomeV4ViewBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView image, @NonNull RoundImageView webpImage) {
        this.rootView = rootView;
        this.image = image;
        this.webpImage = webpImage;
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBannerHomeV4ViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerHomeV4ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation passes false and attaches through addView, so one code path covers both the
        // attached and detached cases.
        View root = inflater.inflate(R.layout.item_banner_home_v4_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerHomeV4ViewBinding bind(@NonNull View rootView) {
        int id = R.id.iv_image;
        RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
        if (roundImageView != null) {
            // Reassigning id before the second lookup makes the message read iv_webp_image when
            // only that child is absent.
            id = R.id.iv_webp_image;
            RoundImageView roundImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (roundImageView2 != null) {
                return new ItemBannerHomeV4ViewBinding((ConstraintLayout) rootView, roundImageView, roundImageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
