/*
 * Wraps the root ConstraintLayout of empty_footer_view. No child views are bound, so bind checks
 * the root and casts it. inflate creates the layout and passes its root to bind.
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

public final class EmptyFooterViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public EmptyFooterViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EmptyFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view equal to the layout root. When requested, the
        // add is done explicitly after inflation.
        View root = inflater.inflate(R.layout.empty_footer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyFooterViewBinding bind(@NonNull View rootView) {
        // Checks for null here so a null root fails with a message naming rootView instead of at
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout root to be a ConstraintLayout.
        return new EmptyFooterViewBinding((ConstraintLayout) rootView);
    }
}
