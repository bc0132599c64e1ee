/*
 * Holds direct references to the views of the item_flea_market_buy_head layout so callers can fill
 * in the cover image, name, price, postage text, rule text and source-topic row without repeated
 * lookups. Either inflate overload creates the layout and passes the new view to bind, which
 * resolves ten child IDs in a fixed order and builds the instance. bind can also be called on a
 * view inflated elsewhere. The root must be a ConstraintLayout and every listed child ID must be
 * present, or binding fails. Instances only store the references and never change them after
 * construction.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBradeLiaBuyHeadBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * This is the same object as rootView, because bind passes the root for both parameters.
     */
    public final ConstraintLayout rootLayout;
    public final FrameLayout postagePawFrame;
    public final RoundImageView ivCover;
    /**
     * Typed as a plain View, so only base View methods are available on it without a cast.
     */
    public final View ivCoverBg;
    public final ImageView sourceTopicArrow;
    public final LinearLayout productSourceTopicLayout;
    public final TextView postageDescText;
    public final TextView productNameText;
    public final TextView productPriceText;
    public final TextView productSourceTopicText;
    public final TextView ruleText;

    /**
     * The parameter order must match the call in bind: the root first, then the root again for
     * rootLayout, then the children in the order they are looked up.
     */
    public ItemBradeLiaBuyHeadBinding(final ConstraintLayout root, final ConstraintLayout constraintLayout, final FrameLayout frameLayout, final RoundImageView cover_image, final View cover_bg_view, final ImageView iv_source_topic_arrow, final LinearLayout productSourceTopicLayout, final TextView tv_postage_desc, final TextView tv_product_name, final TextView tv_product_price, final TextView tv_product_source_topic, final TextView tv_rule) {
        this.rootView = root;
        this.rootLayout = constraintLayout;
        this.postagePawFrame = frameLayout;
        this.ivCover = cover_image;
        this.ivCoverBg = cover_bg_view;
        this.sourceTopicArrow = iv_source_topic_arrow;
        this.productSourceTopicLayout = productSourceTopicLayout;
        this.postageDescText = tv_postage_desc;
        this.productNameText = tv_product_name;
        this.productPriceText = tv_product_price;
        this.productSourceTopicText = tv_product_source_topic;
        this.ruleText = tv_rule;
    }

    public static ItemBradeLiaBuyHeadBinding bind(final View view) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // rather than the missing-view message.
        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
        // id is reassigned before each lookup, so when a check fails it still holds the ID that
        // was not found. For example, if fl_postage_paw and iv_cover resolve but iv_cover_bg does
        // not, the message names iv_cover_bg.
        int id = R.id.fl_postage_paw;
        final FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.iv_cover;
            final RoundImageView roundImageView = ViewBindings.findChildViewById(view, id);
            if (roundImageView != null) {
                id = R.id.iv_cover_bg;
                final View viewById = ViewBindings.findChildViewById(view, id);
                if (viewById != null) {
                    id = R.id.iv_source_topic_arrow;
                    final ImageView imageView = ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.ll_product_source_topic;
                        final LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = R.id.tv_postage_desc;
                            final TextView textView = ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.tv_product_name;
                                final TextView textView2 = ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.tv_product_price;
                                    final TextView textView3 = ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = R.id.tv_product_source_topic;
                                        final TextView textView4 = ViewBindings.findChildViewById(view, id);
                                        if (textView4 != null) {
                                            id = R.id.tv_rule;
                                            final TextView textView5 = ViewBindings.findChildViewById(view, id);
                                            if (textView5 != null) {
                                                return new ItemBradeLiaBuyHeadBinding(constraintLayout, constraintLayout, frameLayout, roundImageView, viewById, imageView, linearLayout, textView, textView2, textView3, textView4, textView5);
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
        // Reached only when some lookup returned null. getResourceName turns the integer ID back
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemBradeLiaBuyHeadBinding inflate(final LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no parent layout parameters and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static ItemBradeLiaBuyHeadBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is false here, so the parent only supplies layout parameters. Attaching is
        // done separately below, so the returned root is the inflated view and not the parent.
        final View inflate = layoutInflater.inflate(cc.topop.gacha.R.layout.item_flea_market_buy_head, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, otherwise addView throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
