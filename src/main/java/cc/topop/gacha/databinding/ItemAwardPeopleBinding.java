/*
 * Holds typed references to the views of the item_award_people layout: a ConstraintLayout root, a
 * RoundImageView cover and a TextView name. Both inflate overloads funnel into bind, which finds
 * each child by ID and builds the holder only when all of them are present.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

public final class ItemAwardPeopleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RoundImageView userCover;
    @NonNull
    public final TextView userName;

    public ItemAwardPeopleBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView userCover, @NonNull TextView userName) {
        this.rootView = rootView;
        this.userCover = userCover;
        this.userName = userName;
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAwardPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAwardPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so a given parent only supplies layout params and
        // attaching happens through addView; attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_award_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAwardPeopleBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so if the cover is found but tv_user_name is not, the
        // exception reports tv_user_name.
        int id = R.id.iv_user_cover;
        RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
        if (roundImageView != null) {
            id = R.id.tv_user_name;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new ItemAwardPeopleBinding((ConstraintLayout) rootView, roundImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
