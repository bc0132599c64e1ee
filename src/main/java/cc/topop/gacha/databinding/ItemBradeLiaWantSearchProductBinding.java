/*
 * Wraps the item_flea_market_want_search_product layout, exposing an arrow image, a round cover
 * image, a product name text view and a bottom line view. The inflate overloads inflate without
 * attaching, optionally add the result to the parent, and delegate to bind. bind resolves the four
 * children in nested order and builds the binding only when each is present. Otherwise it throws a
 * NullPointerException whose message holds the resource name of the first missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBradeLiaWantSearchProductBinding implements ViewBinding {
    public final ImageView arrowRightImage;
    /**
     * Typed as a plain View, so the v_line_bottom lookup accepts any view class.
     */
    public final View bottomLineView;
    public final TextView productNameText;
    public final ConstraintLayout rootLayout;
    public final RoundImageView wantProductCoverImage;

    public ItemBradeLiaWantSearchProductBinding(ConstraintLayout rootLayout, ImageView arrowRightImage, RoundImageView wantProductCoverImage, TextView productNameText, View bottomLineView) {
        this.rootLayout = rootLayout;
        this.arrowRightImage = arrowRightImage;
        this.wantProductCoverImage = wantProductCoverImage;
        this.productNameText = productNameText;
        this.bottomLineView = bottomLineView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ItemBradeLiaWantSearchProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBradeLiaWantSearchProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_flea_market_want_search_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of lookups: iv_arrow_right, iv_want_product_cover, tv_product_name, v_line_bottom.
     * This order decides which id appears in the error when several are missing.
     */
    public static ItemBradeLiaWantSearchProductBinding bind(View rootView) {
        int id = R.id.iv_arrow_right;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.iv_want_product_cover;
            RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
            if (roundImageView != null) {
                id = R.id.tv_product_name;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // Last required child; once it is found, the root is cast to ConstraintLayout
                    // and the binding is returned.
                    id = R.id.v_line_bottom;
                    View lineBottom = ViewBindings.findChildViewById(rootView, id);
                    if (lineBottom != null) {
                        return new ItemBradeLiaWantSearchProductBinding((ConstraintLayout) rootView, imageView, roundImageView, textView, lineBottom);
                    }
                }
            }
        }
        // getResourceName converts the numeric id of the failed lookup into its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
