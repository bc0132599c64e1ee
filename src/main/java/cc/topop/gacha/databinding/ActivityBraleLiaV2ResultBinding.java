/*
 * Ties the views of the activity_machine_box_v2_result layout to typed fields so callers never
 * call findViewById themselves. The class gives three entry points: the two inflate methods build
 * a new view tree, and bind wraps a tree that already exists. Both inflate methods end in bind,
 * which fills every field or throws. The layout root is returned by getRoot and must be a
 * ConstraintLayout. After construction the binding only holds references to the views, so it
 * changes nothing while the views are in use.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

/**
 * Holds one final reference per required view, so an instance is either fully filled or never
 * created at all, because bind throws instead of returning a partial object.
 */
public final class ActivityBraleLiaV2ResultBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivArrowLeft;
    @NonNull
    public final AppCompatImageView ivArrowRight;
    @NonNull
    public final ImageView ivIsDonation;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivResultTryTip;
    @NonNull
    public final RecyclerView rvResult;
    /**
     * Set to the same object that was passed to bind, not found by id, so it is the tree's own top
     * view and is what getRoot hands back.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvBuyResultTips;
    /**
     * Typed as the project's GachaButtonViewV4, so bind only accepts it if the view with id
     * tv_continue_to_go_buy really is that class; the generic lookup would otherwise fail with a
     * ClassCastException at assignment.
     */
    @NonNull
    public final GachaButtonViewV4 tvContinueToGoBuy;
    @NonNull
    public final TextView tvDonationLabel;
    @NonNull
    public final TextView tvDonationProductName;
    @NonNull
    public final TextView tvGiveMyFriend;
    @NonNull
    public final TextView tvGoCabinet;
    @NonNull
    public final TextView tvMachineName;
    @NonNull
    public final TextView tvResultProductTip;
    @NonNull
    public final TextView tvTryText;
    /**
     * Kept as a plain View because only View behaviour is needed from it, so any widget type under
     * id v_result_try_tip is accepted.
     */
    @NonNull
    public final View vResultTryTip;

    public ActivityBraleLiaV2ResultBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView ivArrowLeft, @NonNull AppCompatImageView ivArrowRight, @NonNull ImageView ivIsDonation, @NonNull ImageView ivLeft, @NonNull ImageView ivResultTryTip, @NonNull RecyclerView rvResult, @NonNull TextView tvBuyResultTips, @NonNull GachaButtonViewV4 tvContinueToGoBuy, @NonNull TextView tvDonationLabel, @NonNull TextView tvDonationProductName, @NonNull TextView tvGiveMyFriend, @NonNull TextView tvGoCabinet, @NonNull TextView tvMachineName, @NonNull TextView tvResultProductTip, @NonNull TextView tvTryText, @NonNull View vResultTryTip) {
        this.rootLayout = rootLayout;
        this.ivArrowLeft = ivArrowLeft;
        this.ivArrowRight = ivArrowRight;
        this.ivIsDonation = ivIsDonation;
        this.ivLeft = ivLeft;
        this.ivResultTryTip = ivResultTryTip;
        this.rvResult = rvResult;
        this.tvBuyResultTips = tvBuyResultTips;
        this.tvContinueToGoBuy = tvContinueToGoBuy;
        this.tvDonationLabel = tvDonationLabel;
        this.tvDonationProductName = tvDonationProductName;
        this.tvGiveMyFriend = tvGiveMyFriend;
        this.tvGoCabinet = tvGoCabinet;
        this.tvMachineName = tvMachineName;
        this.tvResultProductTip = tvResultProductTip;
        this.tvTryText = tvTryText;
        this.vResultTryTip = vResultTryTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind was given, which is what an activity would pass
        // to setContentView.
        return this.rootLayout;
    }

    @NonNull
    public static ActivityBraleLiaV2ResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root view is created without LayoutParams from any
        // container and its layout_ attributes have no parent to apply against until it is
        // attached somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBraleLiaV2ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given: the parent still lets the
        // inflater build correct LayoutParams for the root, while attaching is done by hand below
        // so that the returned view is always the layout root and never the parent.
        View root = inflater.inflate(R.layout.activity_machine_box_v2_result, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Shares the same lookup path as a caller that inflated the view tree in another way.
        return bind(root);
    }

    @NonNull
    public static ActivityBraleLiaV2ResultBinding bind(@NonNull View rootView) {
        // The id variable is updated before each lookup, so that when a lookup returns null it
        // still names the view that was missing; the throw at the end reads it.
        int id = R.id.iv_arrow_left;
        // findChildViewById returns null when no view with this id is found under rootView, which
        // is what each nested if tests before going on.
        AppCompatImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
        if (ivArrowLeft != null) {
            id = R.id.iv_arrow_right;
            AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight != null) {
                id = R.id.iv_isDonation;
                ImageView ivIsDonation = ViewBindings.findChildViewById(rootView, id);
                if (ivIsDonation != null) {
                    id = R.id.iv_left;
                    ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
                    if (ivLeft != null) {
                        id = R.id.iv_result_try_tip;
                        ImageView ivResultTryTip = ViewBindings.findChildViewById(rootView, id);
                        if (ivResultTryTip != null) {
                            id = R.id.rv_result;
                            RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
                            if (rvResult != null) {
                                id = R.id.tv_buy_result_tips;
                                TextView tvBuyResultTips = ViewBindings.findChildViewById(rootView, id);
                                if (tvBuyResultTips != null) {
                                    id = R.id.tv_continue_to_go_buy;
                                    GachaButtonViewV4 tvContinueToGoBuy = ViewBindings.findChildViewById(rootView, id);
                                    if (tvContinueToGoBuy != null) {
                                        id = R.id.tv_donation_label;
                                        TextView tvDonationLabel = ViewBindings.findChildViewById(rootView, id);
                                        if (tvDonationLabel != null) {
                                            id = R.id.tv_donation_product_name;
                                            TextView tvDonationProductName = ViewBindings.findChildViewById(rootView, id);
                                            if (tvDonationProductName != null) {
                                                id = R.id.tv_give_my_friend;
                                                TextView tvGiveMyFriend = ViewBindings.findChildViewById(rootView, id);
                                                if (tvGiveMyFriend != null) {
                                                    id = R.id.tv_go_cabinet;
                                                    TextView tvGoCabinet = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvGoCabinet != null) {
                                                        id = R.id.tv_machine_name;
                                                        TextView tvMachineName = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvMachineName != null) {
                                                            id = R.id.tv_result_product_tip;
                                                            TextView tvResultProductTip = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvResultProductTip != null) {
                                                                id = R.id.tv_try_text;
                                                                TextView tvTryText = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvTryText != null) {
                                                                    id = R.id.v_result_try_tip;
                                                                    View vResultTryTip = ViewBindings.findChildViewById(rootView, id);
                                                                    if (vResultTryTip != null) {
                                                                        // Only reached when all sixteen lookups found a
                                                                        // view; the cast fails with ClassCastException if
                                                                        // the root of the given tree is not a
                                                                        // ConstraintLayout.
                                                                        return new ActivityBraleLiaV2ResultBinding((ConstraintLayout) rootView, ivArrowLeft, ivArrowRight, ivIsDonation, ivLeft, ivResultTryTip, rvResult, tvBuyResultTips, tvContinueToGoBuy, tvDonationLabel, tvDonationProductName, tvGiveMyFriend, tvGoCabinet, tvMachineName, tvResultProductTip, tvTryText, vResultTryTip);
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
                }
            }
        }
        // Reports just the first missing view in lookup order: for example, if tv_go_cabinet is
        // absent, id still holds R.id.tv_go_cabinet and the message ends with its full resource
        // name in the package:id/tv_go_cabinet form, even if later views are absent too.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
