/*
 * Binds the recommended title layout to its ConstraintLayout root and its single title TextView.
 * The inflate overloads create the layout detached or attached and then delegate to bind. bind
 * checks that R.id.tv_title exists under the root and otherwise throws a NullPointerException
 * carrying that id's resource name.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostRecommendTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    public ItemPostRecommendTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, no attachment, and no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only shapes the layout params. Attaching happens
        // afterwards, and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_post_recommend_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostRecommendTitleBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, the break skips the return and falls through to the exception that
        // names id.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById only searches
            // descendants. A non-ConstraintLayout root throws ClassCastException.
            return new ItemPostRecommendTitleBinding((ConstraintLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
