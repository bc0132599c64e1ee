/*
 * Binds the item_mine_feedback layout, exposing its root, a title RelativeLayout and four text
 * views as typed fields, with clContent being the root itself. Both inflate overloads hand the
 * inflated tree to bind. bind first casts the root, then finds each child by id and throws a
 * NullPointerException naming the first id that has no view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMineFeedbackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not a separate child: bind passes the cast root, so clContent and rootView are the same
     * object.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final RelativeLayout rlTitleLayout;

    @NonNull
    public final TextView tvStatusDesc;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToSeeMore;

    public ItemMineFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull RelativeLayout rlTitleLayout,
            @NonNull TextView tvStatusDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull TextView tvToSeeMore) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.rlTitleLayout = rlTitleLayout;
        this.tvStatusDesc = tvStatusDesc;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvToSeeMore = tvToSeeMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false yields layout params from the parent while returning the
        // detached layout root. With attachToParent true, a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_mine_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineFeedbackBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // Casting before the lookups means a root that is not a ConstraintLayout throws
            // ClassCastException at once, before any missing-id check runs.
            ConstraintLayout clContent = (ConstraintLayout) rootView;
            id = R.id.rl_title_layout;
            // The generic lookup casts to RelativeLayout on assignment, so a view with this id of
            // another class throws ClassCastException rather than the missing-view exception.
            RelativeLayout rlTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleLayout == null) {
                break missingId;
            }

            id = R.id.tv_status_desc;
            TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusDesc == null) {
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

            id = R.id.tv_to_see_more;
            TextView tvToSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvToSeeMore == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast again here for the
            // rootView field, giving the same object already held as clContent.
            return new ItemMineFeedbackBinding((ConstraintLayout) rootView, clContent, rlTitleLayout,
                    tvStatusDesc, tvTime, tvTitle, tvToSeeMore);
        }
        // Only a break lands here, with id naming the failed lookup; for example, if tv_time is
        // missing, the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
