/*
 * Holds typed references to the views of item_poster_share_group_buy_layout. The inflate overloads
 * inflate that layout unattached, optionally add it to a parent, and pass it to bind. bind checks
 * twelve child ids in a fixed order and throws a NullPointerException naming the first one that is
 * absent. The root ConstraintLayout is exposed twice, as rootView for getRoot and as rootLayout.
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

public final class ItemPosterShareGroupBuyLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout clContent;
    /**
     * Same object as rootView; bind passes the cast root for both parameters.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView ivCover;
    public final ImageView ivCoverImageBg;
    public final RoundImageView ivShareCodeImage;
    public final RoundImageView ivShareCover;
    public final View line;
    public final TextView tvFollowTip;
    public final TextView tvMachineName;
    public final TextView tvMachineNameGuide;
    public final TextView tvShareDesc;
    public final TextView tvShareName;
    public final View vBottomBg;

    /**
     * Purely positional assignment. Several arguments share a type (five TextViews, two
     * ImageViews, two RoundImageViews), so a reordered call still compiles but binds the wrong
     * views.
     */
    public ItemPosterShareGroupBuyLayoutBinding(final ConstraintLayout view, final ConstraintLayout clContent, final ConstraintLayout constraintLayout, final ImageView ivCover, final ImageView ivCoverImageBg, final RoundImageView ivShareCodeImage, final RoundImageView ivShareCover, final View line, final TextView tvFollowTip, final TextView tvMachineName, final TextView tvMachineNameGuide, final TextView tvShareDesc, final TextView tvShareName, final View vBottomBg) {
        this.rootView = view;
        this.clContent = clContent;
        this.rootLayout = constraintLayout;
        this.ivCover = ivCover;
        this.ivCoverImageBg = ivCoverImageBg;
        this.ivShareCodeImage = ivShareCodeImage;
        this.ivShareCover = ivShareCover;
        this.line = line;
        this.tvFollowTip = tvFollowTip;
        this.tvMachineName = tvMachineName;
        this.tvMachineNameGuide = tvMachineNameGuide;
        this.tvShareDesc = tvShareDesc;
        this.tvShareName = tvShareName;
        this.vBottomBg = vBottomBg;
    }

    /**
     * Each lookup first stores its id in n, so the throw at the end reports the id whose lookup
     * failed. For example, if tv_follow_tip is missing, n is R.id.tv_follow_tip when control
     * leaves the nest.
     */
    public static ItemPosterShareGroupBuyLayoutBinding bind( final View view) {
        int n = R.id.cl_content;
        final ConstraintLayout clContent = ViewBindings.findChildViewById(view, n);
        if (clContent != null) {
            // The root is cast only after cl_content has been found. A non-ConstraintLayout root
            // therefore gives ClassCastException here, unless cl_content was already missing, in
            // which case the missing-view exception comes first.
            final ConstraintLayout constraintLayout = (ConstraintLayout) view;
            n = R.id.iv_cover;
            final ImageView ivCover = ViewBindings.findChildViewById(view, n);
            if (ivCover != null) {
                n = R.id.iv_cover_image_bg;
                final ImageView ivCoverImageBg = ViewBindings.findChildViewById(view, n);
                if (ivCoverImageBg != null) {
                    n = R.id.iv_share_code_image;
                    final RoundImageView ivShareCodeImage = ViewBindings.findChildViewById(view, n);
                    if (ivShareCodeImage != null) {
                        n = R.id.iv_share_cover;
                        final RoundImageView roundImageView2 = ViewBindings.findChildViewById(view, n);
                        if (roundImageView2 != null) {
                            n = R.id.line;
                            final View line = ViewBindings.findChildViewById(view, n);
                            if (line != null) {
                                n = R.id.tv_follow_tip;
                                final TextView tvFollowTip = ViewBindings.findChildViewById(view, n);
                                if (tvFollowTip != null) {
                                    n = R.id.tv_machine_name;
                                    final TextView tvMachineName = ViewBindings.findChildViewById(view, n);
                                    if (tvMachineName != null) {
                                        n = R.id.tv_machine_name_guide;
                                        final TextView tvMachineNameGuide = ViewBindings.findChildViewById(view, n);
                                        if (tvMachineNameGuide != null) {
                                            n = R.id.tv_share_desc;
                                            final TextView tvShareDesc = ViewBindings.findChildViewById(view, n);
                                            if (tvShareDesc != null) {
                                                n = R.id.tv_share_name;
                                                final TextView tvShareName = ViewBindings.findChildViewById(view, n);
                                                if (tvShareName != null) {
                                                    n = R.id.v_bottom_bg;
                                                    final View vBottomBg = ViewBindings.findChildViewById(view, n);
                                                    if (vBottomBg != null) {
                                                        // constraintLayout is passed in both the rootView
                                                        // and rootLayout positions.
                                                        return new ItemPosterShareGroupBuyLayoutBinding(constraintLayout, clContent, constraintLayout, ivCover, ivCoverImageBg, ivShareCodeImage, roundImageView2, line, tvFollowTip, tvMachineName, tvMachineNameGuide, tvShareDesc, tvShareName, vBottomBg);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName converts n into the id's
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    public static ItemPosterShareGroupBuyLayoutBinding inflate( final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Always inflates with attachToRoot false and attaches through addView when b is true. A null
     * viewGroup with b true would call addView on null.
     */
    public static ItemPosterShareGroupBuyLayoutBinding inflate( final LayoutInflater layoutInflater,  final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.item_poster_share_group_buy_layout, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
