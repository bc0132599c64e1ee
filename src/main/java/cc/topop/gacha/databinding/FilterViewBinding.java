/*
 * Binds filter_view, a LinearLayout root with an ImageView and a TextView found by ID. Either
 * inflate overload creates the tree and passes it to bind, which checks both children in order. It
 * builds the holder when both are present and throws naming the first missing ID otherwise.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView tvFilter;

    public FilterViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow, @NonNull TextView tvFilter) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvFilter = tvFilter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate does not attach, so its return value is the layout root used by bind.
        View root = inflater.inflate(R.layout.filter_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the error can name the child that was not found.
        int id = R.id.iv_arrow;
        ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivArrow != null) {
            id = R.id.tv_filter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter != null) {
                // The cast requires a LinearLayout root; any other root type throws
                // ClassCastException.
                return new FilterViewBinding((LinearLayout) rootView, ivArrow, tvFilter);
            }
        }
        // For example, if iv_arrow is absent, tv_filter is skipped and the message ends in
        // id/iv_arrow.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
