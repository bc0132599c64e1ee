/*
 * Inflates a layout and gives typed access to three text views in a ConstraintLayout root. Control
 * runs from the inflate overloads into bind, which looks each view up in a fixed order and returns
 * the binding only when all are present.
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

/**
 * Binds item_load_view_bradelia: the loading, loading-end and loading-failed text views. All
 * three are required, so bind throws if any is absent.
 */
public final class ItemLoadViewBradeliaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Checked first in bind, so when several text views are missing, this one is named before the
     * others.
     */
    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final TextView tvLoadingEnd;

    @NonNull
    public final TextView tvLoadingFailed;

    public ItemLoadViewBradeliaBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvLoading, @NonNull TextView tvLoadingEnd,
            @NonNull TextView tvLoadingFailed) {
        this.rootView = rootView;
        this.tvLoading = tvLoading;
        this.tvLoadingEnd = tvLoadingEnd;
        this.tvLoadingFailed = tvLoadingFailed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadViewBradeliaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadViewBradeliaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false returns the root view instead of parent, and
        // still gives it layout params from parent.
        View root = inflater.inflate(R.layout.item_load_view_bradelia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadViewBradeliaBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // A null from this lookup, or from either lookup below, leaves the block at once, so
            // later views are not searched.
            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tv_loading_end;
            TextView tvLoadingEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingEnd == null) {
                break missingId;
            }

            id = R.id.tv_loading_failed;
            TextView tvLoadingFailed = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingFailed == null) {
                break missingId;
            }

            // The root cast follows the three lookups, so a root of another type throws a
            // ClassCastException only after all three have been found.
            return new ItemLoadViewBradeliaBinding((ConstraintLayout) rootView, tvLoading,
                    tvLoadingEnd, tvLoadingFailed);
        }
        // With tv_loading_end missing, id was last set to R.id.tv_loading_end, and the message
        // reports that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
