/*
 * Binds the item_order_draw_lottery layout, giving typed access to three images and two text views
 * under a ConstraintLayout root. inflate creates the view, optionally attaches it to the given
 * parent, and passes it to bind. bind needs all five children and reports the first missing id in
 * its exception.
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

public final class ItemOrderDrawLotteryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RoundImageView ivCover;
    public final ImageView ivLotteryEmpty;
    public final RoundImageView ivMask;
    public final TextView tvDrawLottery;
    public final TextView tvTitle;

    /**
     * The two RoundImageView parameters (cover, then mask) and the two TextView parameters (draw
     * lottery, then title) are told apart only by position.
     */
    public ItemOrderDrawLotteryBinding(ConstraintLayout constraintLayout, RoundImageView roundImageView, ImageView imageView, RoundImageView roundImageView2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.ivCover = roundImageView;
        this.ivLotteryEmpty = imageView;
        this.ivMask = roundImageView2;
        this.tvDrawLottery = textView;
        this.tvTitle = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand with no parent and no attaching; the returned root is not yet in any view
     * hierarchy.
     */
    public static ItemOrderDrawLotteryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemOrderDrawLotteryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_order_draw_lottery, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The root is cast to ConstraintLayout only after every child is found, so a missing child is
     * reported before a wrong root type would be.
     */
    public static ItemOrderDrawLotteryBinding bind(View view) {
        int i = R.id.iv_cover;
        RoundImageView roundImageView = ViewBindings.findChildViewById(view, R.id.iv_cover);
        if (roundImageView != null) {
            i = R.id.iv_lottery_empty;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_lottery_empty);
            if (imageView != null) {
                i = R.id.iv_mask;
                RoundImageView roundImageView2 = ViewBindings.findChildViewById(view, R.id.iv_mask);
                if (roundImageView2 != null) {
                    i = R.id.tv_draw_lottery;
                    // If the view with id tv_draw_lottery is not a TextView, this assignment
                    // throws ClassCastException rather than yielding null.
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tv_draw_lottery);
                    if (textView != null) {
                        i = R.id.tv_title;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (textView2 != null) {
                            return new ItemOrderDrawLotteryBinding((ConstraintLayout) view, roundImageView, imageView, roundImageView2, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; with iv_cover, iv_lottery_empty and iv_mask
        // present but tv_draw_lottery absent, the message names tv_draw_lottery.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
