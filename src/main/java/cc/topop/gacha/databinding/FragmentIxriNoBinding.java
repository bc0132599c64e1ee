/*
 * Holds typed references to the views of the fragment_egg_cabinet layout, including two included
 * layouts exposed as their own nested bindings. inflate builds the layout and passes its root to
 * bind. bind resolves each required child by id in a fixed order, wraps the included ones with
 * their binding classes, and returns an instance only when every lookup succeeds. Otherwise it
 * throws, naming the first missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.machineboxv2.view.FreeShippingTipView;
import cc.topop.gacha.ui.widget.TouchMoveView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class FragmentIxriNoBinding implements ViewBinding {
    public final FreeShippingTipView clPostageTipLayout;
    /**
     * Same object as rootView, since bind passes the root for both parameters.
     */
    public final ConstraintLayout containerLayout;
    public final ImageView donationRecordButton;
    /**
     * Unlike the other fields, filterLayout and includeTitle are bindings, not views. They are
     * built from the included layouts found at filter_layout and include_title.
     */
    public final SortFilterLayoutBinding filterLayout;
    public final Guideline guide;
    public final ItemCommonTitleBinding includeTitle;
    /**
     * Holds a TextView bound from ll_dont_want.
     */
    public final TextView llDontWant;
    public final RecyclerView recyData;
    public final ImageView rfvView;
    public final ConstraintLayout rootView;
    public final GachaSwipeRefreshLayout swipeRefreshLayout;
    public final TouchMoveView toolsMoveView;
    public final TextView tvCabinetPastDueTip;
    public final TextView tvGoBuy;
    public final TextView tvGoPlayMachine;
    public final View vBottomBg;

    /**
     * Only stores references. The two binding parameters must already be built by the caller; bind
     * creates them from the included views before calling this.
     */
    public FragmentIxriNoBinding(ConstraintLayout rootView, FreeShippingTipView clPostageTipLayout, ConstraintLayout containerLayout, ImageView donationRecordButton, SortFilterLayoutBinding filterLayout, Guideline guide, ItemCommonTitleBinding includeTitle, TextView llDontWant, RecyclerView recyData, ImageView rfvView, GachaSwipeRefreshLayout swipeRefreshLayout, TouchMoveView toolsMoveView, TextView tvCabinetPastDueTip, TextView tvGoBuy, TextView tvGoPlayMachine, View vBottomBg) {
        this.rootView = rootView;
        this.clPostageTipLayout = clPostageTipLayout;
        this.containerLayout = containerLayout;
        this.donationRecordButton = donationRecordButton;
        this.filterLayout = filterLayout;
        this.guide = guide;
        this.includeTitle = includeTitle;
        this.llDontWant = llDontWant;
        this.recyData = recyData;
        this.rfvView = rfvView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolsMoveView = toolsMoveView;
        this.tvCabinetPastDueTip = tvCabinetPastDueTip;
        this.tvGoBuy = tvGoBuy;
        this.tvGoPlayMachine = tvGoPlayMachine;
        this.vBottomBg = vBottomBg;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentIxriNoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The resource inflated is fragment_egg_cabinet. Attaching is done by hand after inflating
     * with false, so attachToParent true needs a non-null parent.
     */
    public static FragmentIxriNoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_egg_cabinet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentIxriNoBinding bind(View rootView) {
        // This lookup runs before the root cast below. A missing cl_postage_tip_layout is
        // therefore reported as a missing view even when the root is not a ConstraintLayout.
        int id = R.id.cl_postage_tip_layout;
        FreeShippingTipView freeShippingTipView = ViewBindings.findChildViewById(rootView, id);
        if (freeShippingTipView != null) {
            // Cast after the first lookup succeeds. A root of another type throws
            // ClassCastException here, before any further ids are checked.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.donation_record_button;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.filter_layout;
                // The included layout is first found as a plain View, so only its presence is
                // checked at this step.
                View filter_layout = ViewBindings.findChildViewById(rootView, id);
                if (filter_layout != null) {
                    // The found view is converted to SortFilterLayoutBinding right away, before
                    // the remaining lookups. A later missing id discards this nested binding along
                    // with everything else.
                    SortFilterLayoutBinding bind = SortFilterLayoutBinding.bind(filter_layout);
                    id = R.id.guide;
                    // A Guideline is required as well, so removing it from the layout makes bind
                    // fail with guide named in the message.
                    Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                    if (guideline != null) {
                        id = R.id.include_title;
                        View include_title = ViewBindings.findChildViewById(rootView, id);
                        if (include_title != null) {
                            // include_title goes through the same two steps as filter_layout: a
                            // presence check, then wrapping in ItemCommonTitleBinding.
                            ItemCommonTitleBinding bind2 = ItemCommonTitleBinding.bind(include_title);
                            id = R.id.ll_dont_want;
                            TextView textView = ViewBindings.findChildViewById(rootView, id);
                            if (textView != null) {
                                id = R.id.recy_data;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = R.id.rfv_view;
                                    ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
                                    if (imageView2 != null) {
                                        id = R.id.swipe_refresh_layout;
                                        GachaSwipeRefreshLayout gachaSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (gachaSwipeRefreshLayout != null) {
                                            id = R.id.tools_move_view;
                                            TouchMoveView touchMoveView = ViewBindings.findChildViewById(rootView, id);
                                            if (touchMoveView != null) {
                                                id = R.id.tv_cabinet_past_due_tip;
                                                TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                                                if (textView2 != null) {
                                                    id = R.id.tv_go_buy;
                                                    TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                                                    if (textView3 != null) {
                                                        id = R.id.tv_go_play_machine;
                                                        TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                                                        if (textView4 != null) {
                                                            id = R.id.v_bottom_bg;
                                                            View v_bottom_bg = ViewBindings.findChildViewById(rootView, id);
                                                            if (v_bottom_bg != null) {
                                                                // root is passed as both rootView and
                                                                // containerLayout. bind and bind2 are the nested
                                                                // bindings for the two included layouts.
                                                                return new FragmentIxriNoBinding(root, freeShippingTipView, root, imageView, bind, guideline, bind2, textView, recyclerView, imageView2, gachaSwipeRefreshLayout, touchMoveView, textView2, textView3, textView4, v_bottom_bg);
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
        // id still holds the lookup that returned null, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
