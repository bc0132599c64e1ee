/*
 * Binds the item_black_list layout, whose ConstraintLayout root holds a RoundImageView avatar and
 * a TextView name. The root is exposed twice, as rootView and as layout, because bind passes the
 * same object for both; inflate builds the tree and delegates to bind.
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

public final class ItemBlackListBinding implements ViewBinding {
    @NonNull
    public final RoundImageView avatar;
    /**
     * Same object as rootView, so changes made through either field affect the one root view.
     */
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView name;
    @NonNull
    public final ConstraintLayout rootView;

    public ItemBlackListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull RoundImageView avatar, @NonNull TextView name) {
        this.rootView = rootView;
        this.layout = layout;
        this.avatar = avatar;
        this.name = name;
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlackListBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before the missing-view checks run.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.iv_avatar;
        RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
        if (roundImageView != null) {
            // If the avatar exists but tv_name does not, id is now R.id.tv_name and the thrown
            // message names it.
            id = R.id.tv_name;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new ItemBlackListBinding(constraintLayout, constraintLayout, roundImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
