/*
 * Binds the item_flea_market_swap_detail_swap_out_product layout, exposing two cover images, a
 * selection image and a trade-status mask view. bind casts the root to ConstraintLayout, then
 * resolves four child IDs in order and constructs the binding only when all of them are present.
 * The inflate overloads create the layout and delegate to bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.TradeStatusMaskView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBradeLiaSwapDetailSwapOutProductBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * This is the same object as rootView, since bind passes the root for both.
     */
    public final ConstraintLayout rootLayout;
    public final RoundImageView ivProductCover;
    public final RoundImageView ivProductCoverMask;
    public final ImageView ivSelect;
    public final TradeStatusMaskView tradeMaskView;

    /**
     * The argument order must match bind: the root twice, then iv_product_cover,
     * iv_product_cover_mask, iv_select and trade_mask_view.
     */
    public ItemBradeLiaSwapDetailSwapOutProductBinding(final ConstraintLayout root, final ConstraintLayout constraintLayout, final RoundImageView iv_product_cover, final RoundImageView iv_product_cover_mask, final ImageView iv_select, final TradeStatusMaskView trade_mask_view) {
        this.rootView = root;
        this.rootLayout = constraintLayout;
        this.ivProductCover = iv_product_cover;
        this.ivProductCoverMask = iv_product_cover_mask;
        this.ivSelect = iv_select;
        this.tradeMaskView = trade_mask_view;
    }

    public static ItemBradeLiaSwapDetailSwapOutProductBinding bind(final View view) {
        // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
        // before any lookup.
        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
        // id tracks the ID being looked up, so the exception reports the first missing one. For
        // example, if iv_product_cover resolves but iv_product_cover_mask does not, the message
        // names iv_product_cover_mask.
        int id = R.id.iv_product_cover;
        final RoundImageView roundImageView = ViewBindings.findChildViewById(view, id);
        if (roundImageView != null) {
            id = R.id.iv_product_cover_mask;
            final RoundImageView roundImageView2 = ViewBindings.findChildViewById(view, id);
            if (roundImageView2 != null) {
                id = R.id.iv_select;
                final ImageView imageView = ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.trade_mask_view;
                    final TradeStatusMaskView tradeStatusMaskView = ViewBindings.findChildViewById(view, id);
                    if (tradeStatusMaskView != null) {
                        return new ItemBradeLiaSwapDetailSwapOutProductBinding(constraintLayout, constraintLayout, roundImageView, roundImageView2, imageView, tradeStatusMaskView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemBradeLiaSwapDetailSwapOutProductBinding inflate(final LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    public static ItemBradeLiaSwapDetailSwapOutProductBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot false keeps the returned root as the inflated view. When attachToParent is
        // true, the parent must be non-null.
        final View inflate = layoutInflater.inflate(R.layout.item_flea_market_swap_detail_swap_out_product, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
