/*
 * Wraps the item_group_on_join_peoples_member_view layout, whose whole tree is one ImageView. bind
 * therefore does no child lookups: it casts the root and stores that same view as both rootView
 * and image.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGroupOnJoinPeoplesMemberViewBinding implements ViewBinding {
    public final ImageView rootView;
    public final ImageView image;
    public ItemGroupOnJoinPeoplesMemberViewBinding(ImageView rootView,
            ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }
    @Override
    public ImageView getRoot() {
        return rootView;
    }
    public static ItemGroupOnJoinPeoplesMemberViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ItemGroupOnJoinPeoplesMemberViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_group_on_join_peoples_member_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static ItemGroupOnJoinPeoplesMemberViewBinding bind(View rootView) {
        // This explicit check is needed because no child lookup would otherwise touch rootView
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView fails here with ClassCastException.
        ImageView image = (ImageView) rootView;

        // The same ImageView is passed twice, so getRoot() and image are one object.
        return new ItemGroupOnJoinPeoplesMemberViewBinding(image, image);
    }
}
