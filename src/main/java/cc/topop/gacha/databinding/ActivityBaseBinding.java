/*
 * Maps the activity_base layout: a ConstraintLayout root with a FrameLayout content container and
 * a bottom line view. bind looks up fl__root_content and v_root_bottom_line in that order, and
 * throws an exception naming the missing id if either is absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBaseBinding implements ViewBinding {
    /**
     * bottomLine is held as a plain View, so any widget type under v_root_bottom_line satisfies
     * bind.
     */
    public final View bottomLine;
    public final FrameLayout contentRoot;
    public final ConstraintLayout rootView;

    public ActivityBaseBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, View view) {
        this.rootView = constraintLayout;
        this.contentRoot = frameLayout;
        this.bottomLine = view;
    }

    @Override
    public ConstraintLayout getRoot() { return this.rootView; }

    public static ActivityBaseBinding inflate(LayoutInflater layoutInflater) { return inflate(layoutInflater, null, false); }

    public static ActivityBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_base, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityBaseBinding bind(View view) {
        // If fl__root_content is missing, i still holds its id at the throw; if only
        // v_root_bottom_line is missing, i was reassigned at the next step, and the message names
        // that id instead.
        int i = R.id.fl__root_content;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.v_root_bottom_line;
            View findViewById = ViewBindings.findChildViewById(view, i);
            if (findViewById != null) {
                return new ActivityBaseBinding((ConstraintLayout) view, frameLayout, findViewById);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
