/*
 * Binds ex_detail_new_bottom_layout: a ConstraintLayout root, a GachaButtonViewV4, an
 * ExPointMoneyView, a TextView and two plain Views. bind looks up five IDs in order and builds the
 * holder only if all are found. The constructor stores the single button under three field names
 * and the money view under the name moneyView, so several fields share one object. Every field is
 * final and assigned once.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.ExPointMoneyView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExDetailNewBottomLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * commonCommit, btnExchange and exchangeButton all refer to the same GachaButtonViewV4, the
     * view with ID common_commit. Changing it through any one name affects the others.
     */
    @NonNull
    public final GachaButtonViewV4 commonCommit;

    @NonNull
    public final GachaButtonViewV4 btnExchange;

    @NonNull
    public final GachaButtonViewV4 exchangeButton;
    /**
     * Holds the view found under ID ex_point_money_view; the field name does not match that ID.
     */
    @NonNull
    public final ExPointMoneyView moneyView;
    @NonNull
    public final TextView tvCost;
    @NonNull
    public final View viewGuideBottom;
    @NonNull
    public final View viewGuideTop;

    /**
     * The constructor takes six parameters but fills eight fields, because the button parameter is
     * stored three times.
     */
    public ExDetailNewBottomLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull GachaButtonViewV4 commonCommit, @NonNull ExPointMoneyView exPointMoneyView, @NonNull TextView tvCost, @NonNull View viewGuideBottom, @NonNull View viewGuideTop) {
        this.rootView = rootView;
        this.commonCommit = commonCommit;
        this.btnExchange = commonCommit;
        this.exchangeButton = commonCommit;
        this.moneyView = exPointMoneyView;
        this.tvCost = tvCost;
        this.viewGuideBottom = viewGuideBottom;
        this.viewGuideTop = viewGuideTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExDetailNewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExDetailNewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.ex_detail_new_bottom_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExDetailNewBottomLayoutBinding bind(@NonNull View rootView) {
        // The chain checks common_commit, ex_point_money_view, tv_cost, view_guide_bottom and
        // view_guide_top in that order. id holds the current ID so that a failure reports the
        // right one.
        int id = R.id.common_commit;
        GachaButtonViewV4 commonCommit = ViewBindings.findChildViewById(rootView, id);
        if (commonCommit != null) {
            id = R.id.ex_point_money_view;
            ExPointMoneyView exPointMoneyView = ViewBindings.findChildViewById(rootView, id);
            if (exPointMoneyView != null) {
                id = R.id.tv_cost;
                TextView tvCost = ViewBindings.findChildViewById(rootView, id);
                if (tvCost != null) {
                    id = R.id.view_guide_bottom;
                    View viewGuideBottom = ViewBindings.findChildViewById(rootView, id);
                    if (viewGuideBottom != null) {
                        id = R.id.view_guide_top;
                        View viewGuideTop = ViewBindings.findChildViewById(rootView, id);
                        if (viewGuideTop != null) {
                            // The cast assumes a ConstraintLayout root.
                            return new ExDetailNewBottomLayoutBinding((ConstraintLayout) rootView, commonCommit, exPointMoneyView, tvCost, viewGuideBottom, viewGuideTop);
                        }
                    }
                }
            }
        }
        // If, say, view_guide_top is missing, the message ends in id/view_guide_top. All earlier
        // lookups must have succeeded to get that far.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
