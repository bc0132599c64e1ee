/*
 * Binds the item_group_on_join_people layout to typed view fields. inflate builds the view tree
 * and passes its root to bind. bind casts the root to ConstraintLayout, then looks up the five
 * required children by resource ID. It either returns a binding that holds them, or throws with
 * the name of the first ID it could not find. The single root view is stored twice, as rootView
 * and as container.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.solvatix.view.SolvaTixGroupOnJoinPeopleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupOnJoinPeopleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SolvaTixGroupOnJoinPeopleView avatar;
    public final ConstraintLayout container;
    public final TextView goGroupOnJoin;
    public final TextView groupOnJoinRemain;
    public final TextView groupOnJoinRemainTimeDesc;
    public final TextView userName;
    /**
     * The parameter order (root, container, avatar, ...) differs from the field declaration order,
     * so positional callers must follow this signature and not the field list.
     */
    public ItemGroupOnJoinPeopleBinding(ConstraintLayout rootView,
            ConstraintLayout container, SolvaTixGroupOnJoinPeopleView avatar,
            TextView goGroupOnJoin, TextView groupOnJoinRemain,
            TextView groupOnJoinRemainTimeDesc, TextView userName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.container = container;
        this.goGroupOnJoin = goGroupOnJoin;
        this.groupOnJoinRemain = groupOnJoinRemain;
        this.groupOnJoinRemainTimeDesc = groupOnJoinRemainTimeDesc;
        this.userName = userName;
    }
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    public static ItemGroupOnJoinPeopleBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attaching, so the inflated root gets no layout params derived
        // from a parent.
        return inflate(inflater, null, false);
    }
    public static ItemGroupOnJoinPeopleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a given parent only supplies layout params
        // here. Attaching is done separately afterwards.
        View root = inflater.inflate(R.layout.item_group_on_join_people, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }
    public static ItemGroupOnJoinPeopleBinding bind(View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException rather than the missing-ID error.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.mbgojpv_avatar;
            // Lookups run in a fixed order: avatar, go-join text, remain, remain-time description,
            // user name. When several children are missing, the error names the first one in that
            // order.
            SolvaTixGroupOnJoinPeopleView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.tv_go_group_on_join;
            TextView goGroupOnJoin = ViewBindings.findChildViewById(rootView, id);
            if (goGroupOnJoin == null) {
                break missingId;
            }
            id = R.id.tv_group_on_join_remain;
            TextView groupOnJoinRemain = ViewBindings.findChildViewById(rootView, id);
            if (groupOnJoinRemain == null) {
                break missingId;
            }
            id = R.id.tv_group_on_join_remain_time_desc;
            TextView groupOnJoinRemainTimeDesc = ViewBindings.findChildViewById(rootView, id);
            if (groupOnJoinRemainTimeDesc == null) {
                break missingId;
            }
            id = R.id.tv_user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }
            // container is passed for both the root and the container parameters, so getRoot() and
            // the container field refer to the same view.
            return new ItemGroupOnJoinPeopleBinding(container, container, avatar,
                    goGroupOnJoin, groupOnJoinRemain, groupOnJoinRemainTimeDesc, userName);
        }
        // getResourceName turns the numeric ID left in id into its readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
