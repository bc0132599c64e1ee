/*
 * Binds a layout that holds a keyboard view and a plain view above it, behind ConstraintLayout as
 * its root. The one-argument inflate delegates with no parent, the three-argument inflate inflates
 * and optionally attaches the result, and bind resolves both children or throws, naming the first
 * id that is missing.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.gachakeybord.GachaKeyBoardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemKeyBoardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GachaKeyBoardView keyBoardView;

    /**
     * Typed only as View, so callers get no subclass methods from it without a cast.
     */
    @NonNull
    public final View topView;

    public ItemKeyBoardBinding(@NonNull ConstraintLayout rootView,
            @NonNull GachaKeyBoardView keyBoardView, @NonNull View topView) {
        this.rootView = rootView;
        this.keyBoardView = keyBoardView;
        this.topView = topView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root. Attaching,
        // when asked for, happens separately through addView, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_key_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKeyBoardBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.kv_key_board;
            // The keyboard is looked up first, so if both views are missing, the exception names
            // kv_key_board.
            GachaKeyBoardView keyBoardView = ViewBindings.findChildViewById(rootView, id);
            if (keyBoardView == null) {
                break missingId;
            }

            id = R.id.v_top;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // Both children are found by this point. A root of any other type than
            // ConstraintLayout still fails here with a ClassCastException.
            return new ItemKeyBoardBinding((ConstraintLayout) rootView, keyBoardView, topView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
