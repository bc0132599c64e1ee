/*
 * Binds the item_min_post_head layout, exposing its ConstraintLayout root and fifteen required
 * children as typed final fields so callers never repeat id lookups. Callers reach it through
 * inflate, which inflates the layout detached and optionally adds it to a parent, or through bind
 * on an existing tree; both paths end in bind. bind resolves the children in field order and
 * leaves the block at the first missing one. It then throws a NullPointerException naming that id.
 * The root is cast to ConstraintLayout only after all fifteen lookups pass.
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

import cc.topop.gacha.R;
import cc.topop.gacha.ui.post.view.PostHeaderTabView;
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMinPostHeadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final PostHeaderTabView postHeadTab;

    /**
     * Name mirrors the id sliding_tabtrip looked up in bind, so the field and the id must stay in
     * step if either is renamed.
     */
    @NonNull
    public final PagerSlidingTabStrip2 slidingTabtrip;

    @NonNull
    public final TextView tvFansNumber;

    @NonNull
    public final TextView tvFansTip;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvFollowingNumber;

    @NonNull
    public final TextView tvFollowingTip;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvUserDesc;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final View vBottomLine;

    @NonNull
    public final View vLevelTipLine;

    /**
     * Sixteen parameters, many of them TextView. bind passes them in field order, and same-typed
     * arguments can be swapped without a compile error, so any reordering here must be mirrored in
     * bind.
     */
    public ItemMinPostHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivBg, @NonNull ImageView ivVip,
            @NonNull PostHeaderTabView postHeadTab,
            @NonNull PagerSlidingTabStrip2 slidingTabtrip, @NonNull TextView tvFansNumber,
            @NonNull TextView tvFansTip, @NonNull TextView tvFollow,
            @NonNull TextView tvFollowingNumber, @NonNull TextView tvFollowingTip,
            @NonNull TextView tvLevel, @NonNull TextView tvUserDesc, @NonNull TextView tvUserName,
            @NonNull View vBottomLine, @NonNull View vLevelTipLine) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivVip = ivVip;
        this.postHeadTab = postHeadTab;
        this.slidingTabtrip = slidingTabtrip;
        this.tvFansNumber = tvFansNumber;
        this.tvFansTip = tvFansTip;
        this.tvFollow = tvFollow;
        this.tvFollowingNumber = tvFollowingNumber;
        this.tvFollowingTip = tvFollowingTip;
        this.tvLevel = tvLevel;
        this.tvUserDesc = tvUserDesc;
        this.tvUserName = tvUserName;
        this.vBottomLine = vBottomLine;
        this.vLevelTipLine = vLevelTipLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMinPostHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent, so the root receives no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMinPostHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here regardless of the flag, which makes the inflater return the
        // layout root instead of the parent. bind depends on that, because it casts its argument
        // to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_min_post_head, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMinPostHeadBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Each step below assigns id, looks the view up among the root's children and breaks out
        // on null. For example, if the first seven lookups succeed and tv_follow is absent, id
        // equals R.id.tv_follow at the break and that name goes into the message.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.post_head_tab;
            // This result is cast to PostHeaderTabView on assignment, as the next lookup's is to
            // PagerSlidingTabStrip2. A view with either id but of another class throws
            // ClassCastException instead of reaching the missing-id path.
            PostHeaderTabView postHeadTab = ViewBindings.findChildViewById(rootView, id);
            if (postHeadTab == null) {
                break missingId;
            }

            id = R.id.sliding_tabtrip;
            PagerSlidingTabStrip2 slidingTabtrip = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabtrip == null) {
                break missingId;
            }

            id = R.id.tv_fans_number;
            TextView tvFansNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvFansNumber == null) {
                break missingId;
            }

            id = R.id.tv_fans_tip;
            TextView tvFansTip = ViewBindings.findChildViewById(rootView, id);
            if (tvFansTip == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_following_number;
            TextView tvFollowingNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowingNumber == null) {
                break missingId;
            }

            id = R.id.tv_following_tip;
            TextView tvFollowingTip = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowingTip == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_user_desc;
            TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUserDesc == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.v_bottom_line;
            // vBottomLine and vLevelTipLine are typed as plain View, so any view class carrying
            // these ids satisfies the lookup.
            View vBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vBottomLine == null) {
                break missingId;
            }

            id = R.id.v_level_tip_line;
            View vLevelTipLine = ViewBindings.findChildViewById(rootView, id);
            if (vLevelTipLine == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null. The root cast runs last, so
            // a missing child is reported before a root of the wrong type would raise
            // ClassCastException.
            return new ItemMinPostHeadBinding((ConstraintLayout) rootView, ivAvatar, ivBg, ivVip,
                    postHeadTab, slidingTabtrip, tvFansNumber, tvFansTip, tvFollow, tvFollowingNumber,
                    tvFollowingTip, tvLevel, tvUserDesc, tvUserName, vBottomLine, vLevelTipLine);
        }
        // getResourceName gives the full package:type/name form of the failed id, which is
        // appended to the fixed message before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
