/*
 * Wraps the activity_machine_box_v2_select layout, a larger screen holding lists, labels, a timer
 * view and an included title block, in typed fields. A caller either inflates the layout through
 * one of the two inflate methods or hands an existing tree to bind. Each path ends in bind, which
 * looks up every required child in a fixed order and builds the binding only if all are there. The
 * included title is not kept as a raw view but wrapped in its own ItemCommonTitleBinding, so
 * callers reach its inner views through titleBinding. The root must be a ConstraintLayout, and
 * getRoot returns it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.bralelia.view.SharkTipView;
import cc.topop.gacha.ui.v4.machineboxv2.view.CountTimerTextView;
import cc.topop.gacha.ui.v4.machineboxv2.view.FunctionCardLabelView;
import cc.topop.gacha.ui.v4.machineboxv2.view.BraleLiaCellLayout;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

/**
 * An instance exists only after all twenty-four child views and the root have been resolved. There
 * is no partly filled state, and later field reads need no null checks.
 */
public final class ActivityBraleLiaV2SelectBinding implements ViewBinding {
    /**
     * Typed as the project's BraleLiaCellLayout, so the view with id cell_layout must be that
     * class or the lookup in bind fails on the cast.
     */
    @NonNull
    public final BraleLiaCellLayout cellLayout;
    @NonNull
    public final ConstraintLayout clCommitBuy;
    @NonNull
    public final ConstraintLayout clProductLayout;
    @NonNull
    public final ConstraintLayout clProps;
    @NonNull
    public final ConstraintLayout clSeeRecordLayout;
    @NonNull
    public final ConstraintLayout clTopTitleLayout;
    @NonNull
    public final FrameLayout flRecordLayout;
    /**
     * Although named as a grid, it is a plain RecyclerView; how its items are laid out is decided
     * by whatever layout manager the caller sets, not here.
     */
    @NonNull
    public final RecyclerView gridRecordLayout;
    @NonNull
    public final ImageView ivAnimView;
    @NonNull
    public final ImageView ivBackgroundImage;
    /**
     * labelDisplayCard, labelShake and labelTipCard share the FunctionCardLabelView type but are
     * separate views found under three different ids, so each must be present in the layout.
     */
    @NonNull
    public final FunctionCardLabelView labelDisplayCard;
    @NonNull
    public final FunctionCardLabelView labelShake;
    @NonNull
    public final FunctionCardLabelView labelTipCard;
    @NonNull
    public final RecyclerView rvProductList;
    /**
     * The same object passed into bind, never found by id, and the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Typed as SharkTipView from the project's own view package, so the view with id
     * shark_tip_view must be of that class.
     */
    @NonNull
    public final SharkTipView sharkTipView;
    /**
     * Unlike the other fields this is not a view but a nested binding. It is made from the view
     * with id title, so reach the title's inner views through it and not through this binding
     * directly.
     */
    @NonNull
    public final ItemCommonTitleBinding titleBinding;
    @NonNull
    public final GachaButtonViewV4 tvAddOptions;
    @NonNull
    public final TextView tvBuyDescription;
    @NonNull
    public final TextView tvCommitBuy;
    @NonNull
    public final TextView tvMachineTitle;
    @NonNull
    public final TextView tvSeeRecordText;
    @NonNull
    public final TextView tvSwitch;
    /**
     * A CountTimerTextView from the project's view package, found under id tv_timer. Any timing
     * behaviour belongs to that class, not to this binding.
     */
    @NonNull
    public final CountTimerTextView tvTimer;
    @NonNull
    public final TextView tvToolsSwitchTip;

