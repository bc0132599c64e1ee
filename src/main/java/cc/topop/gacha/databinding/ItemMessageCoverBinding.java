/*
 * Binds the item_message_cover layout into typed final fields for its root, guidelines, image,
 * text views and one plain View. Both inflate overloads end in bind, and bind is also the entry
 * point for a root inflated elsewhere. bind casts the root first, then resolves each child by id
 * in declaration order. It aborts at the first absent child with a NullPointerException naming
 * that resource. The container field is the root itself, so rootView and container refer to the
 * same object.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageCoverBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind passes the cast root for both, so any change made through one
     * shows through the other.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Guideline guideDetailRight;

    @NonNull
    public final Guideline guideLeft;

    @NonNull
    public final Guideline guideRight;

    @NonNull
    public final ImageView ivCenterImg;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvSeeDetail;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vTopGe;

    /**
     * Argument order must match bind's call. Several parameters share a type (three Guidelines,
     * four TextViews), so a swapped pair compiles and binds the wrong view.
     */
    public ItemMessageCoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull Guideline guideDetailRight,
            @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
            @NonNull ImageView ivCenterImg, @NonNull TextView tvMsg, @NonNull TextView tvSeeDetail,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vTopGe) {
        this.rootView = rootView;
        this.container = container;
        this.guideDetailRight = guideDetailRight;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.ivCenterImg = ivCenterImg;
        this.tvMsg = tvMsg;
        this.tvSeeDetail = tvSeeDetail;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vTopGe = vTopGe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when a parent is given, so bind always receives the layout's own
        // root; the parent only contributes layout params.
        View root = inflater.inflate(R.layout.item_message_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageCoverBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException immediately and is never reported as a missing id. This cast also
            // supplies the container field.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.guide_detail_right;
            // The generic helper casts the found view to Guideline at this assignment, so a view
            // with this id of another class throws ClassCastException here.
            Guideline guideDetailRight = ViewBindings.findChildViewById(rootView, id);
            if (guideDetailRight == null) {
                break missingId;
            }

            id = R.id.guide_left;
            Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
            if (guideLeft == null) {
                break missingId;
            }

            id = R.id.guide_right;
            Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
            if (guideRight == null) {
                break missingId;
            }

            id = R.id.iv_center_img;
            ImageView ivCenterImg = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterImg == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_see_detail;
            TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeDetail == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_top_ge;
            // Typed as plain View, so any view class with id v_top_ge is accepted; only its
            // absence fails.
            View vTopGe = ViewBindings.findChildViewById(rootView, id);
            if (vTopGe == null) {
                break missingId;
            }

            // Every argument is non-null here, because each lookup above either succeeded or broke
            // out. The cast of rootView repeats the one already done for container.
            return new ItemMessageCoverBinding((ConstraintLayout) rootView, container,
                    guideDetailRight, guideLeft, guideRight, ivCenterImg, tvMsg, tvSeeDetail, tvTime,
                    tvTitle, vTopGe);
        }
        // Only a break reaches this line, and id still holds the failed lookup's id; for example,
        // it is tv_time when tv_msg and tv_see_detail were found but tv_time was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
