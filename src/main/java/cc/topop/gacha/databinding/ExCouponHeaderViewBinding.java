/*
 * Holds the root of ex_coupon_header_view as a plain View, with no child views bound. bind only
 * rejects a null root, so any view type is accepted.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;

public final class ExCouponHeaderViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * The constructor is private, so instances come only from bind or the inflate overloads that
     * call it.
     */
    private ExCouponHeaderViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExCouponHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExCouponHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is inflated unattached so that this root, not the parent, is what gets
        // bound.
        View root = inflater.inflate(R.layout.ex_coupon_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExCouponHeaderViewBinding bind(@NonNull View rootView) {
        // A null root fails here with a message naming rootView. No cast follows, so the root's
        // type is never checked.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ExCouponHeaderViewBinding(rootView);
    }
}
