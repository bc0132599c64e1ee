/*
 * Binds the item_order_success_get_gift_view layout. Under its ConstraintLayout root it holds two
 * nested ConstraintLayouts, a RecyclerView, four images, three text views, a GachaButtonViewV4 and
 * two plain views. inflate creates the view tree, and bind resolves thirteen children in a fixed
 * order, throwing on the first one not found. A returned binding therefore has every field set,
 * and callers read the children straight from its public final fields.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOrderSuccessGetGiftViewBinding implements ViewBinding {
    /**
     * Bound from tv_activity_rule; the field name drops the tv_ prefix.
     */
    public final TextView activityRule;
    public final ConstraintLayout rootView;
    public final RecyclerView rvGift;
    /**
     * Bound from tv_gift_result_commit_use and typed as GachaButtonViewV4, so the view under that
     * id must be that widget or bind throws ClassCastException.
     */
    public final GachaButtonViewV4 commitButton;
    public final TextView tvGiftResultTitle;
    /**
     * Bound from tv_gift_success_title, which is a different view from tvGiftResultTitle, bound
     * from tv_gift_result_title.
     */
    public final TextView successTitle;
    /**
     * Despite the tv prefix this is an ImageView, matching the type bind reads from
     * tv_order_title.
     */
    public final ImageView tvOrderTitle;
    public final ConstraintLayout clGetGiftContainer;
    public final ConstraintLayout clGiftResult;
    public final ImageView ivGiftResultImage;
    public final ImageView ivOrderSuccessGiftTip;
    public final View vGuideGiftTip;
    public final View vGuideTitle;
    /**
     * Bound from v_top_bg and typed ImageView, while vGuideGiftTip and vGuideTitle are plain
     * Views.
     */
    public final ImageView vTopBg;

    /**
     * Parameters follow bind's lookup order, not the field declaration order. Four ImageViews,
     * three TextViews and two Views are distinguished only by position, so any reorder here must
     * be matched in bind.
     */
    public ItemOrderSuccessGetGiftViewBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, TextView textView, GachaButtonViewV4 gachaButtonViewV4, TextView textView2, TextView textView3, ImageView imageView3, View view, View view2, ImageView imageView4) {
        this.rootView = constraintLayout;
        this.clGetGiftContainer = constraintLayout2;
        this.clGiftResult = constraintLayout3;
        this.ivGiftResultImage = imageView;
        this.ivOrderSuccessGiftTip = imageView2;
        this.rvGift = recyclerView;
        this.activityRule = textView;
        this.commitButton = gachaButtonViewV4;
        this.tvGiftResultTitle = textView2;
        this.successTitle = textView3;
        this.tvOrderTitle = imageView3;
        this.vGuideGiftTip = view;
        this.vGuideTitle = view2;
        this.vTopBg = imageView4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemOrderSuccessGetGiftViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the view is added to viewGroup before binding, which requires viewGroup to be
     * non-null; bind only searches the view's own children and does not depend on attachment.
     */
    public static ItemOrderSuccessGetGiftViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_order_success_get_gift_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemOrderSuccessGetGiftViewBinding bind(View view) {
        // i is updated before each lookup, so at the throw it holds the id of the first child that
        // came back null; if cl_get_gift_container and cl_gift_result exist but
        // iv_gift_result_image does not, the message names iv_gift_result_image.
        int i = R.id.cl_get_gift_container;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.cl_get_gift_container);
        if (constraintLayout != null) {
            i = R.id.cl_gift_result;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, R.id.cl_gift_result);
            if (constraintLayout2 != null) {
                i = R.id.iv_gift_result_image;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_gift_result_image);
                if (imageView != null) {
                    i = R.id.iv_order_success_gift_tip;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_order_success_gift_tip);
                    if (imageView2 != null) {
                        i = R.id.rv_gift;
                        // The RecyclerView is only looked up here; nothing in this class sets its
                        // adapter or layout manager.
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_gift);
                        if (recyclerView != null) {
                            i = R.id.tv_activity_rule;
                            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_activity_rule);
                            if (textView != null) {
                                i = R.id.tv_gift_result_commit_use;
                                GachaButtonViewV4 gachaButtonViewV4 = ViewBindings.findChildViewById(view, R.id.tv_gift_result_commit_use);
                                if (gachaButtonViewV4 != null) {
                                    i = R.id.tv_gift_result_title;
                                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_gift_result_title);
                                    if (textView2 != null) {
                                        i = R.id.tv_gift_success_title;
                                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_gift_success_title);
                                        if (textView3 != null) {
                                            i = R.id.tv_order_title;
                                            ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.tv_order_title);
                                            if (imageView3 != null) {
                                                i = R.id.v_guide_gift_tip;
                                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.v_guide_gift_tip);
                                                if (findChildViewById != null) {
                                                    i = R.id.v_guide_title;
                                                    View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.v_guide_title);
                                                    if (findChildViewById2 != null) {
                                                        i = R.id.v_top_bg;
                                                        ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.v_top_bg);
                                                        if (imageView4 != null) {
                                                            // The root is cast only now, after all thirteen
                                                            // children are found; a root that is not a
                                                            // ConstraintLayout throws ClassCastException here.
                                                            return new ItemOrderSuccessGetGiftViewBinding((ConstraintLayout) view, constraintLayout, constraintLayout2, imageView, imageView2, recyclerView, textView, gachaButtonViewV4, textView2, textView3, imageView3, findChildViewById, findChildViewById2, imageView4);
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
        }
        // getResourceName turns the numeric id in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
