/*
 * Binds the user-detail header layout to typed fields for an avatar, a background and a gender
 * image plus two text views. Both inflate overloads inflate view_user_detail_head and pass its
 * root to bind. bind casts that root, finds each child by id in declaration order and builds the
 * binding, or throws naming the first id not found.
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

public final class ViewUserDetailHeadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind sets this to the same ConstraintLayout as rootView, taken from the cast of the root.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvUserName;

    public ViewUserDetailHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull ImageView ivAvatar, @NonNull ImageView ivBg,
            @NonNull ImageView ivGender, @NonNull TextView tvInfo, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivGender = ivGender;
        this.tvInfo = tvInfo;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only shapes layout params. With attachToParent
        // true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.view_user_detail_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserDetailHeadBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        missingId: {
            // Cast before the lookups, so a wrong root type raises ClassCastException ahead of any
            // missing-view error.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.iv_avatar;
            // findChildViewById searches the root's children and their descendants, so an id
            // carried by the root itself does not count as found.
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            return new ViewUserDetailHeadBinding((ConstraintLayout) rootView, layout, ivAvatar, ivBg,
                    ivGender, tvInfo, tvUserName);
        }
        // The resource name of the first absent id becomes the exception message; for example,
        // iv_gender when the avatar and background were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
