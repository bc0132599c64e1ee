/*
 * Wraps the inflated item_flea_market_swap_detail_user_product layout so callers reach its trade
 * mask view and two round images through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, and callers that already hold an inflated view can call bind directly.
 * bind looks up each required child by id in a fixed order and throws on the first one that is
 * absent, so a binding object exists only when all three children were found. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.TradeStatusMaskView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBradeLiaSwapDetailUserProductBinding implements ViewBinding {
    public final RoundImageView contentImage;
    public final RoundImageView productCoverMaskImage;
    public final ConstraintLayout rootLayout;
    public final TradeStatusMaskView tradeMaskView;

    public ItemBradeLiaSwapDetailUserProductBinding(ConstraintLayout rootLayout, TradeStatusMaskView tradeMaskView, RoundImageView contentImage, RoundImageView productCoverMaskImage) {
        this.rootLayout = rootLayout;
        this.tradeMaskView = tradeMaskView;
        this.contentImage = contentImage;
        this.productCoverMaskImage = productCoverMaskImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ItemBradeLiaSwapDetailUserProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBradeLiaSwapDetailUserProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters; attaching is done
        // by the explicit addView below, so the returned root is the inflated view itself and not
        // the parent.
        View root = inflater.inflate(R.layout.item_flea_market_swap_detail_user_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup, so after a failed lookup it still holds the missing id.
     * For example, if iv_content is absent, the error names iv_content and the
     * iv_product_cover_mask lookup is never tried.
     */
    public static ItemBradeLiaSwapDetailUserProductBinding bind(View rootView) {
        int id = R.id.cl_trade;
        TradeStatusMaskView tradeStatusMaskView = ViewBindings.findChildViewById(rootView, id);
        if (tradeStatusMaskView != null) {
            id = R.id.iv_content;
            RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
            if (roundImageView != null) {
                id = R.id.iv_product_cover_mask;
                RoundImageView roundImageView2 = ViewBindings.findChildViewById(rootView, id);
                if (roundImageView2 != null) {
                    return new ItemBradeLiaSwapDetailUserProductBinding((ConstraintLayout) rootView, tradeStatusMaskView, roundImageView, roundImageView2);
                }
            }
        }
        // Reached only when a lookup returned null; the resource name turns the numeric id into a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
