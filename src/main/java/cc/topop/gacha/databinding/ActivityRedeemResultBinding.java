/*
 * Binds the views of the activity_redeem_result layout: a banner, a list, a divider line and an
 * included title row wrapped in ItemCommonTitleBinding. inflate builds the tree and passes its
 * root to bind. bind looks up each required child and either constructs the binding or throws,
 * naming the first ID it could not find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.BizerVpBannerLayout;

public final class ActivityRedeemResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BizerVpBannerLayout bannerLayout;

    @NonNull
    public final RecyclerView dataRecyclerView;

    @NonNull
    public final View topLineView;

    @NonNull
    public final ItemCommonTitleBinding titleBinding;

    public ActivityRedeemResultBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull BizerVpBannerLayout bannerLayout,
                                       @NonNull RecyclerView dataRecyclerView,
                                       @NonNull ItemCommonTitleBinding titleBinding,
                                       @NonNull View topLineView) {
        this.rootLayout = rootLayout;
        this.bannerLayout = bannerLayout;
        this.dataRecyclerView = dataRecyclerView;
        this.titleBinding = titleBinding;
        this.topLineView = topLineView;
    }

    @NonNull
    public static ActivityRedeemResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is neither given a container's layout params
        // nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedeemResultBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attaching is never left to the inflater; addView does it below, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_redeem_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRedeemResultBinding bind(@NonNull View rootView) {
        // Keeps the ID of the latest lookup, so after a break it still names the missing view.
        int id;

        // A null from any lookup breaks out of this block. With banner_head and rv_data both
        // missing, banner_head is checked first and is the one reported.
        missingId: {
            id = R.id.banner_head;
            BizerVpBannerLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dataRecyclerView == null) {
                break missingId;
            }

            // The included title is found as a plain View first, so the null check covers it
            // before ItemCommonTitleBinding.bind wraps it.
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(title);

            id = R.id.v_top_line;
            View topLineView = ViewBindings.findChildViewById(rootView, id);
            if (topLineView == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root must be a ConstraintLayout, or
            // this cast throws ClassCastException.
            return new ActivityRedeemResultBinding((ConstraintLayout) rootView, bannerLayout,
                    dataRecyclerView, titleBinding, topLineView);
        }

        // Reached only by a break; the exception names the missing ID through the root's
        // resources.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
