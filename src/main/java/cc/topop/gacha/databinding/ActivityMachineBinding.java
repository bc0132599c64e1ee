/*
 * Binds the activity_machine layout: a ConstraintLayout root with a SuspendButton, an included
 * machine-info section, the machine bottom, title and main views, and a RelativeLayout container.
 * inflate creates the tree unattached, optionally adds it to a parent, then calls bind. bind
 * resolves the six children in a fixed order and updates id before each lookup. A missing child
 * therefore produces a NullPointerException carrying that child's resource name. The binding is
 * built only when all six are found.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.machine.view.MachineBottomView;
import cc.topop.gacha.ui.machine.view.MachineTitleView;
import cc.topop.gacha.ui.machine.view.MachineView;
import cc.topop.gacha.ui.widget.SuspendButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMachineBinding implements ViewBinding {
    public final RelativeLayout container;
    /**
     * Nested binding built from the machine_info view by ItemActivityMachineInfoBinding.bind.
     */
    public final ItemActivityMachineInfoBinding machineInfoBinding;
    public final MachineBottomView machineBottomView;
    public final MachineTitleView machineTitleView;
    public final MachineView machineView;
    public final SuspendButton noobMachineButton;
    public final ConstraintLayout rootView;

    /**
     * Parameters follow bind's lookup order with the root first. Adding a view means changing this
     * signature and the one call in bind together.
     */
    public ActivityMachineBinding(ConstraintLayout constraintLayout, SuspendButton suspendButton, ItemActivityMachineInfoBinding itemActivityMachineInfoBinding, MachineBottomView machineBottomView, MachineTitleView machineTitleView, MachineView machineView, RelativeLayout relativeLayout) {
        this.rootView = constraintLayout;
        this.noobMachineButton = suspendButton;
        this.machineInfoBinding = itemActivityMachineInfoBinding;
        this.machineBottomView = machineBottomView;
        this.machineTitleView = machineTitleView;
        this.machineView = machineView;
        this.container = relativeLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMachineBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null because addView is called on it. Attaching
     * happens before bind, so a bind failure leaves the view attached.
     */
    public static ActivityMachineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_machine, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMachineBinding bind(View view) {
        int id = R.id.iv_noob_machine;
        // The generic lookup casts to SuspendButton at this assignment, so another view class at
        // iv_noob_machine fails with ClassCastException.
        SuspendButton suspendButton = ViewBindings.findChildViewById(view, id);
        if (suspendButton != null) {
            id = R.id.machine_info;
            View findChildView = ViewBindings.findChildViewById(view, id);
            if (findChildView != null) {
                // Any exception from the nested bind leaves this method before the remaining four
                // views are checked.
                ItemActivityMachineInfoBinding bind = ItemActivityMachineInfoBinding.bind(findChildView);
                id = R.id.mbv_machine_bottom_view;
                MachineBottomView machineBottomView = ViewBindings.findChildViewById(view, id);
                if (machineBottomView != null) {
                    id = R.id.mtv_title;
                    MachineTitleView machineTitleView = ViewBindings.findChildViewById(view, id);
                    if (machineTitleView != null) {
                        id = R.id.mv_machine_view;
                        MachineView machineView = ViewBindings.findChildViewById(view, id);
                        if (machineView != null) {
                            id = R.id.rl_container;
                            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
                            if (relativeLayout != null) {
                                // The root is cast to ConstraintLayout, so bind must be given this
                                // layout's top view.
                                return new ActivityMachineBinding((ConstraintLayout) view, suspendButton, bind, machineBottomView, machineTitleView, machineView, relativeLayout);
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the first child not found. Example: if only rl_container is missing,
        // every earlier check passes and id was last set to R.id.rl_container, so the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
