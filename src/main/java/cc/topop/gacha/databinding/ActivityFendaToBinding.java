/*
 * Gives typed access to the views of the activity_member_day layout. The three-argument inflate
 * builds the view tree and hands its root to bind. bind looks up ten required children by id,
 * wraps the included title in a nested binding, and stores everything in one holder whose fields
 * are all final. Callers use inflate, or bind when the tree already exists, then read the public
 * fields and attach getRoot to the screen. A holder exists only if every lookup succeeds;
 * otherwise bind throws and names the first id it could not find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.custom.EqualWidthImageGroup;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFendaToBinding implements ViewBinding {
    /**
     * The inflated root itself, cast to ConstraintLayout in bind; getRoot hands back this same
     * reference.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final EqualWidthImageGroup imageGallery;
    @NonNull
    public final ImageView ivBgImage;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final ImageView scrollButton;
    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the nested binding built from the view with id title, so the title's own children are
     * reached through this object rather than as fields here.
     */
    @NonNull
    public final ItemCommonTitleBinding titleBinding;
    @NonNull
    public final TextView tvDescTime;
    @NonNull
    public final TextView tvShare;

    /**
     * Stores the given references as they are, with no lookups or null checks; bind is the path
     * that ensures each argument is a real descendant of the root. The scrollView argument is kept
     * in the field named scroll.
     */
    public ActivityFendaToBinding(
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout headerLayout, @NonNull EqualWidthImageGroup imageGallery,
            @NonNull ImageView ivBgImage, @NonNull RecyclerView rvData, @NonNull ScrollView scrollView, @NonNull ImageView scrollButton,
            @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull ItemCommonTitleBinding titleBinding, @NonNull TextView tvDescTime,
            @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.imageGallery = imageGallery;
        this.ivBgImage = ivBgImage;
        this.rvData = rvData;
        this.scroll = scrollView;
        this.scrollButton = scrollButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBinding = titleBinding;
        this.tvDescTime = tvDescTime;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the new root has no parent and takes no layout
     * params from one.
     */
    @NonNull
    public static ActivityFendaToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater build layout params from parent
     * while the attaching is left to the explicit addView. For that reason attachToParent set to
     * true with a null parent fails at parent.addView. Either way the root then goes through bind,
     * which throws if the layout lacks any required id.
     */
    @NonNull
    public static ActivityFendaToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_member_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tries the required ids in a fixed order, each lookup nested inside the previous null check,
     * so it stops at the first absent view and checks none after it. The id variable always holds
     * the id last tried, and that id is what the failure message reports.
     */
    @NonNull
    public static ActivityFendaToBinding bind(@NonNull View rootView) {
        int id;
        {
            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = R.id.imageGallery;
                EqualWidthImageGroup imageGallery = ViewBindings.findChildViewById(rootView, id);
                if (imageGallery != null) {
                    id = R.id.iv_bg_image;
                    ImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
                    if (ivBgImage != null) {
                        id = R.id.rv_data;
                        RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
                        if (rvData != null) {
                            id = R.id.scroll;
                            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                            if (scrollView != null) {
                                id = R.id.scroll_button;
                                ImageView scrollButton = ViewBindings.findChildViewById(rootView, id);
                                if (scrollButton != null) {
                                    id = R.id.swipe_refresh_layout;
                                    GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (swipeRefreshLayout != null) {
                                        id = R.id.title;
                                        View title = ViewBindings.findChildViewById(rootView, id);
                                        if (title != null) {
                                            // The included title is wrapped in its own binding as
                                            // soon as its view is found, before tv_desc_time is
                                            // checked.
                                            ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);
                                            id = R.id.tv_desc_time;
                                            TextView tvDescTime = ViewBindings.findChildViewById(rootView, id);
                                            if (tvDescTime != null) {
                                                id = R.id.tv_share;
                                                TextView tvShare = ViewBindings.findChildViewById(rootView, id);
                                                if (tvShare != null) {
                                                    // The root is cast to ConstraintLayout only here,
                                                    // after every lookup has succeeded; a root of
                                                    // another type raises ClassCastException rather than
                                                    // the missing-view error.
                                                    return new ActivityFendaToBinding((ConstraintLayout) rootView,
                                                            headerLayout, imageGallery, ivBgImage, rvData,
                                                            scrollView, scrollButton, swipeRefreshLayout, binding_title, tvDescTime,
                                                            tvShare);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if the tree has every view
        // except tv_share, id still equals R.id.tv_share, and the message ends with that
        // resource's full name in the form package:id/tv_share.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
