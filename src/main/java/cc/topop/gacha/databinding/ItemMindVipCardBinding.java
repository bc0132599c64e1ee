/*
 * Binds the item_mind_vip_card layout, exposing two RoundImageView children and two text views as
 * typed final fields. The inflate overloads create the view tree and pass it to bind. bind finds
 * each child by id and throws a NullPointerException naming the first id not found. It casts the
 * root to ConstraintLayout only once all four children are present.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMindVipCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView rvCardLeft;

    @NonNull
    public final RoundImageView rvCardRight;

    /**
     * Field names differ from the ids: this field holds the view with id tv_vip_open_tip_left, and
     * rightVipOpenTipText holds the one with tv_vip_open_tip_right.
     */
    @NonNull
    public final TextView leftVipOpenTipText;

    @NonNull
    public final TextView rightVipOpenTipText;

    /**
     * Maps by position, not by name: the third argument becomes leftVipOpenTipText and the fourth
     * rightVipOpenTipText. Swapping the two TextView arguments silently swaps the fields.
     */
    public ItemMindVipCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView rvCardLeft, @NonNull RoundImageView rvCardRight,
            @NonNull TextView tvVipOpenTipLeft, @NonNull TextView tvVipOpenTipRight) {
        this.rootView = rootView;
        this.rvCardLeft = rvCardLeft;
        this.rvCardRight = rvCardRight;
        this.leftVipOpenTipText = tvVipOpenTipLeft;
        this.rightVipOpenTipText = tvVipOpenTipRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMindVipCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMindVipCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; attaching is a separate addView step, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_mind_vip_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMindVipCardBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Lookups run left card, right card, left tip, right tip. When several children are
        // missing, only the first in that order is reported.
        missingId: {
            id = R.id.rv_card_left;
            RoundImageView rvCardLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvCardLeft == null) {
                break missingId;
            }

            id = R.id.rv_card_right;
            RoundImageView rvCardRight = ViewBindings.findChildViewById(rootView, id);
            if (rvCardRight == null) {
                break missingId;
            }

            id = R.id.tv_vip_open_tip_left;
            TextView tvVipOpenTipLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvVipOpenTipLeft == null) {
                break missingId;
            }

            id = R.id.tv_vip_open_tip_right;
            TextView tvVipOpenTipRight = ViewBindings.findChildViewById(rootView, id);
            if (tvVipOpenTipRight == null) {
                break missingId;
            }

            // Both RoundImageView lookups above cast on assignment, so a plain image view with
            // either card id would have thrown ClassCastException before reaching here.
            return new ItemMindVipCardBinding((ConstraintLayout) rootView, rvCardLeft, rvCardRight,
                    tvVipOpenTipLeft, tvVipOpenTipRight);
        }
        // id here is whichever lookup broke out; for example, it is rv_card_right if rv_card_left
        // existed but rv_card_right did not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
