/*
 * Wraps one inflated item_machine_for_check view tree in an object whose public final fields point
 * straight at its root ConstraintLayout and forty descendant views, so callers reach them without
 * repeated id searches. Control runs from either inflate overload through LayoutInflater into
 * bind, which looks up every required id in a fixed order and only then calls the constructor. A
 * single absent id stops the whole binding with a NullPointerException naming that id, so a
 * half-filled instance is never returned. The references are captured once at bind time and never
 * change afterwards, and no static state is shared between instances.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.solvatix.view.SolvaTixGroupOnTimeView;
import cc.topop.gacha.ui.widget.PageBannerLayout;
import cc.topop.gacha.ui.widget.StrokeTextView;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot; being final with only final fields, an instance is complete once its constructor
 * returns and cannot be re-pointed.
 */
public final class ItemMachineForCheckBinding implements ViewBinding {
    /**
     * Root of the tree and the value of getRoot; bind casts whatever view it is given to
     * ConstraintLayout, so a tree with another root type cannot be bound.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * First id bind checks; when banner_head is absent the search stops at once and the error
     * names it, even if other ids are missing too.
     */
    @NonNull
    public final PageBannerLayout bannerHead;

    @NonNull
    public final ConstraintLayout clGoodIntroduction;

    @NonNull
    public final ConstraintLayout clGoodIntroductionTip;

    @NonNull
    public final ConstraintLayout clGroupOnPeoples;

    @NonNull
    public final ConstraintLayout clGrouponTitle;

    @NonNull
    public final ConstraintLayout clOtherRecommend;

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final ConstraintLayout clSelectProduct;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivGoSelect;

    @NonNull
    public final ImageView ivGroupOnLabelPeople;

    @NonNull
    public final ImageView ivGroupOnPeoplesPlayMethodArrow;

    @NonNull
    public final ImageView ivGroupOnPeoplesSeeAllArrow;

    @NonNull
    public final ImageView ivTipMsg;

    @NonNull
    public final LinearLayout llGroupOnPeoples;

    @NonNull
    public final LinearLayout llPhotos;

    @NonNull
    public final LinearLayout llProductImage;

    @NonNull
    public final SolvaTixGroupOnTimeView mbgotvData;

    /**
     * Held as the app's StrokeTextView type rather than TextView, so the layout must place that
     * class, or a subclass of it, under tip_msg.
     */
    @NonNull
    public final StrokeTextView tipMsg;

    @NonNull
    public final TextView tvCollectNumber;

    @NonNull
    public final TextView tvEndTip;

    @NonNull
    public final TextView tvGoodDetailDescription;

    @NonNull
    public final TextView tvGoodIntroduction;

    @NonNull
    public final TextView tvGoodOther;

    @NonNull
    public final TextView tvGroupOnLabelPeople;

    @NonNull
    public final TextView tvGroupOnPeoplesSeeAll;

    @NonNull
    public final TextView tvGroupOnPeoplesTitle;

    @NonNull
    public final TextView tvGroupOnPlayMethod;

    @NonNull
    public final TextView tvGroupOnPlayMethodDesc;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductTitle;

    @NonNull
    public final TextView tvSeletedLabel;

    @NonNull
    public final TextView tvSeletedPlease;

    /**
     * This field and the six after it are typed as plain View, so for their ids bind checks only
     * that a view exists, never its class.
     */
    @NonNull
    public final View vGoodOtherLeft;

    @NonNull
    public final View vGoodOtherRight;

    @NonNull
    public final View vGroupLabelRightTip;

    @NonNull
    public final View vGroupOnPeopleLines;

    @NonNull
    public final View vGroupOnTip;

    @NonNull
    public final View vProductIntroductionLeft;

    @NonNull
    public final View vProductIntroductionRight;

