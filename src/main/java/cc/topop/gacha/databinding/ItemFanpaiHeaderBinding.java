/*
 * Binds the views of item_fanpai_header, a layout that is inflated straight into a parent the
 * caller supplies. inflate adds the layout's views to that parent and then binds the parent
 * itself, so rootView and getRoot return the parent and not a new view. bind looks up thirty-five
 * child views one at a time in a fixed order and stops at the first one it cannot find, naming it
 * by resource name. Several fields have names that differ from their layout ids, and progress and
 * progressBar are both set from the same view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.fanpai.view.FanPaiTabLayout;
import cc.topop.gacha.ui.v4.lorbebex.view.BraleLiaScreeningView;
import cc.topop.gacha.ui.widget.GachaYiFanRefreshView;
import cc.topop.gacha.ui.widget.RoundImageView;

public final class ItemFanpaiHeaderBinding implements ViewBinding {
    /**
     * Typed as a plain View because bind accepts any view; when the binding comes from inflate,
     * this is the parent that was filled.
     */
    @NonNull
    public final View rootView;

    /**
     * The three cl fields are ConstraintLayout containers found under cl_rule_know,
     * cl_tips_optional and cl_tips_title.
     */
    @NonNull
    public final ConstraintLayout clRuleKnow;

    @NonNull
    public final ConstraintLayout clTipsOptional;

    @NonNull
    public final ConstraintLayout clTipsTitle;

    /**
     * ivContent and ivCoverBg are RoundImageView, but ivCover is a plain ImageView, so
     * RoundImageView methods are not available on ivCover without a cast.
     */
    @NonNull
    public final RoundImageView ivContent;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final RoundImageView ivCoverBg;

    /**
     * Found under iv_fanka_head_forward; the field name drops the iv prefix that the id uses.
     */
    @NonNull
    public final ImageView fankaHeadForwardImage;

    @NonNull
    public final ImageView ivFankaHeadLike;

    /**
     * Found under iv_fanka_head_rule.
     */
    @NonNull
    public final ImageView fankaHeadRuleImage;

    /**
     * Found under iv_refresh; ivRefreshOut is a separate view of the same type, found under
     * iv_refresh_out.
     */
    @NonNull
    public final GachaYiFanRefreshView refreshView;

    @NonNull
    public final GachaYiFanRefreshView ivRefreshOut;

    /**
     * The five ivTips fields are plain ImageViews found under the iv_tips ids with matching
     * suffixes.
     */
    @NonNull
    public final ImageView ivTipsLink1;

    @NonNull
    public final ImageView ivTipsLink2;

    @NonNull
    public final ImageView ivTipsLock;

    @NonNull
    public final ImageView ivTipsOptional;

    @NonNull
    public final ImageView ivTipsSold;

    /**
     * Found under the id machine_box_screening_view, not under an id that matches the field name.
     */
    @NonNull
    public final BraleLiaScreeningView braleLiaScreeningView;

    @NonNull
    public final ContentLoadingProgressBar progress;

    /**
     * This is not a separate view. The constructor fills it from the same argument as progress, so
     * calls through either field act on one ContentLoadingProgressBar.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * Found under tab_view.
     */
    @NonNull
    public final FanPaiTabLayout tabLayout;

    /**
     * Found under tv_buy_content_title; buyDesc1Text comes from tv_buy_desc1.
     */
    @NonNull
    public final TextView buyContentTitleText;

    @NonNull
    public final TextView buyDesc1Text;

    @NonNull
    public final TextView tvBuyDesc2;

    /**
     * Holds an ImageView, found under tv_buy_desc2_tip_icon.
     */
    @NonNull
    public final ImageView tvBuyDesc2TipIcon;

    /**
     * Found under tv_progress_value; titleTipsText comes from tv_title_tips_text.
     */
    @NonNull
    public final TextView progressValueText;

    @NonNull
    public final TextView titleTipsText;

    /**
     * The vCover, vTextContent and remaining v fields are held as plain View, so only View methods
     * are available on them without a cast.
     */
    @NonNull
    public final View vCoverBottom;

    @NonNull
    public final View vCoverLeft;

    @NonNull
    public final View vCoverRight;

    @NonNull
    public final View vCoverTop;

    @NonNull
    public final View vTextContentBottom;

    @NonNull
    public final View vTextContentLeft;

    @NonNull
    public final View vTextContentRight;

    @NonNull
    public final View vTextContentTop;

    @NonNull
    public final View vTipsTitle;

    @NonNull
    public final View vTitleTipLine1;

    /**
     * Takes the views in the same order that bind finds them. Parameters keep names based on the
     * layout ids while some fields are renamed, so a new view needs a parameter, a field and an
     * assignment added together.
     */
    public ItemFanpaiHeaderBinding(@NonNull View rootView, @NonNull ConstraintLayout clRuleKnow,
            @NonNull ConstraintLayout clTipsOptional, @NonNull ConstraintLayout clTipsTitle,
            @NonNull RoundImageView ivContent, @NonNull ImageView ivCover,
            @NonNull RoundImageView ivCoverBg, @NonNull ImageView ivFankaHeadForward,
            @NonNull ImageView ivFankaHeadLike, @NonNull ImageView ivFankaHeadRule,
            @NonNull GachaYiFanRefreshView ivRefresh, @NonNull GachaYiFanRefreshView ivRefreshOut,
            @NonNull ImageView ivTipsLink1, @NonNull ImageView ivTipsLink2,
            @NonNull ImageView ivTipsLock, @NonNull ImageView ivTipsOptional,
            @NonNull ImageView ivTipsSold,
            @NonNull BraleLiaScreeningView braleLiaScreeningView,
            @NonNull ContentLoadingProgressBar progress, @NonNull FanPaiTabLayout tabView,
            @NonNull TextView tvBuyContentTitle, @NonNull TextView tvBuyDesc1,
            @NonNull TextView tvBuyDesc2, @NonNull ImageView tvBuyDesc2TipIcon,
            @NonNull TextView tvProgressValue, @NonNull TextView tvTitleTipsText,
            @NonNull View vCoverBottom, @NonNull View vCoverLeft, @NonNull View vCoverRight,
            @NonNull View vCoverTop, @NonNull View vTextContentBottom,
            @NonNull View vTextContentLeft, @NonNull View vTextContentRight,
            @NonNull View vTextContentTop, @NonNull View vTipsTitle,
            @NonNull View vTitleTipLine1) {
        this.rootView = rootView;
        this.clRuleKnow = clRuleKnow;
        this.clTipsOptional = clTipsOptional;
        this.clTipsTitle = clTipsTitle;
        this.ivContent = ivContent;
        this.ivCover = ivCover;
        this.ivCoverBg = ivCoverBg;
        this.fankaHeadForwardImage = ivFankaHeadForward;
        this.ivFankaHeadLike = ivFankaHeadLike;
        this.fankaHeadRuleImage = ivFankaHeadRule;
        this.refreshView = ivRefresh;
        this.ivRefreshOut = ivRefreshOut;
        this.ivTipsLink1 = ivTipsLink1;
        this.ivTipsLink2 = ivTipsLink2;
        this.ivTipsLock = ivTipsLock;
        this.ivTipsOptional = ivTipsOptional;
        this.ivTipsSold = ivTipsSold;
        this.braleLiaScreeningView = braleLiaScreeningView;
        this.progress = progress;
        this.progressBar = progress;
        this.tabLayout = tabView;
        this.buyContentTitleText = tvBuyContentTitle;
        this.buyDesc1Text = tvBuyDesc1;
        this.tvBuyDesc2 = tvBuyDesc2;
        this.tvBuyDesc2TipIcon = tvBuyDesc2TipIcon;
        this.progressValueText = tvProgressValue;
        this.titleTipsText = tvTitleTipsText;
        this.vCoverBottom = vCoverBottom;
        this.vCoverLeft = vCoverLeft;
        this.vCoverRight = vCoverRight;
        this.vCoverTop = vCoverTop;
        this.vTextContentBottom = vTextContentBottom;
        this.vTextContentLeft = vTextContentLeft;
        this.vTextContentRight = vTextContentRight;
        this.vTextContentTop = vTextContentTop;
        this.vTipsTitle = vTipsTitle;
        this.vTitleTipLine1 = vTitleTipLine1;
    }

    @Override
    @NonNull
    public View getRoot() {
        // For a binding built through inflate, this returns the parent that was filled, not a view
        // the inflater created.
        return rootView;
    }

    @NonNull
    public static ItemFanpaiHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // This layout has no standalone form; it always needs a parent to attach to, so a null
        // parent fails at once with the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Given a non-null root, LayoutInflater attaches the new views to parent and returns
        // parent, so the return value is not needed here.
        inflater.inflate(R.layout.item_fanpai_header, parent);
        // Binds from parent, which makes parent the binding's root.
        return bind(parent);
    }

    @NonNull
    public static ItemFanpaiHeaderBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message
        int id;
        // Lookups run top to bottom and stop at the first failure. If iv_cover and tv_buy_desc1
        // are both missing, for example, only iv_cover is reported.
        missingId: {
            id = R.id.cl_rule_know;
            // findChildViewById searches the views below rootView, so an id on rootView itself is
            // not matched.
            ConstraintLayout clRuleKnow = ViewBindings.findChildViewById(rootView, id);
            if (clRuleKnow == null) {
                break missingId;
            }

            id = R.id.cl_tips_optional;
            ConstraintLayout clTipsOptional = ViewBindings.findChildViewById(rootView, id);
            if (clTipsOptional == null) {
                break missingId;
            }

            id = R.id.cl_tips_title;
            ConstraintLayout clTipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTipsTitle == null) {
                break missingId;
            }

            id = R.id.iv_content;
            RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            // The generic lookup casts at assignment, so a view in the layout whose type does not
            // fit the declared local fails with ClassCastException instead of the missing-view
            // error.
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_cover_bg;
            RoundImageView ivCoverBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverBg == null) {
                break missingId;
            }

            id = R.id.iv_fanka_head_forward;
            ImageView ivFankaHeadForward = ViewBindings.findChildViewById(rootView, id);
            if (ivFankaHeadForward == null) {
                break missingId;
            }

            id = R.id.iv_fanka_head_like;
            ImageView ivFankaHeadLike = ViewBindings.findChildViewById(rootView, id);
            if (ivFankaHeadLike == null) {
                break missingId;
            }

            id = R.id.iv_fanka_head_rule;
            ImageView ivFankaHeadRule = ViewBindings.findChildViewById(rootView, id);
            if (ivFankaHeadRule == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            // This view is stored in the field refreshView.
            GachaYiFanRefreshView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.iv_refresh_out;
            GachaYiFanRefreshView ivRefreshOut = ViewBindings.findChildViewById(rootView, id);
            if (ivRefreshOut == null) {
                break missingId;
            }

            id = R.id.iv_tips_link1;
            ImageView ivTipsLink1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTipsLink1 == null) {
                break missingId;
            }

            id = R.id.iv_tips_link2;
            ImageView ivTipsLink2 = ViewBindings.findChildViewById(rootView, id);
            if (ivTipsLink2 == null) {
                break missingId;
            }

            id = R.id.iv_tips_lock;
            ImageView ivTipsLock = ViewBindings.findChildViewById(rootView, id);
            if (ivTipsLock == null) {
                break missingId;
            }

            id = R.id.iv_tips_optional;
            ImageView ivTipsOptional = ViewBindings.findChildViewById(rootView, id);
            if (ivTipsOptional == null) {
                break missingId;
            }

            id = R.id.iv_tips_sold;
            ImageView ivTipsSold = ViewBindings.findChildViewById(rootView, id);
            if (ivTipsSold == null) {
                break missingId;
            }

            id = R.id.machine_box_screening_view;
            BraleLiaScreeningView braleLiaScreeningView = ViewBindings.findChildViewById(rootView, id);
            if (braleLiaScreeningView == null) {
                break missingId;
            }

            id = R.id.progress;
            // This single lookup serves both the progress and progressBar fields.
            ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tab_view;
            FanPaiTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }

            id = R.id.tv_buy_content_title;
            TextView tvBuyContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyContentTitle == null) {
                break missingId;
            }

            id = R.id.tv_buy_desc1;
            TextView tvBuyDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_buy_desc2;
            TextView tvBuyDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_buy_desc2_tip_icon;
            ImageView tvBuyDesc2TipIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyDesc2TipIcon == null) {
                break missingId;
            }

            id = R.id.tv_progress_value;
            TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressValue == null) {
                break missingId;
            }

            id = R.id.tv_title_tips_text;
            TextView tvTitleTipsText = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTipsText == null) {
                break missingId;
            }

            id = R.id.v_cover_bottom;
            View vCoverBottom = ViewBindings.findChildViewById(rootView, id);
            if (vCoverBottom == null) {
                break missingId;
            }

            id = R.id.v_cover_left;
            View vCoverLeft = ViewBindings.findChildViewById(rootView, id);
            if (vCoverLeft == null) {
                break missingId;
            }

            id = R.id.v_cover_right;
            View vCoverRight = ViewBindings.findChildViewById(rootView, id);
            if (vCoverRight == null) {
                break missingId;
            }

            id = R.id.v_cover_top;
            View vCoverTop = ViewBindings.findChildViewById(rootView, id);
            if (vCoverTop == null) {
                break missingId;
            }

            id = R.id.v_text_content_bottom;
            View vTextContentBottom = ViewBindings.findChildViewById(rootView, id);
            if (vTextContentBottom == null) {
                break missingId;
            }

            id = R.id.v_text_content_left;
            View vTextContentLeft = ViewBindings.findChildViewById(rootView, id);
            if (vTextContentLeft == null) {
                break missingId;
            }

            id = R.id.v_text_content_right;
            View vTextContentRight = ViewBindings.findChildViewById(rootView, id);
            if (vTextContentRight == null) {
                break missingId;
            }

            id = R.id.v_text_content_top;
            View vTextContentTop = ViewBindings.findChildViewById(rootView, id);
            if (vTextContentTop == null) {
                break missingId;
            }

            id = R.id.v_tips_title;
            View vTipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTipsTitle == null) {
                break missingId;
            }

            id = R.id.v_title_tip_line_1;
            View vTitleTipLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vTitleTipLine1 == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Many neighbouring
            // arguments share a type, so a swap would still compile and would silently bind the
            // wrong views.
            return new ItemFanpaiHeaderBinding(rootView, clRuleKnow, clTipsOptional, clTipsTitle,
                    ivContent, ivCover, ivCoverBg, ivFankaHeadForward, ivFankaHeadLike,
                    ivFankaHeadRule, ivRefresh, ivRefreshOut, ivTipsLink1, ivTipsLink2, ivTipsLock,
                    ivTipsOptional, ivTipsSold, braleLiaScreeningView, progress, tabView,
                    tvBuyContentTitle, tvBuyDesc1, tvBuyDesc2, tvBuyDesc2TipIcon, tvProgressValue,
                    tvTitleTipsText, vCoverBottom, vCoverLeft, vCoverRight, vCoverTop,
                    vTextContentBottom, vTextContentLeft, vTextContentRight, vTextContentTop,
                    vTipsTitle, vTitleTipLine1);
        }
        // Reached only through a break, when id still holds the lookup that failed.
        // getResourceName gives a name such as package:id/v_tips_title for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
