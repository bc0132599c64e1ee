/*
 * Wraps the activity_cabinet layout, whose only bound view is its root. bind needs no child
 * lookups; it casts the given view and stores it in both fields. The inflate overloads create the
 * layout and hand it to bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cc.topop.gacha.R;

public final class ActivityCabinetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * rootLayout is the same object as rootView because bind passes the one view for both.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityCabinetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.rootLayout = constraintLayout2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCabinetBinding bind(@NonNull View view) {
        // The only check is for null, since no children are looked up. A root that is not a
        // ConstraintLayout fails at the cast with ClassCastException.
        if (view != null) {
            return new ActivityCabinetBinding((ConstraintLayout) view, (ConstraintLayout) view);
        }
        // This message names the missing root, unlike the id-based messages used where children
        // are looked up.
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityCabinetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCabinetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.activity_cabinet, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