    /**
     * Plain field assignment with no checks. Code outside bind that calls this directly must
     * supply all twenty-five non-null arguments, including an already built
     * ItemCommonTitleBinding.
     */
    public ActivityBraleLiaV2SelectBinding(@NonNull ConstraintLayout rootLayout, @NonNull BraleLiaCellLayout cellLayout, @NonNull ConstraintLayout clCommitBuy, @NonNull ConstraintLayout clProductLayout, @NonNull ConstraintLayout clProps, @NonNull ConstraintLayout clSeeRecordLayout, @NonNull ConstraintLayout clTopTitleLayout, @NonNull FrameLayout flRecordLayout, @NonNull RecyclerView gridRecordLayout, @NonNull ImageView ivAnimView, @NonNull ImageView ivBackgroundImage, @NonNull FunctionCardLabelView labelDisplayCard, @NonNull FunctionCardLabelView labelShake, @NonNull FunctionCardLabelView labelTipCard, @NonNull RecyclerView rvProductList, @NonNull SharkTipView sharkTipView, @NonNull ItemCommonTitleBinding titleBinding, @NonNull GachaButtonViewV4 tvAddOptions, @NonNull TextView tvBuyDescription, @NonNull TextView tvCommitBuy, @NonNull TextView tvMachineTitle, @NonNull TextView tvSeeRecordText, @NonNull TextView tvSwitch, @NonNull CountTimerTextView tvTimer, @NonNull TextView tvToolsSwitchTip) {
        this.rootLayout = rootLayout;
        this.cellLayout = cellLayout;
        this.clCommitBuy = clCommitBuy;
        this.clProductLayout = clProductLayout;
        this.clProps = clProps;
        this.clSeeRecordLayout = clSeeRecordLayout;
        this.clTopTitleLayout = clTopTitleLayout;
        this.flRecordLayout = flRecordLayout;
        this.gridRecordLayout = gridRecordLayout;
        this.ivAnimView = ivAnimView;
        this.ivBackgroundImage = ivBackgroundImage;
        this.labelDisplayCard = labelDisplayCard;
        this.labelShake = labelShake;
        this.labelTipCard = labelTipCard;
        this.rvProductList = rvProductList;
        this.sharkTipView = sharkTipView;
        this.titleBinding = titleBinding;
        this.tvAddOptions = tvAddOptions;
        this.tvBuyDescription = tvBuyDescription;
        this.tvCommitBuy = tvCommitBuy;
        this.tvMachineTitle = tvMachineTitle;
        this.tvSeeRecordText = tvSeeRecordText;
        this.tvSwitch = tvSwitch;
        this.tvTimer = tvTimer;
        this.tvToolsSwitchTip = tvToolsSwitchTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root ConstraintLayout. Use it as the content view when this binding backs an
        // activity.
        return this.rootLayout;
    }

