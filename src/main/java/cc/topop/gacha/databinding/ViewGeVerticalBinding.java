package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.topop.gacha.R;

/**
 * A view binding class for the XML layout file "view_ge_vertical.xml".
 */
public final class ViewGeVerticalBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    public final View rootView;

    /**
     * Private constructor, called by the bind(View) method.
     *
     * @param rootView The root view of this binding.
     */
    private ViewGeVerticalBinding(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Returns the root view of this binding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Creates a new instance of this binding by inflating the view_ge_vertical.xml layout file
     * from the given layout inflater without a parent view.
     *
     * @param inflater The layout inflater to use for inflating the layout file.
     * @return A new instance of this binding.
     */
    @NonNull
    public static ViewGeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates a new instance of this binding by inflating the view_ge_vertical.xml layout file
     * from the given layout inflater and, if requested, attaching it to the given parent view.
     *
     * @param inflater       The layout inflater to use for inflating the layout file.
     * @param parent         The parent view used for the layout parameters and for attaching.
     * @param attachToParent Whether the inflated view is added to the parent.
     * @return A new instance of this binding.
     */
    @NonNull
    public static ViewGeVerticalBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is always inflated with attachToParent false, so parent only supplies layout
        // parameters and the returned view is the inflated root, never the parent.
        View root = inflater.inflate(R.layout.view_ge_vertical, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, so
            // callers asking to attach must pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Creates a new instance of this binding by binding the given root view.
     *
     * @param rootView The root view to bind this binding to.
     * @return A new instance of this binding.
     */
    @NonNull
    public static ViewGeVerticalBinding bind(@NonNull View rootView) {
        // This binding looks up no child views, so this null check is the only validation bind
        // performs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewGeVerticalBinding(rootView);
    }
}
