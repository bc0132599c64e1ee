/*
 * Holds typed references to the views of the activity_member_game_content layout. The
 * three-argument inflate creates the tree and hands its root to bind. bind first treats the root
 * itself as a ConstraintLayout, then looks up sixteen required descendants in a fixed order,
 * turning top_title into a nested title binding. Every lookup must succeed before the holder is
 * built; the first one that fails makes bind throw with that id's name. All fields are final, so a
 * holder always reflects one fully resolved tree.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMemberGameContentBinding implements ViewBinding {
    /**
     * The inflated root, cast to ConstraintLayout; getRoot returns this reference.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Not looked up by id: bind casts the root view itself, so this field and rootView point to
     * the same object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivBottomBg;
    /**
     * Found under the id rv_bg and typed as ImageView, so the layout must declare an ImageView, or
     * a subclass, for that id.
     */
    @NonNull
    public final ImageView rvBg;
    @NonNull
    public final RecyclerView rvData;
    /**
     * Found under the id scroll_view and typed as ConstraintLayout, not a scrolling view.
     */
    @NonNull
    public final ConstraintLayout scrollView;
    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the nested binding built from the top_title view by ItemCommonTitleBinding.bind.
     */
    @NonNull
    public final ItemCommonTitleBinding topTitle;
    @NonNull
    public final TextView tvBonusTime;
    @NonNull
    public final TextView tvBonusTitle;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvGetPrizeRecord;
    @NonNull
    public final TextView tvJoinRecord;
    @NonNull
    public final TextView tvPlayRule;
    /**
     * Typed as a plain View, as are vButtonBg and topView, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View bottomLine;
    @NonNull
    public final View vButtonBg;
    /**
     * Found under v_button_commit as a TextView, so text-setting methods can be called on it
     * directly.
     */
    @NonNull
    public final TextView vButtonCommit;
    @NonNull
    public final View topView;

    /**
     * Assigns the eighteen arguments without checks. The buttonBg and buttonCommit arguments are
     * stored in vButtonBg and vButtonCommit. When called from bind, rootView and rootLayout
     * receive the same object.
     */
    public ActivityMemberGameContentBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivBottomBg, @NonNull ImageView rvBg,
                                             @NonNull RecyclerView rvData, @NonNull ConstraintLayout scrollView,
                                             @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull ItemCommonTitleBinding topTitle, @NonNull TextView tvBonusTime,
                                             @NonNull TextView tvBonusTitle, @NonNull TextView tvCount, @NonNull TextView tvGetPrizeRecord,
                                             @NonNull TextView tvJoinRecord, @NonNull TextView tvPlayRule, @NonNull View bottomLine, @NonNull View buttonBg,
                                             @NonNull TextView buttonCommit, @NonNull View topView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.ivBottomBg = ivBottomBg;
        this.rvBg = rvBg;
        this.rvData = rvData;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topTitle = topTitle;
        this.tvBonusTime = tvBonusTime;
        this.tvBonusTitle = tvBonusTitle;
        this.tvCount = tvCount;
        this.tvGetPrizeRecord = tvGetPrizeRecord;
        this.tvJoinRecord = tvJoinRecord;
        this.tvPlayRule = tvPlayRule;
        this.bottomLine = bottomLine;
        this.vButtonBg = buttonBg;
        this.vButtonCommit = buttonCommit;
        this.topView = topView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, leaving placement and layout params to the caller.
     */
    @NonNull
    public static ActivityMemberGameContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so parent only supplies layout params to the inflater, and
     * attaching relies on the explicit addView. That call needs a non-null parent whenever
     * attachToParent is true. bind then checks the tree, so a layout missing a required id fails
     * here.
     */
    @NonNull
    public static ActivityMemberGameContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_member_game_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves sixteen ids in nested null checks, so the first missing view ends the walk and no
     * later id is tried. The id variable holds the id of the current lookup, which is the one
     * reported on failure.
     */
    @NonNull
    public static ActivityMemberGameContentBinding bind(@NonNull View rootView) {
        int id;
        {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout raises
            // ClassCastException here, ahead of any missing-view check. It also leaves id
            // unassigned, which is why this step cannot lead to the missing-view message.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.iv_bottom_bg;
            ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomBg != null) {
                id = R.id.rv_bg;
                ImageView rvBg = ViewBindings.findChildViewById(rootView, id);
                if (rvBg != null) {
                    id = R.id.rv_data;
                    RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
                    if (rvData != null) {
                        id = R.id.scroll_view;
                        ConstraintLayout scrollView = ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            id = R.id.swipe_refresh_layout;
                            GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                            if (swipeRefreshLayout != null) {
                                id = R.id.top_title;
                                View topTitle = ViewBindings.findChildViewById(rootView, id);
                                if (topTitle != null) {
                                    // The title binding is built as soon as top_title is found,
                                    // before tv_bonus_time is checked.
                                    ItemCommonTitleBinding binding_topTitle = ItemCommonTitleBinding.bind(topTitle);
                                    id = R.id.tv_bonus_time;
                                    TextView tvBonusTime = ViewBindings.findChildViewById(rootView, id);
                                    if (tvBonusTime != null) {
                                        id = R.id.tv_bonus_title;
                                        TextView tvBonusTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (tvBonusTitle != null) {
                                            id = R.id.tv_count;
                                            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
                                            if (tvCount != null) {
                                                id = R.id.tv_get_prize_record;
                                                TextView tvGetPrizeRecord = ViewBindings.findChildViewById(rootView, id);
                                                if (tvGetPrizeRecord != null) {
                                                    id = R.id.tv_join_record;
                                                    TextView tvJoinRecord = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvJoinRecord != null) {
                                                        id = R.id.tv_play_rule;
                                                        TextView tvPlayRule = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvPlayRule != null) {
                                                            // The id v_bottom_line is stored in the field
                                                            // bottomLine; the button and v_top lookups that
                                                            // follow also fill fields whose names differ from
                                                            // their ids.
                                                            id = R.id.v_bottom_line;
                                                            View bottomLine = ViewBindings.findChildViewById(rootView, id);
                                                            if (bottomLine != null) {
                                                                id = R.id.v_button_bg;
                                                                View buttonBg = ViewBindings.findChildViewById(rootView, id);
                                                                if (buttonBg != null) {
                                                                    id = R.id.v_button_commit;
                                                                    TextView buttonCommit = ViewBindings.findChildViewById(rootView, id);
                                                                    if (buttonCommit != null) {
                                                                        id = R.id.v_top;
                                                                        View topView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (topView != null) {
                                                                            // Casts the root a second time; it succeeds because
                                                                            // the same object already passed the cast into
                                                                            // rootLayout.
                                                                            return new ActivityMemberGameContentBinding((ConstraintLayout) rootView,
                                                                                    rootLayout, ivBottomBg, rvBg, rvData, scrollView,
                                                                                    swipeRefreshLayout, binding_topTitle, tvBonusTime, tvBonusTitle, tvCount,
                                                                                    tvGetPrizeRecord, tvJoinRecord, tvPlayRule, bottomLine, buttonBg,
                                                                                    buttonCommit, topView);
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
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. If every view exists except v_top, id is R.id.v_top,
        // because it is the last one tried, and the message ends with that resource's
        // package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
