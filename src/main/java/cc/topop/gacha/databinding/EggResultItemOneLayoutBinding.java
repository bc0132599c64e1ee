/*
 * Binds the egg_result_item_one_layout tree to a holder with the root ConstraintLayout and six
 * named children: two RoundImageViews, an ImageView, two TextViews and a StrokeTextView. Either
 * inflate overload creates the tree and delegates to bind, which resolves the children by ID one
 * after another. bind returns a holder only if none of them is missing; if one is, it throws
 * naming that child. The holder's fields are final and never reassigned after construction.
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
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EggResultItemOneLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RoundImageView ivContent;
    @NonNull
    public final RoundImageView ivResultItem;
    @NonNull
    public final ImageView ivYifanReserve;
    @NonNull
    public final TextView tvDissellable;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final StrokeTextView tvYifanNum;

    public EggResultItemOneLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivContent, @NonNull RoundImageView ivResultItem, @NonNull ImageView ivYifanReserve, @NonNull TextView tvDissellable, @NonNull TextView tvName, @NonNull StrokeTextView tvYifanNum) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.ivResultItem = ivResultItem;
        this.ivYifanReserve = ivYifanReserve;
        this.tvDissellable = tvDissellable;
        this.tvName = tvName;
        this.tvYifanNum = tvYifanNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EggResultItemOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EggResultItemOneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is returned unattached from inflate, so the layout root, not the parent, goes
        // on to bind. Passing parent only lets it provide layout params.
        View root = inflater.inflate(R.layout.egg_result_item_one_layout, parent, false);
        if (attachToParent) {
            // This call dereferences parent, so a caller that asks for attachment must supply a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EggResultItemOneLayoutBinding bind(@NonNull View rootView) {
        // The lookups form a chain: each one runs only if the previous child was found. id always
        // records the child being looked up, so the exception can report exactly which one failed.
        int id = R.id.iv_content;
        RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
        if (ivContent != null) {
            id = R.id.iv_result_item;
            RoundImageView ivResultItem = ViewBindings.findChildViewById(rootView, id);
            if (ivResultItem != null) {
                id = R.id.iv_yifan_reserve;
                ImageView ivYifanReserve = ViewBindings.findChildViewById(rootView, id);
                if (ivYifanReserve != null) {
                    id = R.id.tv_dissellable;
                    TextView tvDissellable = ViewBindings.findChildViewById(rootView, id);
                    if (tvDissellable != null) {
                        id = R.id.tv_name;
                        TextView tvName = ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {
                            id = R.id.tv_yifan_num;
                            StrokeTextView tvYifanNum = ViewBindings.findChildViewById(rootView, id);
                            if (tvYifanNum != null) {
                                // The root is cast to ConstraintLayout. A layout whose root has
                                // another type fails here with ClassCastException rather than with
                                // the missing-view exception.
                                return new EggResultItemOneLayoutBinding((ConstraintLayout) rootView, ivContent, ivResultItem, ivYifanReserve, tvDissellable, tvName, tvYifanNum);
                            }
                        }
                    }
                }
            }
        }
        // The message pairs a fixed prefix with the full resource name of the last id tried. For
        // example, if iv_result_item is absent, the name ends in id/iv_result_item.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
