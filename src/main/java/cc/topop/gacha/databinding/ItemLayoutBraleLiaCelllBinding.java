/*
 * Binds a nine-child cell layout whose root is a custom view class. Control runs from
 * inflate(inflater) through the full inflate into bind, which looks up each child in declaration
 * order. bind either returns an instance holding final references to every child or throws, naming
 * the first id that is absent. The inflated layout resource is item_layout_machine_box_celll, and
 * bind expects its root to be the custom view type.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.bralelia.view.BraleLiaSimpleView;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root is a BraleLiaSimpleView, not a ConstraintLayout, so getRoot returns that type and
 * callers need no cast. All nine child views are required.
 */
public final class ItemLayoutBraleLiaCelllBinding implements ViewBinding {
    /**
     * Kept as the concrete custom type, so code that needs that class's own methods can use it
     * from the binding.
     */
    @NonNull
    public final BraleLiaSimpleView rootView;

    @NonNull
    public final ImageView ivBottomMaskBg;

    @NonNull
    public final RoundImageView ivContent;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final ImageView ivUserTip;

    /**
     * These five are typed only as View, so only the base View API is available on them through
     * this binding.
     */
    @NonNull
    public final View vStroke;

    @NonNull
    public final View vUserBgFirst;

    @NonNull
    public final View vUserBgSecond;

    @NonNull
    public final View vUserLeftGuide;

    @NonNull
    public final View vUserRightGuide;

    public ItemLayoutBraleLiaCelllBinding(@NonNull BraleLiaSimpleView rootView,
            @NonNull ImageView ivBottomMaskBg, @NonNull RoundImageView ivContent,
            @NonNull ImageView ivUser, @NonNull ImageView ivUserTip,
            @NonNull View vStroke, @NonNull View vUserBgFirst, @NonNull View vUserBgSecond,
            @NonNull View vUserLeftGuide, @NonNull View vUserRightGuide) {
        this.rootView = rootView;
        this.ivBottomMaskBg = ivBottomMaskBg;
        this.ivContent = ivContent;
        this.ivUser = ivUser;
        this.ivUserTip = ivUserTip;
        this.vStroke = vStroke;
        this.vUserBgFirst = vUserBgFirst;
        this.vUserBgSecond = vUserBgSecond;
        this.vUserLeftGuide = vUserLeftGuide;
        this.vUserRightGuide = vUserRightGuide;
    }

    @Override
    @NonNull
    public BraleLiaSimpleView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutBraleLiaCelllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutBraleLiaCelllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the BraleLiaSimpleView root instead of
        // parent, which the cast in bind depends on.
        View root = inflater.inflate(R.layout.item_layout_machine_box_celll, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        // Callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutBraleLiaCelllBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_bottom_mask_bg;
            // The lookups follow the field order, so when several ids are missing, the exception
            // names the earliest in this sequence, starting with iv_bottom_mask_bg.
            ImageView ivBottomMaskBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomMaskBg == null) {
                break missingId;
            }

            id = R.id.iv_content;
            RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.iv_user;
            ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.iv_user_tip;
            ImageView ivUserTip = ViewBindings.findChildViewById(rootView, id);
            if (ivUserTip == null) {
                break missingId;
            }

            id = R.id.v_stroke;
            View vStroke = ViewBindings.findChildViewById(rootView, id);
            if (vStroke == null) {
                break missingId;
            }

            id = R.id.v_user_bg_first;
            View vUserBgFirst = ViewBindings.findChildViewById(rootView, id);
            if (vUserBgFirst == null) {
                break missingId;
            }

            id = R.id.v_user_bg_second;
            View vUserBgSecond = ViewBindings.findChildViewById(rootView, id);
            if (vUserBgSecond == null) {
                break missingId;
            }

            id = R.id.v_user_left_guide;
            View vUserLeftGuide = ViewBindings.findChildViewById(rootView, id);
            if (vUserLeftGuide == null) {
                break missingId;
            }

            id = R.id.v_user_right_guide;
            View vUserRightGuide = ViewBindings.findChildViewById(rootView, id);
            if (vUserRightGuide == null) {
                break missingId;
            }

            // All nine lookups have succeeded here. A root that is not the custom view type still
            // throws a ClassCastException at this cast.
            return new ItemLayoutBraleLiaCelllBinding((BraleLiaSimpleView) rootView,
                    ivBottomMaskBg, ivContent, ivUser, ivUserTip, vStroke, vUserBgFirst, vUserBgSecond, vUserLeftGuide, vUserRightGuide);
        }
        // id is the one assigned just before the failed lookup. If iv_user is missing, id equals
        // R.id.iv_user, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
