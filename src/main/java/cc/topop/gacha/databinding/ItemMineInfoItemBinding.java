/*
 * Binds the item_mine_info_item layout, exposing an image view and two text views as typed fields,
 * plus container, which is the root itself. The inflate overloads create the tree and hand it to
 * bind. bind casts the root, finds each child by id in order, and on the first missing one throws
 * a NullPointerException carrying that id's resource name.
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

public final class ItemMineInfoItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    public ItemMineInfoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageView ivImage,
            @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.ivImage = ivImage;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A true attachToParent leads to addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_mine_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineInfoItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException and produces no missing-id message.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All three children were found when control gets here; the second cast of rootView
            // yields the same object as container.
            return new ItemMineInfoItemBinding((ConstraintLayout) rootView, container, ivImage,
                    tvMessage, tvTitle);
        }
        // id is the lookup that failed; with iv_image present and tv_message absent, the message
        // names tv_message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
