/*
 * Binds item_feedback_type, a layout with a ConstraintLayout root holding one MineItem under
 * mi_item. Both inflate overloads end in bind, which finds that child by id and fails with its
 * resource name if it is absent.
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
import cc.topop.gacha.ui.mine.myinfo.view.MineItem;

public final class ItemFeedbackTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MineItem miItem;

    public ItemFeedbackTypeBinding(@NonNull ConstraintLayout rootView, @NonNull MineItem miItem) {
        this.rootView = rootView;
        this.miItem = miItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the root is added to parent only when asked, so
        // parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_feedback_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackTypeBinding bind(@NonNull View rootView) {
        int id;
        // If mi_item is absent, control leaves the block with id set, and the message below names
        // that resource.
        missingId: {
            id = R.id.mi_item;
            MineItem miItem = ViewBindings.findChildViewById(rootView, id);
            if (miItem == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a root of another type throws
            // ClassCastException and not the missing-view error.
            return new ItemFeedbackTypeBinding((ConstraintLayout) rootView, miItem);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
