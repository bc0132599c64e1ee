/*
 * Binds the views of the activity_machine_box_v2_select_more layout to typed fields, including an
 * included title that gets its own nested binding. Inflating goes through inflate, and either path
 * ends in bind. bind resolves thirteen required children one after another and throws at the first
 * missing one, so a binding only exists when the layout is complete. getRoot hands back the
 * ConstraintLayout the whole tree hangs from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.machineboxv2.view.CountTimerTextView;
import cc.topop.gacha.ui.v4.machineboxv2.view.BraleLiaV2ContentLayout;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.SelectCheckView;

public final class ActivityBraleLiaV2SelectMoreBinding implements ViewBinding {
    @NonNull
    public final SelectCheckView checkBox;
    @NonNull
    public final ConstraintLayout clTopLayout;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final ImageView ivShare;
    /**
     * Found under id machine_box_layout, not an id matching the field name, so a change to the
     * layout must keep that id for this field to resolve.
     */
    @NonNull
    public final BraleLiaV2ContentLayout braleLiaLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A nested binding wrapped around the view with id title. Its inner views are reached through
     * this object, not as fields of the outer binding.
     */
    @NonNull
    public final ItemCommonTitleBinding titleBinding;
    @NonNull
    public final GachaButtonViewV4 tvCommit;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOriginPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSelectAll;
    @NonNull
    public final CountTimerTextView tvTimer;
    @NonNull
    public final View vTop;

    /**
     * Assigns fields without checks. Callers that skip bind must pass fourteen non-null values
     * themselves.
     */
    public ActivityBraleLiaV2SelectMoreBinding(@NonNull ConstraintLayout rootLayout, @NonNull SelectCheckView checkBox, @NonNull ConstraintLayout clTopLayout, @NonNull ImageView ivFavorite, @NonNull ImageView ivShare, @NonNull BraleLiaV2ContentLayout braleLiaLayout, @NonNull ItemCommonTitleBinding titleBinding, @NonNull GachaButtonViewV4 tvCommit, @NonNull TextView tvName, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice, @NonNull TextView tvSelectAll, @NonNull CountTimerTextView tvTimer, @NonNull View vTop) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.clTopLayout = clTopLayout;
        this.ivFavorite = ivFavorite;
        this.ivShare = ivShare;
        this.braleLiaLayout = braleLiaLayout;
        this.titleBinding = titleBinding;
        this.tvCommit = tvCommit;
        this.tvName = tvName;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvSelectAll = tvSelectAll;
        this.tvTimer = tvTimer;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityBraleLiaV2SelectMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBraleLiaV2SelectMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, serves only to build fitting LayoutParams for the root. Passing
        // false keeps the return value as the layout root, and attaching happens on the next line.
        View root = inflater.inflate(R.layout.activity_machine_box_v2_select_more, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBraleLiaV2SelectMoreBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the exception at the end can name
        // the view that was not found.
        int id = R.id.check_box;
        SelectCheckView checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.cl_top_layout;
            ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (clTopLayout != null) {
                id = R.id.iv_favorite;
                ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
                if (ivFavorite != null) {
                    id = R.id.iv_share;
                    ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
                    if (ivShare != null) {
                        // The lookup id here is machine_box_layout, matching the field's declared
                        // BraleLiaV2ContentLayout type; a view of another class under this id
                        // fails on the cast.
                        id = R.id.machine_box_layout;
                        BraleLiaV2ContentLayout braleLiaLayout = ViewBindings.findChildViewById(rootView, id);
                        if (braleLiaLayout != null) {
                            id = R.id.title;
                            View titleView = ViewBindings.findChildViewById(rootView, id);
                            if (titleView != null) {
                                // The title binding is built before tv_commit and the views after
                                // it are looked up, so any failure inside
                                // ItemCommonTitleBinding.bind happens ahead of those checks.
                                ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(titleView);
                                id = R.id.tv_commit;
                                GachaButtonViewV4 tvCommit = ViewBindings.findChildViewById(rootView, id);
                                if (tvCommit != null) {
                                    id = R.id.tv_name;
                                    TextView tvName = ViewBindings.findChildViewById(rootView, id);
                                    if (tvName != null) {
                                        id = R.id.tv_origin_price;
                                        TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
                                        if (tvOriginPrice != null) {
                                            id = R.id.tv_price;
                                            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
                                            if (tvPrice != null) {
                                                id = R.id.tv_select_all;
                                                TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
                                                if (tvSelectAll != null) {
                                                    id = R.id.tv_timer;
                                                    CountTimerTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTimer != null) {
                                                        id = R.id.v_top;
                                                        View vTop = ViewBindings.findChildViewById(rootView, id);
                                                        if (vTop != null) {
                                                            // Reached only when all thirteen lookups found their
                                                            // views; a root that is not a ConstraintLayout makes
                                                            // the cast throw.
                                                            return new ActivityBraleLiaV2SelectMoreBinding((ConstraintLayout) rootView, checkBox, clTopLayout, ivFavorite, ivShare, braleLiaLayout, titleBinding, tvCommit, tvName, tvOriginPrice, tvPrice, tvSelectAll, tvTimer, vTop);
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
        // Names only the first absent view in lookup order: if both iv_share and tv_price are
        // missing, iv_share is reported because the nesting stops there.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
