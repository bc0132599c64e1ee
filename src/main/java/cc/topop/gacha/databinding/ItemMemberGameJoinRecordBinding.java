/*
 * Wraps the item_member_game_join_record layout so callers reach its seven views as typed final
 * fields instead of repeating id lookups. Callers either use one of the two inflate overloads,
 * which both end in bind, or call bind directly on a view tree inflated elsewhere. bind resolves
 * each required child by id in a fixed order and stops at the first one that is absent. It turns
 * that absence into a NullPointerException naming the resource. The instance is built only after
 * every lookup has succeeded, so a binding returned by bind has every field set.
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
import cc.topop.gacha.ui.v4.yearcard.view.MemberGameRecordItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMemberGameJoinRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MemberGameRecordItemView memberGameOrderNumber;

    @NonNull
    public final MemberGameRecordItemView memberGameOrderProductCount;

    @NonNull
    public final MemberGameRecordItemView memberGameOrderProductName;

    @NonNull
    public final MemberGameRecordItemView memberGameOrderStatus;

    @NonNull
    public final TextView tvCopyOrderNumber;

    @NonNull
    public final MemberGameRecordItemView yearCardOrderPlatform;

    public ItemMemberGameJoinRecordBinding(@NonNull ConstraintLayout rootView, @NonNull MemberGameRecordItemView memberGameOrderNumber, @NonNull MemberGameRecordItemView memberGameOrderProductCount, @NonNull MemberGameRecordItemView memberGameOrderProductName, @NonNull MemberGameRecordItemView memberGameOrderStatus, @NonNull TextView tvCopyOrderNumber, @NonNull MemberGameRecordItemView yearCardOrderPlatform) {
        this.rootView = rootView;
        this.memberGameOrderNumber = memberGameOrderNumber;
        this.memberGameOrderProductCount = memberGameOrderProductCount;
        this.memberGameOrderProductName = memberGameOrderProductName;
        this.memberGameOrderStatus = memberGameOrderStatus;
        this.tvCopyOrderNumber = tvCopyOrderNumber;
        this.yearCardOrderPlatform = yearCardOrderPlatform;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberGameJoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberGameJoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated layout root rather
        // than the parent, which is what bind needs. A non-null parent still supplies layout
        // params for the root.
        View root = inflater.inflate(R.layout.item_member_game_join_record, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; a null parent throws
            // NullPointerException here before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberGameJoinRecordBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Any break in this labeled block jumps past the constructor call to the error path below,
        // with id still holding the id being looked up. For example, if member_game_order_number
        // is found but member_game_order_product_count is not, id is the product-count id when the
        // block exits.
        missingId: {
            id = R.id.member_game_order_number;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment. A view with this id but of another type throws ClassCastException here
            // instead of taking the missing-view path.
            MemberGameRecordItemView memberGameOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (memberGameOrderNumber == null) {
                break missingId;
            }

            id = R.id.member_game_order_product_count;
            MemberGameRecordItemView memberGameOrderProductCount = ViewBindings.findChildViewById(rootView, id);
            if (memberGameOrderProductCount == null) {
                break missingId;
            }

            id = R.id.member_game_order_product_name;
            MemberGameRecordItemView memberGameOrderProductName = ViewBindings.findChildViewById(rootView, id);
            if (memberGameOrderProductName == null) {
                break missingId;
            }

            id = R.id.member_game_order_status;
            MemberGameRecordItemView memberGameOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (memberGameOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_copy_order_number;
            TextView tvCopyOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyOrderNumber == null) {
                break missingId;
            }

            id = R.id.year_card_order_platform;
            MemberGameRecordItemView yearCardOrderPlatform = ViewBindings.findChildViewById(rootView, id);
            if (yearCardOrderPlatform == null) {
                break missingId;
            }

            // The root is cast only after all six lookups pass. A layout missing a child therefore
            // reports the missing id even if its root is not a ConstraintLayout, while a wrong
            // root with all children present throws ClassCastException here.
            return new ItemMemberGameJoinRecordBinding((ConstraintLayout) rootView, memberGameOrderNumber,
                    memberGameOrderProductCount, memberGameOrderProductName, memberGameOrderStatus,
                    tvCopyOrderNumber, yearCardOrderPlatform);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/name string for the message. The local variable may share the block label's
        // name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
