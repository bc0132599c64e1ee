/*
 * Connects the activity_machine_box_v2_select_more_for_order layout to typed fields through the
 * same inflate-then-bind path as the sibling bindings. bind resolves eleven children in a fixed
 * order, one of them a ConstraintLayout Barrier helper. It also wraps the included title in an
 * ItemCommonTitleBinding. The object is created only when every lookup succeeds, and getRoot
 * returns the root ConstraintLayout.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.machineboxv2.view.BraleLiaV2ContentLayout;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

public final class ActivityBraleLiaV2SelectMoreForOrderBinding implements ViewBinding {
    /**
     * A Barrier is a ConstraintLayout helper that is still a View, so it is found by id like the
     * others and its absence makes bind throw just the same.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout clTopLayout;
    /**
     * Resolved from id machine_box_layout, so that id has to stay on a BraleLiaV2ContentLayout in
     * the layout.
     */
    @NonNull
    public final BraleLiaV2ContentLayout braleLiaLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ItemCommonTitleBinding titleBinding;
    @NonNull
    public final GachaButtonViewV4 tvCommitBuy;
    @NonNull
    public final TextView tvDiscountPrice;
    @NonNull
    public final TextView tvMachineTitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTipsText;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vTop;

    /**
     * Stores the twelve arguments as given. Only bind checks that they were found, so direct
     * callers must pass non-null views.
     */
    public ActivityBraleLiaV2SelectMoreForOrderBinding(@NonNull ConstraintLayout rootLayout, @NonNull Barrier barrier, @NonNull ConstraintLayout clTopLayout, @NonNull BraleLiaV2ContentLayout braleLiaLayout, @NonNull ItemCommonTitleBinding titleBinding, @NonNull GachaButtonViewV4 tvCommitBuy, @NonNull TextView tvDiscountPrice, @NonNull TextView tvMachineTitle, @NonNull TextView tvPrice, @NonNull TextView tvTipsText, @NonNull View vLine1, @NonNull View vTop) {
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.clTopLayout = clTopLayout;
        this.braleLiaLayout = braleLiaLayout;
        this.titleBinding = titleBinding;
        this.tvCommitBuy = tvCommitBuy;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvMachineTitle = tvMachineTitle;
        this.tvPrice = tvPrice;
        this.tvTipsText = tvTipsText;
        this.vLine1 = vLine1;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityBraleLiaV2SelectMoreForOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBraleLiaV2SelectMoreForOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, which keeps the returned view the layout root. The optional
        // parent only shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_machine_box_v2_select_more_for_order, parent, false);
        // With attachToParent true, a null parent would make addView run on null, so a parent is
        // needed in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBraleLiaV2SelectMoreForOrderBinding bind(@NonNull View rootView) {
        // id is set before every lookup so the final exception can name the view whose lookup
        // returned null.
        int id = R.id.barrier;
        Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {
            id = R.id.cl_top_layout;
            ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (clTopLayout != null) {
                id = R.id.machine_box_layout;
                BraleLiaV2ContentLayout braleLiaLayout = ViewBindings.findChildViewById(rootView, id);
                if (braleLiaLayout != null) {
                    id = R.id.title;
                    View titleView = ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        // The nested title binding is built as soon as its view is found, ahead of
                        // tv_commit_buy and the later lookups.
                        ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(titleView);
                        id = R.id.tv_commit_buy;
                        GachaButtonViewV4 tvCommitBuy = ViewBindings.findChildViewById(rootView, id);
                        if (tvCommitBuy != null) {
                            id = R.id.tv_discount_price;
                            TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
                            if (tvDiscountPrice != null) {
                                id = R.id.tv_machine_title;
                                TextView tvMachineTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvMachineTitle != null) {
                                    id = R.id.tv_price;
                                    TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
                                    if (tvPrice != null) {
                                        id = R.id.tv_tips_text;
                                        TextView tvTipsText = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTipsText != null) {
                                            id = R.id.v_line1;
                                            View vLine1 = ViewBindings.findChildViewById(rootView, id);
                                            if (vLine1 != null) {
                                                id = R.id.v_top;
                                                View vTop = ViewBindings.findChildViewById(rootView, id);
                                                if (vTop != null) {
                                                    // Runs only after all eleven lookups succeed; the
                                                    // cast throws ClassCastException if the root is not
                                                    // a ConstraintLayout.
                                                    return new ActivityBraleLiaV2SelectMoreForOrderBinding((ConstraintLayout) rootView, barrier, clTopLayout, braleLiaLayout, titleBinding, tvCommitBuy, tvDiscountPrice, tvMachineTitle, tvPrice, tvTipsText, vLine1, vTop);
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
        // Reports the first missing id in lookup order; for example, a layout lacking v_line1
        // gives a message ending in the package:id/v_line1 resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
