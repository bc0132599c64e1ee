/*
 * Binds the repick-machine item layout to typed fields. inflate builds the tree from
 * view_item_repick_machine and hands its root to bind, which casts the root, looks up five
 * children by id and returns the binding. The root is exposed twice, as rootView and as layout,
 * and both refer to the same ConstraintLayout. Lookups stop at the first missing id, which is then
 * reported by resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.StrokeTextViewSimple;

public final class ViewItemRepickMachineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind fills this with the same object as rootView, by casting the root rather than by an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView ivToJumpRepickCover;

    @NonNull
    public final View ivToJumpRepickCoverTip;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final StrokeTextViewSimple tvRepickName;

    @NonNull
    public final View vNumberTip;

    public ViewItemRepickMachineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull ImageView ivToJumpRepickCover,
            @NonNull View ivToJumpRepickCoverTip, @NonNull TextView tvNumber,
            @NonNull StrokeTextViewSimple tvRepickName, @NonNull View vNumberTip) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivToJumpRepickCover = ivToJumpRepickCover;
        this.ivToJumpRepickCoverTip = ivToJumpRepickCoverTip;
        this.tvNumber = tvNumber;
        this.tvRepickName = tvRepickName;
        this.vNumberTip = vNumberTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemRepickMachineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemRepickMachineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent supplies only layout params. Attaching happens below,
        // and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_item_repick_machine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemRepickMachineBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when every child is present.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.iv_to_jump_repick_cover;
            ImageView ivToJumpRepickCover = ViewBindings.findChildViewById(rootView, id);
            if (ivToJumpRepickCover == null) {
                break missingId;
            }

            id = R.id.iv_to_jump_repick_cover_tip;
            View ivToJumpRepickCoverTip = ViewBindings.findChildViewById(rootView, id);
            if (ivToJumpRepickCoverTip == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_repick_name;
            // The variable's type fixes the generic result of findChildViewById. A view under
            // tv_repick_name that is not a StrokeTextViewSimple therefore fails here with
            // ClassCastException rather than at the null check.
            StrokeTextViewSimple tvRepickName = ViewBindings.findChildViewById(rootView, id);
            if (tvRepickName == null) {
                break missingId;
            }

            id = R.id.v_number_tip;
            View vNumberTip = ViewBindings.findChildViewById(rootView, id);
            if (vNumberTip == null) {
                break missingId;
            }

            return new ViewItemRepickMachineBinding((ConstraintLayout) rootView, layout,
                    ivToJumpRepickCover, ivToJumpRepickCoverTip, tvNumber, tvRepickName,
                    vNumberTip);
        }
        // id names the first lookup that returned null; for example, tv_number when both cover
        // views exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
