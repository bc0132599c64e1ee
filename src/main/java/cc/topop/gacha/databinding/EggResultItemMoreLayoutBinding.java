/*
 * Gives typed access to the egg_result_item_more_layout view tree: its root ConstraintLayout and
 * six child views, held in final fields. Callers enter through an inflate overload, which builds
 * the tree and passes its root to bind, or they call bind directly on a view that already holds
 * this layout. bind finds each child by resource ID in a fixed order and builds the holder only
 * when all six are present; otherwise it throws. Each field is set once in the constructor, so a
 * holder stays tied to the views it was built from.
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

public final class EggResultItemMoreLayoutBinding implements ViewBinding {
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

    public EggResultItemMoreLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivContent, @NonNull RoundImageView ivResultItem, @NonNull ImageView ivYifanReserve, @NonNull TextView tvDissellable, @NonNull TextView tvName, @NonNull StrokeTextView tvYifanNum) {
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
    public static EggResultItemMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EggResultItemMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout root rather than the
        // parent, while parent can still supply layout params for that root. Attaching, when
        // requested, is done by hand just below.
        View root = inflater.inflate(R.layout.egg_result_item_more_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. The one-argument overload
            // passes false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EggResultItemMoreLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so at the throw below it holds the ID of the first
        // child that came back null. Children after that one are never looked up.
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
                                // This line is reached only when every lookup succeeded. The cast
                                // requires the layout root to be a ConstraintLayout and throws
                                // ClassCastException for any other view.
                                return new EggResultItemMoreLayoutBinding((ConstraintLayout) rootView, ivContent, ivResultItem, ivYifanReserve, tvDissellable, tvName, tvYifanNum);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the failed id into its full resource name, so a missing tv_name
        // produces a message ending in id/tv_name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