    @NonNull
    public static ActivityBraleLiaV2SelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from a container, so its layout_
        // attributes take effect only once some parent adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBraleLiaV2SelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the call always returns the layout root. The parent, if
        // given, is used only so the inflater can build fitting LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_machine_box_v2_select, parent, false);
        // Attaching is done by hand here. With attachToParent true and a null parent this line
        // dereferences null, so callers pass a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        // Routes inflated views through the same checked lookup that callers with an existing tree
        // use.
        return bind(root);
    }

    @NonNull
    public static ActivityBraleLiaV2SelectBinding bind(@NonNull View rootView) {
        // Each step first stores the id it is about to look up. When a lookup comes back null,
        // control drops out of the nested ifs to the final throw with id still naming that view.
        int id = R.id.cell_layout;
        // findChildViewById gives null when nothing under rootView carries the id. The nesting
        // then stops further lookups, so the check order sets which missing view gets reported.
        BraleLiaCellLayout cellLayout = ViewBindings.findChildViewById(rootView, id);
        if (cellLayout != null) {
            id = R.id.cl_commit_buy;
            ConstraintLayout clCommitBuy = ViewBindings.findChildViewById(rootView, id);
            if (clCommitBuy != null) {
                id = R.id.cl_product_layout;
                ConstraintLayout clProductLayout = ViewBindings.findChildViewById(rootView, id);
                if (clProductLayout != null) {
                    id = R.id.cl_props;
                    ConstraintLayout clProps = ViewBindings.findChildViewById(rootView, id);
                    if (clProps != null) {
                        id = R.id.cl_see_record_layout;
                        ConstraintLayout clSeeRecordLayout = ViewBindings.findChildViewById(rootView, id);
                        if (clSeeRecordLayout != null) {
                            id = R.id.cl_top_title_layout;
                            ConstraintLayout clTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
                            if (clTopTitleLayout != null) {
                                id = R.id.fl_record_layout;
                                FrameLayout flRecordLayout = ViewBindings.findChildViewById(rootView, id);
                                if (flRecordLayout != null) {
                                    id = R.id.grid_record_layout;
                                    RecyclerView gridRecordLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (gridRecordLayout != null) {
                                        id = R.id.iv_anim_view;
                                        ImageView ivAnimView = ViewBindings.findChildViewById(rootView, id);
                                        if (ivAnimView != null) {
                                            id = R.id.iv_background_image;
                                            ImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
                                            if (ivBackgroundImage != null) {
                                                id = R.id.label_display_card;
                                                FunctionCardLabelView labelDisplayCard = ViewBindings.findChildViewById(rootView, id);
                                                if (labelDisplayCard != null) {
                                                    id = R.id.label_shake;
                                                    FunctionCardLabelView labelShake = ViewBindings.findChildViewById(rootView, id);
                                                    if (labelShake != null) {
                                                        id = R.id.label_tip_card;
                                                        FunctionCardLabelView labelTipCard = ViewBindings.findChildViewById(rootView, id);
                                                        if (labelTipCard != null) {
                                                            id = R.id.rv_product_list;
                                                            RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
                                                            if (rvProductList != null) {
                                                                id = R.id.shark_tip_view;
                                                                SharkTipView sharkTipView = ViewBindings.findChildViewById(rootView, id);
                                                                if (sharkTipView != null) {
                                                                    // The title is looked up as a plain View first, so
                                                                    // the missing-view check here covers the include
                                                                    // itself and not its inner children.
                                                                    id = R.id.title;
                                                                    View titleView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (titleView != null) {
                                                                        // Builds the nested binding right away, before the
                                                                        // remaining lookups. Any failure inside
                                                                        // ItemCommonTitleBinding.bind therefore comes up
                                                                        // ahead of checks for tv_add_options and later ids.
                                                                        ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(titleView);
                                                                        // id is reassigned only after the title binding has
                                                                        // been built. If the nested bind succeeds but a
                                                                        // later view is missing, the message names that
                                                                        // later view and not the title.
                                                                        id = R.id.tv_add_options;
                                                                        GachaButtonViewV4 tvAddOptions = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvAddOptions != null) {
                                                                            id = R.id.tv_buy_description;
                                                                            TextView tvBuyDescription = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvBuyDescription != null) {
                                                                                id = R.id.tv_commit_buy;
                                                                                TextView tvCommitBuy = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvCommitBuy != null) {
                                                                                    id = R.id.tv_machine_title;
                                                                                    TextView tvMachineTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvMachineTitle != null) {
                                                                                        id = R.id.tv_see_record_text;
                                                                                        TextView tvSeeRecordText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvSeeRecordText != null) {
                                                                                            id = R.id.tv_switch;
                                                                                            TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvSwitch != null) {
                                                                                                id = R.id.tv_timer;
                                                                                                // The generic lookup takes its type from the
                                                                                                // assignment, so a view under id tv_timer that is
                                                                                                // not a CountTimerTextView fails with
                                                                                                // ClassCastException rather than returning null.
                                                                                                CountTimerTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTimer != null) {
                                                                                                    id = R.id.tv_tools_switch_tip;
                                                                                                    TextView tvToolsSwitchTip = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvToolsSwitchTip != null) {
                                                                                                        // Reached only after all twenty-four lookups
                                                                                                        // succeed. The cast needs the layout's root to be a
                                                                                                        // ConstraintLayout, or it throws ClassCastException.
                                                                                                        return new ActivityBraleLiaV2SelectBinding((ConstraintLayout) rootView, cellLayout, clCommitBuy, clProductLayout, clProps, clSeeRecordLayout, clTopTitleLayout, flRecordLayout, gridRecordLayout, ivAnimView, ivBackgroundImage, labelDisplayCard, labelShake, labelTipCard, rvProductList, sharkTipView, titleBinding, tvAddOptions, tvBuyDescription, tvCommitBuy, tvMachineTitle, tvSeeRecordText, tvSwitch, tvTimer, tvToolsSwitchTip);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing view in lookup order. For example, if cl_props and
        // tv_switch are both absent, the message names cl_props, because the nesting never gets to
        // tv_switch. getResourceName returns the full package:id/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
