/*
 * Binds the item_group_on_join_peoples_view layout when its views are placed directly inside a
 * caller-supplied parent. inflate adds the layout's content to that parent and then calls bind on
 * the parent itself, so the parent becomes the binding's root. bind finds four required children
 * by ID under that root, and throws a NullPointerException naming the first missing one.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupOnJoinPeoplesViewBinding implements ViewBinding {
    /**
     * When the binding is created through inflate, this is the parent that was passed in, not a
     * view declared by the layout.
     */
    public final View rootView;
    public final ImageView ivGroupOnJoinCaptain;
    public final TextView caption;
    public final LinearLayout memberContainer;
    public final View bottomTemp;
    /**
     * The captainAvatar argument is stored in ivGroupOnJoinCaptain, and the constructor takes
     * memberContainer before caption, unlike the field order.
     */
    public ItemGroupOnJoinPeoplesViewBinding(View rootView,
            ImageView captainAvatar, LinearLayout memberContainer,
            TextView caption, View bottomTemp) {
        this.rootView = rootView;
        this.ivGroupOnJoinCaptain = captainAvatar;
        this.caption = caption;
        this.memberContainer = memberContainer;
        this.bottomTemp = bottomTemp;
    }
    @Override
    public View getRoot() {
        return rootView;
    }
    public static ItemGroupOnJoinPeoplesViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A parent is required because the layout's views become its children and the parent then
        // serves as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With two arguments the inflater attaches to the non-null parent. The returned view is
        // ignored because bind works from parent.
        inflater.inflate(R.layout.item_group_on_join_peoples_view, parent);
        // Lookups search the whole parent, so any of its existing children that share these IDs
        // are also candidates for a match.
        return bind(parent);
    }
    public static ItemGroupOnJoinPeoplesViewBinding bind(View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        missingId: {
            // Order of lookups: captain image, member container, caption, bottom view. The
            // exception names the first one that is absent.
            id = R.id.iv_group_on_join_captain;
            ImageView captainAvatar = ViewBindings.findChildViewById(rootView, id);
            if (captainAvatar == null) {
                break missingId;
            }
            id = R.id.ll_member_container;
            LinearLayout memberContainer = ViewBindings.findChildViewById(rootView, id);
            if (memberContainer == null) {
                break missingId;
            }
            id = R.id.tv_group_on_join_caption;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }
            id = R.id.v_bottom_temp;
            View bottomTemp = ViewBindings.findChildViewById(rootView, id);
            if (bottomTemp == null) {
                break missingId;
            }
            // rootView is stored without a cast, so any View type is accepted as the root.
            return new ItemGroupOnJoinPeoplesViewBinding(rootView, captainAvatar, memberContainer,
                    caption, bottomTemp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
