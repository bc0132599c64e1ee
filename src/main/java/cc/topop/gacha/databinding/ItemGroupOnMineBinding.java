/*
 * Binds the item_group_on_mine layout to typed fields for its twelve required children, among them
 * a GroupOnJoinPeoplesView, a cover, price, state and time texts, and a bottom view. inflate
 * builds the tree detached, optionally adds it to a parent, and passes the root to bind. bind
 * casts the root to ConstraintLayout, resolves each child by ID in a fixed order, and either
 * returns the binding or throws with the first missing ID's resource name.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.groupon.view.GroupOnJoinPeoplesView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupOnMineBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Holds the same ConstraintLayout as rootView. bind passes one object for both.
     */
    public final ConstraintLayout rootAlias;
    /**
     * The only custom view type bound here. Its lookup returns it typed as GroupOnJoinPeoplesView.
     */
    public final GroupOnJoinPeoplesView peoples;
    public final ImageView cover;
    public final ImageView titleTip;
    public final TextView goInvite;
    public final TextView groupId;
    public final TextView productName;
    public final TextView productPrice;
    public final TextView remain;
    public final TextView stateDesc;
    public final TextView timeDesc;
    public final TextView groupNumber;
    /**
     * A plain View with no narrower type, found under the v_mine_group_on_bottom ID.
     */
    public final View bottom;
    /**
     * Arguments follow the field declaration order. rootView and rootAlias are expected to be the
     * same view.
     */
    public ItemGroupOnMineBinding(ConstraintLayout rootView,
            ConstraintLayout rootAlias, GroupOnJoinPeoplesView peoples,
            ImageView cover, ImageView titleTip, TextView goInvite,
            TextView groupId, TextView productName,
            TextView productPrice, TextView remain,
            TextView stateDesc, TextView timeDesc,
            TextView groupNumber, View bottom) {
        this.rootView = rootView;
        this.rootAlias = rootAlias;
        this.peoples = peoples;
        this.cover = cover;
        this.titleTip = titleTip;
        this.goInvite = goInvite;
        this.groupId = groupId;
        this.productName = productName;
        this.productPrice = productPrice;
        this.remain = remain;
        this.stateDesc = stateDesc;
        this.timeDesc = timeDesc;
        this.groupNumber = groupNumber;
        this.bottom = bottom;
    }
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    public static ItemGroupOnMineBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }
    public static ItemGroupOnMineBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached. When parent is non-null it is used only to build the root's
        // layout params.
        View root = inflater.inflate(R.layout.item_group_on_mine, parent, false);
        if (attachToParent) {
            // Attaching after inflation requires parent to be non-null whenever attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }
    public static ItemGroupOnMineBinding bind(View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        missingId: {
            // The cast happens before any lookup, so a non-ConstraintLayout root throws
            // ClassCastException even when children are missing.
            ConstraintLayout rootAlias = (ConstraintLayout) rootView;
            // Twelve lookups follow, each overwriting id first, so after a break id holds exactly
            // the ID that failed. For example, if only the cover image is absent, id is
            // iv_mine_group_on_cover when control leaves the block.
            id = R.id.gojpv_peoples;
            GroupOnJoinPeoplesView peoples = ViewBindings.findChildViewById(rootView, id);
            if (peoples == null) {
                break missingId;
            }
            id = R.id.iv_mine_group_on_cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }
            id = R.id.iv_mine_group_on_title_tip;
            ImageView titleTip = ViewBindings.findChildViewById(rootView, id);
            if (titleTip == null) {
                break missingId;
            }
            id = R.id.tv_go_invite;
            TextView goInvite = ViewBindings.findChildViewById(rootView, id);
            if (goInvite == null) {
                break missingId;
            }
            id = R.id.tv_group_id;
            TextView groupId = ViewBindings.findChildViewById(rootView, id);
            if (groupId == null) {
                break missingId;
            }
            id = R.id.tv_mine_group_on_product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }
            id = R.id.tv_mine_group_on_product_price;
            TextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }
            id = R.id.tv_mine_group_on_remain;
            TextView remain = ViewBindings.findChildViewById(rootView, id);
            if (remain == null) {
                break missingId;
            }
            id = R.id.tv_mine_group_on_state_desc;
            TextView stateDesc = ViewBindings.findChildViewById(rootView, id);
            if (stateDesc == null) {
                break missingId;
            }
            id = R.id.tv_mine_group_on_time_desc;
            TextView timeDesc = ViewBindings.findChildViewById(rootView, id);
            if (timeDesc == null) {
                break missingId;
            }
            // This ID is bound to the groupNumber field.
            id = R.id.tv_ming_group_on_number;
            TextView groupNumber = ViewBindings.findChildViewById(rootView, id);
            if (groupNumber == null) {
                break missingId;
            }
            id = R.id.v_mine_group_on_bottom;
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }
            // rootAlias fills both the rootView and rootAlias parameters.
            return new ItemGroupOnMineBinding(rootAlias, rootAlias, peoples, cover,
                    titleTip, goInvite, groupId, productName, productPrice, remain, stateDesc,
                    timeDesc, groupNumber, bottom);
        }
        // Reached only through a break. A successful pass returns from inside the labelled block
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
