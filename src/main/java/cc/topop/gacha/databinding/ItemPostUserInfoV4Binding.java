/*
 * Binds the user info layout: a ConstraintLayout root that carries a like icon, a user cover, a
 * badge image, level, like count and name texts, and a tip view over the cover. inflate creates
 * the layout, optionally attaches it, and passes the root to bind. bind looks up seven children in
 * order, taking the root itself as container partway through. The first missing child is reported
 * by resource name in a NullPointerException. Fields drop the prefixes of their ids; for example,
 * like comes from R.id.iv_like and userCoverTip from R.id.v_user_cover_tip.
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
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostUserInfoV4Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView like;

    @NonNull
    public final RoundImageView userCover;

    @NonNull
    public final ImageView vip;

    /**
     * The root view itself, cast in bind, so container and rootView always refer to the same
     * object.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView level;

    @NonNull
    public final TextView likeNumber;

    @NonNull
    public final TextView userName;

    /**
     * A plain View, found under R.id.v_user_cover_tip.
     */
    @NonNull
    public final View userCoverTip;

    /**
     * Only assigns references; bind is what guarantees they are non-null.
     */
    public ItemPostUserInfoV4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView like,
            @NonNull RoundImageView userCover, @NonNull ImageView vip,
            @NonNull ConstraintLayout container, @NonNull TextView level,
            @NonNull TextView likeNumber, @NonNull TextView userName,
            @NonNull View userCoverTip) {
        this.rootView = rootView;
        this.like = like;
        this.userCover = userCover;
        this.vip = vip;
        this.container = container;
        this.level = level;
        this.likeNumber = likeNumber;
        this.userName = userName;
        this.userCoverTip = userCoverTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostUserInfoV4Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostUserInfoV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that parent only supplies layout params. The explicit addView below
        // runs only when attachToParent is true and then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_post_user_info_v4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostUserInfoV4Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup, so after a break it still names the child that was
            // absent.
            id = R.id.iv_like;
            ImageView like = ViewBindings.findChildViewById(rootView, id);
            if (like == null) {
                break missingId;
            }

            id = R.id.iv_user_cover;
            RoundImageView userCover = ViewBindings.findChildViewById(rootView, id);
            if (userCover == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView vip = ViewBindings.findChildViewById(rootView, id);
            if (vip == null) {
                break missingId;
            }

            // The cast comes after the first three lookups. A root of the wrong type that also
            // lacks R.id.iv_like reports the missing id; one that has those three children throws
            // ClassCastException here instead.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.tv_level;
            TextView level = ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }

            id = R.id.tv_like_number;
            TextView likeNumber = ViewBindings.findChildViewById(rootView, id);
            if (likeNumber == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The last required child. Once it is found, every field can be filled.
            id = R.id.v_user_cover_tip;
            View userCoverTip = ViewBindings.findChildViewById(rootView, id);
            if (userCoverTip == null) {
                break missingId;
            }

            // The root is passed both as rootView and as container.
            return new ItemPostUserInfoV4Binding((ConstraintLayout) rootView, like, userCover, vip,
                    container, level, likeNumber, userName, userCoverTip);
        }
        // Reached only through a break, with id holding the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
