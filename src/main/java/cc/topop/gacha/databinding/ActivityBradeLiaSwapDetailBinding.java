/*
 * Wraps the view tree of layout activity_flea_market_swap_detail in final, typed fields so callers
 * reach its views without their own lookups. Both inflate methods create the tree and pass it to
 * bind. bind looks up each required id under the root in a fixed order and stops at the first one
 * it cannot find; otherwise it passes every found view to the constructor. Fields are set once in
 * the constructor, so a binding stays tied to the one tree it was built from.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.post.view.PostSwapTipCircleView;
import cc.topop.gacha.ui.v4.view.GachaCommitCheckAddressButton;
import cc.topop.gacha.ui.widget.GachaCatPawView;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBradeLiaSwapDetailBinding implements ViewBinding {
    /**
     * Root of the tree: bind casts the view it is given to ConstraintLayout, so the layout's top
     * element has to be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GachaCatPawView freeShippingLabel;

    /**
     * Bound from R.id.gacha_button_commit.
     */
    @NonNull
    public final GachaCommitCheckAddressButton commitButton;

    /**
     * A nested binding object built from the view at R.id.layout_title, not that view itself; the
     * included view is not kept as a field of its own.
     */
    @NonNull
    public final LayoutBradeLiaDeafultTitleBinding titleBar;

    /**
     * Bound from R.id.ps_swap_out_middle_tip; the text beside it is swapOutMiddleText, from
     * R.id.tv_swap_out_middle_tip.
     */
    @NonNull
    public final PostSwapTipCircleView swapOutMiddleTip;

    /**
     * Bound from R.id.ps_swap_out_start_tip, paired with swapOutStartText from
     * R.id.tv_swap_out_start_tip.
     */
    @NonNull
    public final PostSwapTipCircleView swapOutStartTip;

    /**
     * Bound from R.id.rv_product_data; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView productList;

    /**
     * Holds the RoundImageView found at R.id.tv_product_cover, which the constructor receives as
     * productCover.
     */
    @NonNull
    public final RoundImageView tvProductCover;

    /**
     * Bound from R.id.tv_reserve.
     */
    @NonNull
    public final TextView reserveText;

    @NonNull
    public final TextView swapOutMiddleText;

    @NonNull
    public final TextView swapOutStartText;

    /**
     * A plain View bound from R.id.v_cover_bg.
     */
    @NonNull
    public final View coverBackground;

    public ActivityBradeLiaSwapDetailBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull GachaCatPawView freeShippingLabel,
                                                @NonNull GachaCommitCheckAddressButton commitButton,
                                                @NonNull LayoutBradeLiaDeafultTitleBinding titleBar,
                                                @NonNull PostSwapTipCircleView swapOutMiddleTip,
                                                @NonNull PostSwapTipCircleView swapOutStartTip,
                                                @NonNull RecyclerView productList,
                                                @NonNull RoundImageView productCover,
                                                @NonNull TextView reserveText,
                                                @NonNull TextView swapOutMiddleText,
                                                @NonNull TextView swapOutStartText,
                                                @NonNull View coverBackground) {
        this.rootView = rootView;
        this.freeShippingLabel = freeShippingLabel;
        this.commitButton = commitButton;
        this.titleBar = titleBar;
        this.swapOutMiddleTip = swapOutMiddleTip;
        this.swapOutStartTip = swapOutStartTip;
        this.productList = productList;
        this.tvProductCover = productCover;
        this.reserveText = reserveText;
        this.swapOutMiddleText = swapOutMiddleText;
        this.swapOutStartText = swapOutStartText;
        this.coverBackground = coverBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBradeLiaSwapDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBradeLiaSwapDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Attach is passed as false, so parent only supplies layout params for the root here; any
        // attaching is done by addView below.
        View root = inflater.inflate(R.layout.activity_flea_market_swap_detail, parent, false);
        // parent is dereferenced on this path without a check, so attachToParent true needs a
        // non-null parent or a NullPointerException follows.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required id is missing, the exception is thrown
        // with root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityBradeLiaSwapDetailBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. After a break it still names the view that was not found,
        // and the message after the block uses it.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, so a binding
        // is built only when every check passes.
        missingId:
        {
            // Lookups run in this order and the first null ends them. For example, if
            // free_shipping_label is found but gacha_button_commit is not, id equals
            // R.id.gacha_button_commit at the break. The message then names that id alone, even if
            // later ids are missing too.
            id = R.id.free_shipping_label;
            GachaCatPawView freeShippingLabel = ViewBindings.findChildViewById(rootView, id);
            if (freeShippingLabel == null) {
                break missingId;
            }

            id = R.id.gacha_button_commit;
            GachaCommitCheckAddressButton gachaButtonCommit = ViewBindings.findChildViewById(rootView, id);
            if (gachaButtonCommit == null) {
                break missingId;
            }

            // This title is bound with LayoutBradeLiaDeafultTitleBinding, not
            // ItemCommonTitleBinding. The include under layout_title must match that binding's
            // views.
            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            LayoutBradeLiaDeafultTitleBinding _titleBar = LayoutBradeLiaDeafultTitleBinding.bind(layoutTitle);

            id = R.id.ps_swap_out_middle_tip;
            PostSwapTipCircleView psSwapOutMiddleTip = ViewBindings.findChildViewById(rootView, id);
            if (psSwapOutMiddleTip == null) {
                break missingId;
            }

            id = R.id.ps_swap_out_start_tip;
            PostSwapTipCircleView psSwapOutStartTip = ViewBindings.findChildViewById(rootView, id);
            if (psSwapOutStartTip == null) {
                break missingId;
            }

            id = R.id.rv_product_data;
            RecyclerView rvProductData = ViewBindings.findChildViewById(rootView, id);
            if (rvProductData == null) {
                break missingId;
            }

            id = R.id.tv_product_cover;
            RoundImageView tvProductCover = ViewBindings.findChildViewById(rootView, id);
            if (tvProductCover == null) {
                break missingId;
            }

            id = R.id.tv_reserve;
            TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
            if (tvReserve == null) {
                break missingId;
            }

            id = R.id.tv_swap_out_middle_tip;
            TextView tvSwapOutMiddleTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSwapOutMiddleTip == null) {
                break missingId;
            }

            id = R.id.tv_swap_out_start_tip;
            TextView tvSwapOutStartTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSwapOutStartTip == null) {
                break missingId;
            }

            id = R.id.v_cover_bg;
            View vCoverBg = ViewBindings.findChildViewById(rootView, id);
            if (vCoverBg == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new ActivityBradeLiaSwapDetailBinding((ConstraintLayout) rootView,
                    freeShippingLabel, gachaButtonCommit, _titleBar, psSwapOutMiddleTip,
                    psSwapOutStartTip, rvProductData, tvProductCover, tvReserve, tvSwapOutMiddleTip,
                    tvSwapOutStartTip, vCoverBg);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // it throws Resources.NotFoundException for an id the resources do not hold.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
