/*
 * Binds ex_detail_bottom_layout: a ConstraintLayout root with a CommonBtn, a TextView, a plain
 * View and two included sub-layouts. The included layouts are found as plain Views and then
 * wrapped by their own binding classes' bind, so this holder exposes nested bindings rather than
 * raw views for them. Lookups run in a fixed order, each only after the previous one succeeded. A
 * missing ID at this level raises an exception naming that ID.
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
import cc.topop.gacha.ui.widget.CommonBtn;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExDetailBottomLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CommonBtn commonBtnAgain;
    /**
     * Binding for the included layout with ID inclu_cost_content. Its own child views are reached
     * through this nested binding.
     */
    @NonNull
    public final IncluExPointFishLayoutBinding incluCostContent;
    @NonNull
    public final ViewGeVerticalBinding incluGeVertical;
    @NonNull
    public final TextView tvCost;
    @NonNull
    public final View viewBottom;

    public ExDetailBottomLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CommonBtn commonBtnAgain, @NonNull IncluExPointFishLayoutBinding incluCostContent, @NonNull ViewGeVerticalBinding incluGeVertical, @NonNull TextView tvCost, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.commonBtnAgain = commonBtnAgain;
        this.incluCostContent = incluCostContent;
        this.incluGeVertical = incluGeVertical;
        this.tvCost = tvCost;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns the unattached layout root, which bind then reads. The parent is used
        // only for layout params unless attachment is requested below.
        View root = inflater.inflate(R.layout.ex_detail_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExDetailBottomLayoutBinding bind(@NonNull View rootView) {
        // id tracks the ID currently being looked up, so at the throw it names the first one that
        // was not found.
        int id = R.id.common_btn_again;
        CommonBtn commonBtnAgain = ViewBindings.findChildViewById(rootView, id);
        if (commonBtnAgain != null) {
            id = R.id.inclu_cost_content;
            View incluCostContent = ViewBindings.findChildViewById(rootView, id);
            if (incluCostContent != null) {
                // The included view is wrapped right away, before inclu_ge_vertical is looked up.
                // Whatever IncluExPointFishLayoutBinding.bind does therefore happens before the
                // remaining IDs are checked.
                IncluExPointFishLayoutBinding binding = IncluExPointFishLayoutBinding.bind(incluCostContent);
                id = R.id.inclu_ge_vertical;
                View incluGeVertical = ViewBindings.findChildViewById(rootView, id);
                if (incluGeVertical != null) {
                    // Same pattern for the second include: it is found as a View, then passed to
                    // ViewGeVerticalBinding.bind, and the result is stored in place of the raw
                    // view.
                    ViewGeVerticalBinding binding2 = ViewGeVerticalBinding.bind(incluGeVertical);
                    id = R.id.tv_cost;
                    TextView tvCost = ViewBindings.findChildViewById(rootView, id);
                    if (tvCost != null) {
                        id = R.id.view_bottom;
                        View viewBottom = ViewBindings.findChildViewById(rootView, id);
                        if (viewBottom != null) {
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type throws ClassCastException here.
                            return new ExDetailBottomLayoutBinding((ConstraintLayout) rootView, commonBtnAgain, binding, binding2, tvCost, viewBottom);
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups returned null. For example, a missing view_bottom
        // gives a message ending in id/view_bottom.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
