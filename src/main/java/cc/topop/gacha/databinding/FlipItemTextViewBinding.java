/*
 * Binds flip_item_text_view, whose root is itself a TextView. No child lookup is needed, so both
 * fields end up pointing at that one view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class FlipItemTextViewBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    /**
     * The same object as rootView, so writes through either field change the same TextView.
     */
    @NonNull
    public final TextView text;

    public FlipItemTextViewBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FlipItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlipItemTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The unattached layout root is returned so that bind receives the TextView itself.
        View root = inflater.inflate(R.layout.flip_item_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlipItemTextViewBinding bind(@NonNull View rootView) {
        // A null root fails here with a message naming rootView, before the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout root to be a TextView; any other view type throws
        // ClassCastException.
        TextView textView = (TextView) rootView;
        return new FlipItemTextViewBinding(textView, textView);
    }
}
