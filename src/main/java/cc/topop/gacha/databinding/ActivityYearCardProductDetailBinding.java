/*
 * Binds the year-card product detail layout: a banner image, name, price and description texts, a
 * currency icon, an image container, a commit button, a swipe-refresh container and the shared
 * title bar. inflate creates the view tree detached, attaches it by hand when asked, and passes it
 * to bind. bind looks up the ten children one after another and stops at the first one that is
 * absent. The resulting object keeps no state beyond these final references.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityYearCardProductDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView bannerHead;
    @NonNull
    public final GachaButtonViewV4 btnCommit;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final LinearLayoutCompat flImageContent;
    @NonNull
    public final ImageView ivBoxCurrencyIconTip;
    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Binding that wraps the included title layout. Its own bind runs in the middle of the chain,
     * after swipe_refresh_layout is found and before tv_desc_tip is looked up.
     */
    @NonNull
    public final ItemCommonTitleBinding title;
    @NonNull
    public final TextView tvDescTip;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;

    /**
     * Takes the views in the same order that bind resolves them. tvDescTip, tvName and tvPrice
     * share the TextView type, so passing them in a different order still compiles and silently
     * swaps them.
     */
    public ActivityYearCardProductDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerHead, @NonNull GachaButtonViewV4 btnCommit, @NonNull ConstraintLayout clContent, @NonNull LinearLayoutCompat flImageContent, @NonNull ImageView ivBoxCurrencyIconTip, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull ItemCommonTitleBinding title, @NonNull TextView tvDescTip, @NonNull TextView tvName, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.bannerHead = bannerHead;
        this.btnCommit = btnCommit;
        this.clContent = clContent;
        this.flImageContent = flImageContent;
        this.ivBoxCurrencyIconTip = ivBoxCurrencyIconTip;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.tvDescTip = tvDescTip;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ActivityYearCardProductDetailBinding bind(@NonNull View rootView) {
        // Each if nests the next lookup, so a missing view skips all later ones and control falls
        // through to the throw. i is updated before every lookup so the message names the failing
        // id; a layout lacking tv_name yields a message with the resource name of tv_name.
        int i = R.id.banner_head;
        ImageView bannerHead = ViewBindings.findChildViewById(rootView, R.id.banner_head);
        if (bannerHead != null) {
            i = R.id.btn_commit;
            GachaButtonViewV4 btnCommit = ViewBindings.findChildViewById(rootView, R.id.btn_commit);
            if (btnCommit != null) {
                i = R.id.cl_content;
                ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
                if (clContent != null) {
                    i = R.id.fl_image_content;
                    LinearLayoutCompat flImageContent = ViewBindings.findChildViewById(rootView, R.id.fl_image_content);
                    if (flImageContent != null) {
                        i = R.id.iv_box_currency_icon_tip;
                        ImageView ivIconBoxCurrencyIconTip = ViewBindings.findChildViewById(rootView, R.id.iv_box_currency_icon_tip);
                        if (ivIconBoxCurrencyIconTip != null) {
                            i = R.id.swipe_refresh_layout;
                            GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
                            if (swipeRefreshLayout != null) {
                                i = R.id.title;
                                View title = ViewBindings.findChildViewById(rootView, R.id.title);
                                if (title != null) {
                                    // Unlike the plain views, the title is converted to its own
                                    // binding right away, so anything that call throws propagates
                                    // before the three text views are checked.
                                    ItemCommonTitleBinding binding = ItemCommonTitleBinding.bind(title);
                                    i = R.id.tv_desc_tip;
                                    TextView tv_desc_tip = ViewBindings.findChildViewById(rootView, R.id.tv_desc_tip);
                                    if (tv_desc_tip != null) {
                                        i = R.id.tv_name;
                                        TextView tv_name = ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                        if (tv_name != null) {
                                            i = R.id.tv_price;
                                            TextView tv_price = ViewBindings.findChildViewById(rootView, R.id.tv_price);
                                            if (tv_price != null) {
                                                return new ActivityYearCardProductDetailBinding((ConstraintLayout) rootView, bannerHead, btnCommit, clContent, flImageContent, ivIconBoxCurrencyIconTip, swipeRefreshLayout, binding, tv_desc_tip, tv_name, tv_price);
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityYearCardProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent: the root's layout_ attributes are not turned into
        // layout params, and the caller must put getRoot into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityYearCardProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it. Passing false keeps the
        // return value as the new view rather than the parent, which is the root that bind needs.
        View view = inflater.inflate(R.layout.activity_year_card_product_detail, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. A null parent here throws
            // NullPointerException, so that combination requires a parent.
            parent.addView(view);
        }
        return bind(view);
    }
}