    /**
     * Copies each argument without checking it; bind passes only views it has already confirmed
     * non-null. A direct caller must keep this exact order, since long runs of parameters share a
     * type and swapping two of them would still compile.
     */
    public ItemMachineForCheckBinding(@NonNull ConstraintLayout rootView,
            @NonNull PageBannerLayout bannerHead, @NonNull ConstraintLayout clGoodIntroduction,
            @NonNull ConstraintLayout clGoodIntroductionTip,
            @NonNull ConstraintLayout clGroupOnPeoples, @NonNull ConstraintLayout clGrouponTitle,
            @NonNull ConstraintLayout clOtherRecommend, @NonNull ConstraintLayout clPrice,
            @NonNull ConstraintLayout clSelectProduct, @NonNull ImageView ivCollect,
            @NonNull ImageView ivGoSelect, @NonNull ImageView ivGroupOnLabelPeople,
            @NonNull ImageView ivGroupOnPeoplesPlayMethodArrow,
            @NonNull ImageView ivGroupOnPeoplesSeeAllArrow, @NonNull ImageView ivTipMsg,
            @NonNull LinearLayout llGroupOnPeoples, @NonNull LinearLayout llPhotos,
            @NonNull LinearLayout llProductImage, @NonNull SolvaTixGroupOnTimeView mbgotvData,
            @NonNull StrokeTextView tipMsg, @NonNull TextView tvCollectNumber,
            @NonNull TextView tvEndTip, @NonNull TextView tvGoodDetailDescription,
            @NonNull TextView tvGoodIntroduction, @NonNull TextView tvGoodOther,
            @NonNull TextView tvGroupOnLabelPeople, @NonNull TextView tvGroupOnPeoplesSeeAll,
            @NonNull TextView tvGroupOnPeoplesTitle, @NonNull TextView tvGroupOnPlayMethod,
            @NonNull TextView tvGroupOnPlayMethodDesc, @NonNull TextView tvPrice,
            @NonNull TextView tvProductTitle, @NonNull TextView tvSeletedLabel,
            @NonNull TextView tvSeletedPlease, @NonNull View vGoodOtherLeft,
            @NonNull View vGoodOtherRight, @NonNull View vGroupLabelRightTip,
            @NonNull View vGroupOnPeopleLines, @NonNull View vGroupOnTip,
            @NonNull View vProductIntroductionLeft, @NonNull View vProductIntroductionRight) {
        // Fields are final, so a binding keeps pointing at these views even if they are later
        // removed from or replaced in the tree.
        this.rootView = rootView;
        this.bannerHead = bannerHead;
        this.clGoodIntroduction = clGoodIntroduction;
        this.clGoodIntroductionTip = clGoodIntroductionTip;
        this.clGroupOnPeoples = clGroupOnPeoples;
        this.clGrouponTitle = clGrouponTitle;
        this.clOtherRecommend = clOtherRecommend;
        this.clPrice = clPrice;
        this.clSelectProduct = clSelectProduct;
        this.ivCollect = ivCollect;
        this.ivGoSelect = ivGoSelect;
        this.ivGroupOnLabelPeople = ivGroupOnLabelPeople;
        this.ivGroupOnPeoplesPlayMethodArrow = ivGroupOnPeoplesPlayMethodArrow;
        this.ivGroupOnPeoplesSeeAllArrow = ivGroupOnPeoplesSeeAllArrow;
        this.ivTipMsg = ivTipMsg;
        this.llGroupOnPeoples = llGroupOnPeoples;
        this.llPhotos = llPhotos;
        this.llProductImage = llProductImage;
        this.mbgotvData = mbgotvData;
        this.tipMsg = tipMsg;
        this.tvCollectNumber = tvCollectNumber;
        this.tvEndTip = tvEndTip;
        this.tvGoodDetailDescription = tvGoodDetailDescription;
        this.tvGoodIntroduction = tvGoodIntroduction;
        this.tvGoodOther = tvGoodOther;
        this.tvGroupOnLabelPeople = tvGroupOnLabelPeople;
        this.tvGroupOnPeoplesSeeAll = tvGroupOnPeoplesSeeAll;
        this.tvGroupOnPeoplesTitle = tvGroupOnPeoplesTitle;
        this.tvGroupOnPlayMethod = tvGroupOnPlayMethod;
        this.tvGroupOnPlayMethodDesc = tvGroupOnPlayMethodDesc;
        this.tvPrice = tvPrice;
        this.tvProductTitle = tvProductTitle;
        this.tvSeletedLabel = tvSeletedLabel;
        this.tvSeletedPlease = tvSeletedPlease;
        this.vGoodOtherLeft = vGoodOtherLeft;
        this.vGoodOtherRight = vGoodOtherRight;
        this.vGroupLabelRightTip = vGroupLabelRightTip;
        this.vGroupOnPeopleLines = vGroupOnPeopleLines;
        this.vGroupOnTip = vGroupOnTip;
        this.vProductIntroductionLeft = vProductIntroductionLeft;
        this.vProductIntroductionRight = vProductIntroductionRight;
    }

