/*
 * Holds typed references to the views of the item_poster_layout layout so callers can reach them
 * without repeated id lookups. Both inflate overloads funnel into the three-argument one. It
 * always inflates without attaching, optionally adds the new view to the parent itself, and then
 * hands the view to bind. bind looks up each required child by id in a fixed order and builds the
 * holder from the root and the found children. If any child is absent, bind stops at the first
 * missing one and throws a NullPointerException naming that id's resource name.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPosterLayoutBinding implements ViewBinding {

    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns this object.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout clContent;
    public final FrameLayout clSelling;
    public final FrameLayout clSwapping;
    public final ImageView ivSelling;
    public final RoundImageView ivShareCodeImage;
    public final RoundImageView ivShareCover;
    public final ImageView ivSwapping;
    public final View line;
    public final RecyclerView rvMachineList;
    public final TextView tvShareDesc;
    public final TextView tvShareName;
    public final View vBottomBg;

    /**
     * Only stores its arguments, checking nothing; bind is what guarantees each one is non-null.
     * Arguments are positional, and ivShareCodeImage and ivShareCover share a type, so swapping
     * them at a call site would still compile.
     */
    public ItemPosterLayoutBinding(final ConstraintLayout view, final ConstraintLayout clContent, final FrameLayout clSelling, final FrameLayout clSwapping, final ImageView ivSelling, final RoundImageView ivShareCodeImage, final RoundImageView ivShareCover, final ImageView ivSwapping, final View line, final RecyclerView rvMachineList, final TextView tvShareDesc, final TextView tvShareName, final View vBottomBg) {
        this.rootView = view;
        this.clContent = clContent;
        this.clSelling = clSelling;
        this.clSwapping = clSwapping;
        this.ivSelling = ivSelling;
        this.ivShareCodeImage = ivShareCodeImage;
        this.ivShareCover = ivShareCover;
        this.ivSwapping = ivSwapping;
        this.line = line;
        this.rvMachineList = rvMachineList;
        this.tvShareDesc = tvShareDesc;
        this.tvShareName = tvShareName;
        this.vBottomBg = vBottomBg;
    }

    /**
     * n is reassigned before every lookup so that, when a lookup returns null, the final throw
     * names exactly that id. For example, if cl_content and cl_selling are found but cl_swapping
     * is not, control falls out of the nest with n holding R.id.cl_swapping. Lookups search
     * beneath view, not view itself.
     */
    public static ItemPosterLayoutBinding bind( View view) {
        int n = R.id.cl_content;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, n);
        if (constraintLayout != null) {
            n = R.id.cl_selling;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, n);
            if (frameLayout != null) {
                n = R.id.cl_swapping;
                FrameLayout frameLayout2 = ViewBindings.findChildViewById(view, n);
                if (frameLayout2 != null) {
                    n = R.id.iv_selling;
                    ImageView imageView = ViewBindings.findChildViewById(view, n);
                    if (imageView != null) {
                        n = R.id.iv_share_code_image;
                        RoundImageView roundImageView = ViewBindings.findChildViewById(view, n);
                        if (roundImageView != null) {
                            n = R.id.iv_share_cover;
                            RoundImageView roundImageView2 = ViewBindings.findChildViewById(view, n);
                            if (roundImageView2 != null) {
                                n = R.id.iv_swapping;
                                ImageView imageView2 = ViewBindings.findChildViewById(view, n);
                                if (imageView2 != null) {
                                    n = R.id.line;
                                    View view2 = ViewBindings.findChildViewById(view, n);
                                    if (view2 != null) {
                                        n = R.id.rv_machine_list;
                                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, n);
                                        if (recyclerView != null) {
                                            n = R.id.tv_share_desc;
                                            TextView textView = ViewBindings.findChildViewById(view, n);
                                            if (textView != null) {
                                                n = R.id.tv_share_name;
                                                TextView textView2 = ViewBindings.findChildViewById(view, n);
                                                if (textView2 != null) {
                                                    n = R.id.v_bottom_bg;
                                                    View view3 = ViewBindings.findChildViewById(view, n);
                                                    if (view3 != null) {
                                                        // Reached only when all twelve children were found.
                                                        // The root is cast here, so a layout whose root is
                                                        // not a ConstraintLayout fails with
                                                        // ClassCastException rather than the missing-view
                                                        // message.
                                                        return new ItemPosterLayoutBinding((ConstraintLayout) view, constraintLayout, frameLayout, frameLayout2, imageView, roundImageView, roundImageView2, imageView2, view2, recyclerView, textView, textView2, view3);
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
        // Reached only after some lookup returned null. getResourceName turns the numeric id left
        // in n into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params generated from a container.
     */
    public static ItemPosterLayoutBinding inflate( final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot is always false. viewGroup only supplies layout params, and attachment happens
     * through the explicit addView when b is true. b must be false whenever viewGroup is null,
     * since addView would otherwise be called on null.
     */
    public static ItemPosterLayoutBinding inflate( final LayoutInflater layoutInflater,  final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.item_poster_layout, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        // Runs after any addView, so a missing-child failure is thrown with the view already added
        // to the parent.
        return bind(inflate);
    }
}
