/*
 * Binds the item_member_game_record_item layout, exposing its root and two text views as typed
 * fields. The inflate overloads funnel into bind, which looks up both children by id and throws a
 * NullPointerException naming the first id it cannot find.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMemberGameRecordItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView platformText;

    @NonNull
    public final TextView platformValueText;

    /**
     * Parameter names follow the layout ids while the fields do not: tvOrderPlatform (id
     * tv_order_platform) goes into platformText and tvOrderPlatformValue (id
     * tv_order_platform_value) into platformValueText. Swapping the two arguments would silently
     * exchange the fields.
     */
    public ItemMemberGameRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOrderPlatform, @NonNull TextView tvOrderPlatformValue) {
        this.rootView = rootView;
        this.platformText = tvOrderPlatform;
        this.platformValueText = tvOrderPlatformValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberGameRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberGameRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, but false keeps the
        // root detached, so the return value is the layout root that bind expects.
        View root = inflater.inflate(R.layout.item_member_game_record_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberGameRecordItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order. If both children are missing, only tv_order_platform is
        // reported, because the first break ends the block.
        missingId: {
            id = R.id.tv_order_platform;
            TextView tvOrderPlatform = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPlatform == null) {
                break missingId;
            }

            id = R.id.tv_order_platform_value;
            TextView tvOrderPlatformValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPlatformValue == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after both lookups succeed, so a wrong root
            // type surfaces as ClassCastException here rather than as a missing id.
            return new ItemMemberGameRecordItemBinding((ConstraintLayout) rootView, tvOrderPlatform,
                    tvOrderPlatformValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
