/*
 * Binds the postage description layout, a FrameLayout root holding one TextView. inflate creates
 * the root, adds it to a parent only when asked, and passes it to bind. bind requires
 * R.id.tv_postage_paw_desc under the root and otherwise throws a NullPointerException with that
 * id's resource name.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostagePawDescBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Holds the TextView found under R.id.tv_postage_paw_desc; the field name drops the tv prefix.
     */
    @NonNull
    public final TextView postagePawDesc;

    public ItemPostagePawDescBinding(@NonNull FrameLayout rootView,
            @NonNull TextView postagePawDesc) {
        this.rootView = rootView;
        this.postagePawDesc = postagePawDesc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostagePawDescBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostagePawDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here. Attachment follows through addView when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_postage_paw_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostagePawDescBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_postage_paw_desc;
            TextView postagePawDesc = ViewBindings.findChildViewById(rootView, id);
            if (postagePawDesc == null) {
                break missingId;
            }

            // The root is cast, not looked up, since findChildViewById only searches descendants.
            // A non-FrameLayout root throws ClassCastException.
            return new ItemPostagePawDescBinding((FrameLayout) rootView, postagePawDesc);
        }
        // Only reached after the lookup fails, and names the id that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
