/*
 * Binds the item_ouqi_common layout, a ConstraintLayout with an image, a like icon, three
 * LinearLayouts, a ProgressBar and six text views. Both inflate overloads delegate to bind, which
 * looks up twelve children by id in a fixed order and throws naming the first one it cannot find.
 * The root layout is exposed twice, as rootView and container, and both refer to the same object.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOuqiCommonBinding implements ViewBinding {
    /**
     * Not a separate child: bind passes the root ConstraintLayout here as well as for rootView.
     */
    public final ConstraintLayout container;
    public final TextView count;
    public final TextView finish;
    public final TextView firstDesc;
    /**
     * A RoundImageView bound from iv_image; a plain ImageView under that id would make bind throw
     * ClassCastException.
     */
    public final RoundImageView image;
    public final ImageView like;
    /**
     * Bound from ll_like, while like itself comes from iv_like and likeNumber from tv_like_number.
     */
    public final LinearLayout likeLayout;
    public final TextView likeNumber;
    public final TextView lastDesc;
    public final ConstraintLayout rootView;
    public final TextView price;
    /**
     * Bound from pb_progressBar; the id keeps its mixed-case suffix while the field drops the pb_
     * prefix.
     */
    public final ProgressBar progressBar;
    public final LinearLayout tagsLayout;
    /**
     * Bound from ll_yifan_container.
     */
    public final LinearLayout yifanContainer;

    /**
     * Parameter order follows bind's lookups: the root twice, then the image, the like icon, the
     * three LinearLayouts in ll_like, ll_tags, ll_yifan_container order, the ProgressBar and the
     * six TextViews. The same-typed LinearLayouts and TextViews are told apart only by position.
     */
    public ItemOuqiCommonBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RoundImageView roundImageView, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.image = roundImageView;
        this.like = imageView;
        this.likeLayout = linearLayout;
        this.tagsLayout = linearLayout2;
        this.yifanContainer = linearLayout3;
        this.progressBar = progressBar2;
        this.count = textView;
        this.finish = textView2;
        this.firstDesc = textView3;
        this.lastDesc = textView4;
        this.likeNumber = textView5;
        this.price = textView6;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemOuqiCommonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params; the add happens under z, so z
     * true with a null parent throws.
     */
    public static ItemOuqiCommonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_ouqi_common, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemOuqiCommonBinding bind(View view) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException even when every child exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is set to each id just before its lookup, so after a null it still names that id; with
        // iv_image through pb_progressBar present and tv_count missing, the exception names
        // tv_count.
        int i = R.id.iv_image;
        RoundImageView roundImageView = ViewBindings.findChildViewById(view, R.id.iv_image);
        if (roundImageView != null) {
            i = R.id.iv_like;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_like);
            if (imageView != null) {
                i = R.id.ll_like;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ll_like);
                if (linearLayout != null) {
                    i = R.id.ll_tags;
                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.ll_tags);
                    if (linearLayout2 != null) {
                        i = R.id.ll_yifan_container;
                        LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, R.id.ll_yifan_container);
                        if (linearLayout3 != null) {
                            i = R.id.pb_progressBar;
                            ProgressBar progressBar2 = ViewBindings.findChildViewById(view, R.id.pb_progressBar);
                            if (progressBar2 != null) {
                                i = R.id.tv_count;
                                // The six text lookups run in the order tv_count, tv_finish,
                                // tv_first_desc, tv_last_desc, tv_like_number, tv_price, matching
                                // the textView to textView6 parameters.
                                TextView textView = ViewBindings.findChildViewById(view, R.id.tv_count);
                                if (textView != null) {
                                    i = R.id.tv_finish;
                                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_finish);
                                    if (textView2 != null) {
                                        i = R.id.tv_first_desc;
                                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_first_desc);
                                        if (textView3 != null) {
                                            i = R.id.tv_last_desc;
                                            TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_last_desc);
                                            if (textView4 != null) {
                                                i = R.id.tv_like_number;
                                                TextView textView5 = ViewBindings.findChildViewById(view, R.id.tv_like_number);
                                                if (textView5 != null) {
                                                    i = R.id.tv_price;
                                                    TextView textView6 = ViewBindings.findChildViewById(view, R.id.tv_price);
                                                    if (textView6 != null) {
                                                        return new ItemOuqiCommonBinding(constraintLayout, constraintLayout, roundImageView, imageView, linearLayout, linearLayout2, linearLayout3, progressBar2, textView, textView2, textView3, textView4, textView5, textView6);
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
        // Only the first missing id is reported, since later ones are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
