/*
 * Binds the bottom-view layout to typed fields: a FrameLayout root, a ConstraintLayout found under
 * it, and four image views for buy one, five, ten and all. inflate builds the tree from
 * yifan_bottom_view and hands the root to bind. bind resolves the inner container and the four
 * images by id in a fixed order. Any absent id makes bind throw with its resource name, and the
 * root's type is checked only when the binding is constructed.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class YifanBottomViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Unlike rootView, this is found by the id con_root_view beneath the root, so it is a
     * different view from the FrameLayout.
     */
    @NonNull
    public final ConstraintLayout conRootView;

    @NonNull
    public final ImageView ivBuyAll;

    @NonNull
    public final ImageView ivBuyFive;

    @NonNull
    public final ImageView ivBuyOne;

    @NonNull
    public final ImageView ivBuyTen;

    public YifanBottomViewBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout conRootView, @NonNull ImageView ivBuyAll,
            @NonNull ImageView ivBuyFive, @NonNull ImageView ivBuyOne,
            @NonNull ImageView ivBuyTen) {
        this.rootView = rootView;
        this.conRootView = conRootView;
        this.ivBuyAll = ivBuyAll;
        this.ivBuyFive = ivBuyFive;
        this.ivBuyOne = ivBuyOne;
        this.ivBuyTen = ivBuyTen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YifanBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YifanBottomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand below, so attachToParent true requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.yifan_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YifanBottomViewBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.con_root_view;
            ConstraintLayout conRootView = ViewBindings.findChildViewById(rootView, id);
            if (conRootView == null) {
                break missingId;
            }

            id = R.id.iv_buy_all;
            ImageView ivBuyAll = ViewBindings.findChildViewById(rootView, id);
            if (ivBuyAll == null) {
                break missingId;
            }

            id = R.id.iv_buy_five;
            ImageView ivBuyFive = ViewBindings.findChildViewById(rootView, id);
            if (ivBuyFive == null) {
                break missingId;
            }

            id = R.id.iv_buy_one;
            ImageView ivBuyOne = ViewBindings.findChildViewById(rootView, id);
            if (ivBuyOne == null) {
                break missingId;
            }

            id = R.id.iv_buy_ten;
            ImageView ivBuyTen = ViewBindings.findChildViewById(rootView, id);
            if (ivBuyTen == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after all five lookups succeed. Missing views are
            // therefore reported before a wrong root type throws ClassCastException.
            return new YifanBottomViewBinding((FrameLayout) rootView, conRootView, ivBuyAll,
                    ivBuyFive, ivBuyOne, ivBuyTen);
        }
        // id names the first lookup that failed; for example, iv_buy_one if con_root_view,
        // iv_buy_all and iv_buy_five were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
