/*
 * Holds typed references to the views of the post title layout. Unlike a standalone layout, this
 * one is inflated straight into a parent that the caller supplies, and that parent then serves as
 * the binding root. inflate adds the layout's views to the parent and passes the parent to bind.
 * bind looks up each required child id in a fixed order and stops at the first one it cannot find,
 * naming that id in a NullPointerException. Every field is final and is set once by the
 * constructor, so a binding never changes after bind returns it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Public fields give callers direct, typed access to each view without repeated findViewById
 * calls. Several fields drop the prefix of the parameter they come from: heightLight comes from
 * ivHeightLight, and vip comes from ivVip.
 */
public final class ItemPostItemTitleBinding implements ViewBinding {
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout flRightLayout;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final View ivAvatarBgBorder;

    @NonNull
    public final RoundImageView ivAvatarMask;

    @NonNull
    public final ImageView heightLight;

    @NonNull
    public final ImageView vip;

    /**
     * Typed as a plain View because the root is whatever parent was handed to bind, not a view
     * that this layout created.
     */
    @NonNull
    public final View rootView;

    /**
     * Despite its prefix, this field holds the LinearLayout found under R.id.ll_post_user_name.
     */
    @NonNull
    public final LinearLayout tvPostUserName;

    @NonNull
    public final TextView follow;

    @NonNull
    public final TextView level;

    @NonNull
    public final TextView tvOfical;

    /**
     * tvOfical and official are both assigned the view found under R.id.tv_offical, so they always
     * refer to the same TextView.
     */
    @NonNull
    public final TextView official;

    @NonNull
    public final TextView postTime;

    @NonNull
    public final TextView toJumpMyToys;

    @NonNull
    public final TextView userName;

    /**
     * Only stores references and does no lookup or checking; bind is the path that guarantees the
     * arguments are non-null.
     */
    public ItemPostItemTitleBinding(@NonNull View rootView, @NonNull Barrier barrier,
            @NonNull ConstraintLayout flRightLayout, @NonNull SimpleDraweeView ivAvatar,
            @NonNull View ivAvatarBgBorder, @NonNull RoundImageView ivAvatarMask,
            @NonNull ImageView ivHeightLight, @NonNull ImageView ivVip,
            @NonNull LinearLayout tvPostUserName, @NonNull TextView tvFollow,
            @NonNull TextView tvLevel, @NonNull TextView tvOfical, @NonNull TextView tvPostTime,
            @NonNull TextView tvToJumpMyToys, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.flRightLayout = flRightLayout;
        this.ivAvatar = ivAvatar;
        this.ivAvatarBgBorder = ivAvatarBgBorder;
        this.ivAvatarMask = ivAvatarMask;
        this.heightLight = ivHeightLight;
        this.vip = ivVip;
        this.tvPostUserName = tvPostUserName;
        this.follow = tvFollow;
        this.level = tvLevel;
        this.tvOfical = tvOfical;
        this.official = tvOfical;
        this.postTime = tvPostTime;
        this.toJumpMyToys = tvToJumpMyToys;
        this.userName = tvUserName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parent-less variant, because the layout's views land directly inside parent and
     * parent itself becomes the root. A non-null parent is therefore required.
     */
    @NonNull
    public static ItemPostItemTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Rejects a null parent with a NullPointerException whose message is "parent", before any
        // inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The returned view is ignored. With a non-null root and no attach flag, LayoutInflater
        // attaches the inflated views to parent, which is why bind is then run on parent.
        inflater.inflate(R.layout.item_post_item_title, parent);
        return bind(parent);
    }

    /**
     * Resolves each required child with ViewBindings.findChildViewById, which searches the
     * descendants of rootView. For example, a layout lacking R.id.tv_follow passes the first eight
     * lookups and then throws here, instead of leaving a null field.
     */
    @NonNull
    public static ItemPostItemTitleBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single exit for every failed lookup. id always holds the id
        // being searched, so after a break it names exactly the view that was missing.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.fl_right_layout;
            ConstraintLayout flRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (flRightLayout == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_bg_border;
            View ivAvatarBgBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarBgBorder == null) {
                break missingId;
            }

            id = R.id.iv_avatar_mask;
            RoundImageView ivAvatarMask = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarMask == null) {
                break missingId;
            }

            id = R.id.iv_height_light;
            ImageView ivHeightLight = ViewBindings.findChildViewById(rootView, id);
            if (ivHeightLight == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.ll_post_user_name;
            LinearLayout tvPostUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvPostUserName == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_offical;
            TextView tvOfical = ViewBindings.findChildViewById(rootView, id);
            if (tvOfical == null) {
                break missingId;
            }

            id = R.id.tv_post_time;
            TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPostTime == null) {
                break missingId;
            }

            id = R.id.tv_to_jump_my_toys;
            TextView tvToJumpMyToys = ViewBindings.findChildViewById(rootView, id);
            if (tvToJumpMyToys == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed, so every @NonNull field of the
            // binding is set.
            return new ItemPostItemTitleBinding(rootView, barrier, flRightLayout, ivAvatar,
                    ivAvatarBgBorder, ivAvatarMask, ivHeightLight, ivVip, tvPostUserName, tvFollow,
                    tvLevel, tvOfical, tvPostTime, tvToJumpMyToys, tvUserName);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
