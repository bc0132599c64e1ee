/*
 * Holds the views of egg_result_item_three_layout: a ConstraintLayout root plus six children
 * reached by field. inflate builds the tree and hands its root to bind, and bind may also be
 * called on a view that already contains this layout. bind checks the children in a fixed order
 * and constructs the holder only when each ID resolves; the first one missing stops the chain and
 * raises an exception. The field set matches the other egg result layouts except that ivResultItem
 * here is a plain ImageView.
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

public final class EggResultItemThreeLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RoundImageView ivContent;
    /**
     * Typed as ImageView, not RoundImageView, so methods specific to RoundImageView are not
     * reachable through this field.
     */
    @NonNull
    public final ImageView ivResultItem;
    @NonNull
    public final ImageView ivYifanReserve;
    @NonNull
    public final TextView tvDissellable;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final StrokeTextView tvYifanNum;

    public EggResultItemThreeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivContent, @NonNull ImageView ivResultItem, @NonNull ImageView ivYifanReserve, @NonNull TextView tvDissellable, @NonNull TextView tvName, @NonNull StrokeTextView tvYifanNum) {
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
    public static EggResultItemThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EggResultItemThreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is asked not to attach, so it returns the layout root itself. The optional
        // attachment follows as a separate step.
        View root = inflater.inflate(R.layout.egg_result_item_three_layout, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EggResultItemThreeLayoutBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a failed lookup leaves id pointing at the missing child
        // for the error message. Lookups stop at the first null.
        int id = R.id.iv_content;
        RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
        if (ivContent != null) {
            id = R.id.iv_result_item;
            ImageView ivResultItem = ViewBindings.findChildViewById(rootView, id);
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
                                // The cast assumes a ConstraintLayout root. Any other root type
                                // makes this throw ClassCastException.
                                return new EggResultItemThreeLayoutBinding((ConstraintLayout) rootView, ivContent, ivResultItem, ivYifanReserve, tvDissellable, tvName, tvYifanNum);
                            }
                        }
                    }
                }
            }
        }
        // A missing iv_yifan_reserve, for instance, yields a message ending in
        // id/iv_yifan_reserve, built from the resource name of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
