/*
 * Binds the item_group_record layout: a captain image, a created-at text, a caption, a user name
 * and a bottom view under a ConstraintLayout root. inflate creates the tree detached, optionally
 * attaches it to a parent, and hands the root to bind. bind checks the five children in order and
 * builds the binding, or throws naming the first absent ID. Three of its IDs are the same ones
 * that ItemGroupOnJoinPeoplesViewBinding looks up.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupRecordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView captain;
    public final TextView createAt;
    public final TextView caption;
    public final TextView userName;
    public final View bottomTemp;
    /**
     * Unlike the other root-ViewGroup bindings in this package, there is no separate alias field.
     * The root is kept only as rootView.
     */
    public ItemGroupRecordBinding(ConstraintLayout rootView,
            ImageView captain, TextView createAt,
            TextView caption, TextView userName, View bottomTemp) {
        this.rootView = rootView;
        this.captain = captain;
        this.createAt = createAt;
        this.caption = caption;
        this.userName = userName;
        this.bottomTemp = bottomTemp;
    }
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    public static ItemGroupRecordBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }
    public static ItemGroupRecordBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a non-null parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_group_record, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }
    public static ItemGroupRecordBinding bind(View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        missingId: {
            // The order is captain, created-at, caption, user name, bottom view. The thrown
            // message names the earliest one that is missing.
            id = R.id.iv_group_on_join_captain;
            ImageView captain = ViewBindings.findChildViewById(rootView, id);
            if (captain == null) {
                break missingId;
            }
            id = R.id.tv_create_at;
            TextView createAt = ViewBindings.findChildViewById(rootView, id);
            if (createAt == null) {
                break missingId;
            }
            id = R.id.tv_group_on_join_caption;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }
            id = R.id.tv_user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }
            id = R.id.v_bottom_temp;
            View bottomTemp = ViewBindings.findChildViewById(rootView, id);
            if (bottomTemp == null) {
                break missingId;
            }
            // The ConstraintLayout cast comes only after all lookups succeed. So a root of another
            // type that also lacks a child gets the missing-ID error, and a ClassCastException
            // occurs only when every child is present.
            return new ItemGroupRecordBinding((ConstraintLayout) rootView, captain, createAt, caption,
                    userName, bottomTemp);
        }
        // Converts the failing numeric ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