    /**
     * Narrows the View return type declared by ViewBinding to ConstraintLayout and returns the
     * same object as the public rootView field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Needs no null check: rootView is final and bind never constructs a binding without a
        // root.
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params and nothing
     * is attached; the caller must add getRoot to a container itself.
     */
    @NonNull
    public static ItemMachineForCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets LayoutInflater build the root's layout params for that container type,
     * while attachment stays under the control of attachToParent.
     */
    @NonNull
    public static ItemMachineForCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here because LayoutInflater returns the parent, not the new root,
        // when it attaches, and bind needs the inflated root.
        View root = inflater.inflate(R.layout.item_machine_for_check, parent, false);
        // Attaching by hand keeps root pointing at the inflated tree; attachToParent true
        // therefore requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a required view is missing the exception is
        // thrown with the new root already added to parent.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a ConstraintLayout containing all forty ids, however it was
     * inflated. ViewBindings.findChildViewById returns null for an id it cannot find, and each
     * null ends the search.
     */
    @NonNull
    public static ItemMachineForCheckBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view for the error message.
        int id;
        // Each step assigns id before searching, so on an early break id still holds the id that
        // failed; the block ends in return, so the code after it runs only on failure.
        missingId: {
            id = R.id.banner_head;
            // The generic lookup is cast to the local's declared type on assignment, so a view
            // that exists under banner_head but is not a PageBannerLayout raises
            // ClassCastException here, not the missing-view error.
            PageBannerLayout bannerHead = ViewBindings.findChildViewById(rootView, id);
            if (bannerHead == null) {
                break missingId;
            }

            // Ids are checked in ascending name order, so when several are missing the message
            // names the one that sorts first; with both cl_price and tv_price absent it reports
            // cl_price.
            id = R.id.cl_good_introduction;
            ConstraintLayout clGoodIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (clGoodIntroduction == null) {
                break missingId;
            }

            id = R.id.cl_good_introduction_tip;
            ConstraintLayout clGoodIntroductionTip = ViewBindings.findChildViewById(rootView, id);
            if (clGoodIntroductionTip == null) {
                break missingId;
            }

            id = R.id.cl_group_on_peoples;
            ConstraintLayout clGroupOnPeoples = ViewBindings.findChildViewById(rootView, id);
            if (clGroupOnPeoples == null) {
                break missingId;
            }

            id = R.id.cl_groupon_title;
            ConstraintLayout clGrouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (clGrouponTitle == null) {
                break missingId;
            }

            id = R.id.cl_other_recommend;
            ConstraintLayout clOtherRecommend = ViewBindings.findChildViewById(rootView, id);
            if (clOtherRecommend == null) {
                break missingId;
            }

            id = R.id.cl_price;
            ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
            if (clPrice == null) {
                break missingId;
            }

            id = R.id.cl_select_product;
            ConstraintLayout clSelectProduct = ViewBindings.findChildViewById(rootView, id);
            if (clSelectProduct == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_go_select;
            ImageView ivGoSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivGoSelect == null) {
                break missingId;
            }

            id = R.id.iv_group_on_label_people;
            ImageView ivGroupOnLabelPeople = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupOnLabelPeople == null) {
                break missingId;
            }

