/*
 * Binds a layout whose only bound view is its ConstraintLayout root, so bind performs no child
 * lookups and just wraps the given view; inflate produces that view detached and optionally
 * attaches it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityYifanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView: both fields point to the root ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    public ActivityYifanBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
    }

    @NonNull
    public static ActivityYifanBinding bind(@NonNull View rootView) {
        // Explicit null guard, since no lookup would otherwise touch rootView. A null argument
        // throws NullPointerException with the message rootView, and a root that is not a
        // ConstraintLayout throws ClassCastException on the cast.
        if (rootView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            return new ActivityYifanBinding(constraintLayout, constraintLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityYifanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityYifanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_yifan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
