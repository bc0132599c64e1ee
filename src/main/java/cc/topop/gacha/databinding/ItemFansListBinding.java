/*
 * Wraps item_fans_list, whose only bound child is a PostItemTitleView under a ConstraintLayout
 * root. The inflate overloads create the layout and hand it to bind, which finds that child or
 * throws an exception naming its id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.postnew.PostItemTitleView;

public final class ItemFansListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PostItemTitleView postTitleView;

    public ItemFansListBinding(@NonNull ConstraintLayout rootView,
            @NonNull PostItemTitleView postTitleView) {
        this.rootView = rootView;
        this.postTitleView = postTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here and the view is added by hand afterwards, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_fans_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFansListBinding bind(@NonNull View rootView) {
        int id;
        // A missing post_title_view breaks out of the block with id still set, which leads to the
        // exception below.
        missingId: {
            id = R.id.post_title_view;
            PostItemTitleView postTitleView = ViewBindings.findChildViewById(rootView, id);
            if (postTitleView == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other type throws
            // ClassCastException after the lookup has succeeded.
            return new ItemFansListBinding((ConstraintLayout) rootView, postTitleView);
        }
        // The message gives the full resource name, ending in id/post_title_view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
