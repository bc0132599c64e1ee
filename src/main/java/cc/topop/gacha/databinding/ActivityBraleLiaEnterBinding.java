/*
 * Binds the activity_machine_box_enter layout, whose only exposed view is its ConstraintLayout
 * root, so inflate and bind just wrap that root with no child lookups.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBraleLiaEnterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityBraleLiaEnterBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBraleLiaEnterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBraleLiaEnterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached and added manually when z is true, so bind always gets the layout
        // root; viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_machine_box_enter, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityBraleLiaEnterBinding bind(View view) {
        // Only a null view is rejected, with the message rootView. A non-null view that is not a
        // ConstraintLayout fails at the cast with ClassCastException.
        if (view != null) {
            return new ActivityBraleLiaEnterBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