            id = R.id.iv_group_on_peoples_play_method_arrow;
            ImageView ivGroupOnPeoplesPlayMethodArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupOnPeoplesPlayMethodArrow == null) {
                break missingId;
            }

            id = R.id.iv_group_on_peoples_see_all_arrow;
            ImageView ivGroupOnPeoplesSeeAllArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupOnPeoplesSeeAllArrow == null) {
                break missingId;
            }

            id = R.id.iv_tip_msg;
            ImageView ivTipMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivTipMsg == null) {
                break missingId;
            }

            id = R.id.ll_group_on_peoples;
            LinearLayout llGroupOnPeoples = ViewBindings.findChildViewById(rootView, id);
            if (llGroupOnPeoples == null) {
                break missingId;
            }

            id = R.id.ll_photos;
            LinearLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
            if (llPhotos == null) {
                break missingId;
            }

            id = R.id.ll_product_image;
            LinearLayout llProductImage = ViewBindings.findChildViewById(rootView, id);
            if (llProductImage == null) {
                break missingId;
            }

            id = R.id.mbgotv_data;
            // Same cast rule with the app's own view class: the view under mbgotv_data must be a
            // SolvaTixGroupOnTimeView or a subclass of it.
            SolvaTixGroupOnTimeView mbgotvData = ViewBindings.findChildViewById(rootView, id);
            if (mbgotvData == null) {
                break missingId;
            }

            id = R.id.tip_msg;
            StrokeTextView tipMsg = ViewBindings.findChildViewById(rootView, id);
            if (tipMsg == null) {
                break missingId;
            }

            // The TextView checks from here accept any TextView subclass, so replacing a plain
            // TextView with a subclass in the layout needs no change to this method.
            id = R.id.tv_collect_number;
            TextView tvCollectNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectNumber == null) {
                break missingId;
            }

            id = R.id.tv_end_tip;
            TextView tvEndTip = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTip == null) {
                break missingId;
            }

            id = R.id.tv_good_detail_description;
            TextView tvGoodDetailDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodDetailDescription == null) {
                break missingId;
            }

            id = R.id.tv_good_introduction;
            TextView tvGoodIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodIntroduction == null) {
                break missingId;
            }

            id = R.id.tv_good_other;
            TextView tvGoodOther = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodOther == null) {
                break missingId;
            }

            id = R.id.tv_group_on_label_people;
            TextView tvGroupOnLabelPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupOnLabelPeople == null) {
                break missingId;
            }

            id = R.id.tv_group_on_peoples_see_all;
            TextView tvGroupOnPeoplesSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupOnPeoplesSeeAll == null) {
                break missingId;
            }

            id = R.id.tv_group_on_peoples_title;
            TextView tvGroupOnPeoplesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupOnPeoplesTitle == null) {
                break missingId;
            }

            id = R.id.tv_group_on_play_method;
            TextView tvGroupOnPlayMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupOnPlayMethod == null) {
                break missingId;
            }

            id = R.id.tv_group_on_play_method_desc;
            TextView tvGroupOnPlayMethodDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupOnPlayMethodDesc == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTitle == null) {
                break missingId;
            }

            id = R.id.tv_seleted_label;
            TextView tvSeletedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSeletedLabel == null) {
                break missingId;
            }

            id = R.id.tv_seleted_please;
            TextView tvSeletedPlease = ViewBindings.findChildViewById(rootView, id);
            if (tvSeletedPlease == null) {
                break missingId;
            }

            id = R.id.v_good_other_left;
            View vGoodOtherLeft = ViewBindings.findChildViewById(rootView, id);
            if (vGoodOtherLeft == null) {
                break missingId;
            }

            id = R.id.v_good_other_right;
            View vGoodOtherRight = ViewBindings.findChildViewById(rootView, id);
            if (vGoodOtherRight == null) {
                break missingId;
            }

            id = R.id.v_group_label_right_tip;
            View vGroupLabelRightTip = ViewBindings.findChildViewById(rootView, id);
            if (vGroupLabelRightTip == null) {
                break missingId;
            }

            id = R.id.v_group_on_people_lines;
            View vGroupOnPeopleLines = ViewBindings.findChildViewById(rootView, id);
            if (vGroupOnPeopleLines == null) {
                break missingId;
            }

            id = R.id.v_group_on_tip;
            View vGroupOnTip = ViewBindings.findChildViewById(rootView, id);
            if (vGroupOnTip == null) {
                break missingId;
            }

            id = R.id.v_product_introduction_left;
            View vProductIntroductionLeft = ViewBindings.findChildViewById(rootView, id);
            if (vProductIntroductionLeft == null) {
                break missingId;
            }

            // Last check; when only v_product_introduction_right is missing, all thirty-nine
            // earlier lookups have already run before the failure is reported.
            id = R.id.v_product_introduction_right;
            View vProductIntroductionRight = ViewBindings.findChildViewById(rootView, id);
            if (vProductIntroductionRight == null) {
                break missingId;
            }

            // Reached only after all forty lookups succeed; the root is cast to ConstraintLayout
            // just here, so a tree that lacks a child reports the missing id even if its root type
            // is also wrong.
            return new ItemMachineForCheckBinding((ConstraintLayout) rootView, bannerHead,
                    clGoodIntroduction, clGoodIntroductionTip, clGroupOnPeoples, clGrouponTitle,
                    clOtherRecommend, clPrice, clSelectProduct, ivCollect, ivGoSelect,
                    ivGroupOnLabelPeople, ivGroupOnPeoplesPlayMethodArrow, ivGroupOnPeoplesSeeAllArrow,
                    ivTipMsg, llGroupOnPeoples, llPhotos, llProductImage, mbgotvData, tipMsg,
                    tvCollectNumber, tvEndTip, tvGoodDetailDescription, tvGoodIntroduction, tvGoodOther,
                    tvGroupOnLabelPeople, tvGroupOnPeoplesSeeAll, tvGroupOnPeoplesTitle, tvGroupOnPlayMethod,
                    tvGroupOnPlayMethodDesc, tvPrice, tvProductTitle, tvSeletedLabel, tvSeletedPlease,
                    vGoodOtherLeft, vGoodOtherRight, vGroupLabelRightTip, vGroupOnPeopleLines, vGroupOnTip,
                    vProductIntroductionLeft, vProductIntroductionRight);
        }
        // getResourceName gives the package:type/entry form, so a missing tv_price produces a
        // message ending in id/tv_price.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so neither bind nor the inflate methods declare it; no inflated views are
        // removed before it propagates.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
