/*
 * Binds the item_mine_function_card layout into typed fields: its root (also exposed as
 * clContent), an arrow image, a RoundImageView and two text views. inflate creates the tree
 * detached, attaches it manually if asked, and calls bind. bind casts the root, resolves each
 * child by id in a fixed order and throws a NullPointerException naming the first missing id.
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

public final class ItemMineFunctionCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the root view, not a child; it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final RoundImageView ivContent;

    @NonNull
    public final TextView tvCardDesc;

    @NonNull
    public final TextView tvCardName;

    /**
     * Both TextView parameters are positional: tvCardDesc comes before tvCardName, matching the
     * order in bind's call.
     */
    public ItemMineFunctionCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ImageView ivArrowRight,
            @NonNull RoundImageView ivContent, @NonNull TextView tvCardDesc,
            @NonNull TextView tvCardName) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivArrowRight = ivArrowRight;
        this.ivContent = ivContent;
        this.tvCardDesc = tvCardDesc;
        this.tvCardName = tvCardName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineFunctionCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineFunctionCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false here, so the inflater returns the layout root. Attachment, if requested,
        // happens through addView with a parent that must then be non-null.
        View root = inflater.inflate(R.layout.item_mine_function_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineFunctionCardBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // The root cast precedes the lookups, so a wrong root type fails with
            // ClassCastException before any id is checked.
            ConstraintLayout clContent = (ConstraintLayout) rootView;
            id = R.id.iv_arrow_right;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = R.id.iv_content;
            // Assigning to RoundImageView casts the found view, so a view with id iv_content of
            // another class throws ClassCastException here.
            RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.tv_card_desc;
            TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCardDesc == null) {
                break missingId;
            }

            id = R.id.tv_card_name;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            // All four children were found by this point; the rootView cast yields the same object
            // already stored as clContent.
            return new ItemMineFunctionCardBinding((ConstraintLayout) rootView, clContent, ivArrowRight,
                    ivContent, tvCardDesc, tvCardName);
        }
        // Only reachable through a break, so id is the last one assigned; for example, it is
        // tv_card_desc when the arrow and content image were found but it was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
