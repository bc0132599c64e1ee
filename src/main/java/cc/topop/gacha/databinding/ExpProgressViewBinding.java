/*
 * Binds exp_progress_view, a ConstraintLayout root with two TextViews found by ID. inflate builds
 * the tree and calls bind, which returns the holder only if both children exist and otherwise
 * throws naming the missing one.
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

public final class ExpProgressViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Bound as a TextView despite the iv prefix, so only TextView methods are available through
     * it.
     */
    @NonNull
    public final TextView ivVip;
    @NonNull
    public final TextView tvExperience;

    public ExpProgressViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivVip, @NonNull TextView tvExperience) {
        this.rootView = rootView;
        this.ivVip = ivVip;
        this.tvExperience = tvExperience;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExpProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpProgressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view equal to the layout root. The parent only
        // contributes layout params unless attachment is requested.
        View root = inflater.inflate(R.layout.exp_progress_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpProgressViewBinding bind(@NonNull View rootView) {
        // iv_vip is checked before tv_experience; if it is missing, tv_experience is never looked
        // up.
        int id = R.id.iv_vip;
        TextView ivVip = ViewBindings.findChildViewById(rootView, id);
        if (ivVip != null) {
            id = R.id.tv_experience;
            TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvExperience != null) {
                // The root must be a ConstraintLayout, or this cast throws.
                return new ExpProgressViewBinding((ConstraintLayout) rootView, ivVip, tvExperience);
            }
        }
        // A missing tv_experience yields a message ending in id/tv_experience, taken from the last
        // id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
