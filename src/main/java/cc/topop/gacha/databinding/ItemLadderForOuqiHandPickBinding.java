/*
 * Gives typed access to two image views and a count text inside a ConstraintLayout root.
 * inflate(inflater) passes no parent and no attach, and the full inflate inflates the layout, may
 * add it to parent, then hands the root to bind. bind looks up each required child in a fixed
 * order and either constructs the binding or throws a NullPointerException naming the missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLadderForOuqiHandPickBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final TextView tvCount;

    public ItemLadderForOuqiHandPickBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivImage, @NonNull ImageView ivLabel, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivLabel = ivLabel;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLadderForOuqiHandPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLadderForOuqiHandPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it supply the root's layout params even though attachToRoot is
        // false. Adding the view afterwards, only when attachToParent is true, keeps the returned
        // view as the layout root.
        View root = inflater.inflate(R.layout.item_ladder_for_ouqi_hand_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLadderForOuqiHandPickBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_image;
            // A null here means no child of rootView carries the id, including when rootView is
            // not a ViewGroup at all.
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_label;
            ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a wrong root type is reported only once every
            // child has been found.
            return new ItemLadderForOuqiHandPickBinding((ConstraintLayout) rootView, ivImage,
                    ivLabel, tvCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the stored int id into a readable name of the form
        // package:id/entry. For example, a missing tv_count that follows two found image views
        // gives a message ending in id/tv_count.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
