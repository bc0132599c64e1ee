/*
 * Binds the detail-header bottom layout: a ConstraintLayout root with a Guideline, two CommonBtn
 * buttons and two child views exposed as nested ViewGeHorlBinding objects. inflate builds the tree
 * from yifan_detail_header_bottom_view and passes the root to bind. bind finds each child by id,
 * wraps the two ge views with ViewGeHorlBinding.bind and returns the binding. The first absent id
 * aborts bind with an exception naming it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.CommonBtn;

public final class YifanDetailHeaderBottomViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideVerCenter;

    /**
     * bind sets this to the root itself, the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final CommonBtn ivRecord;

    @NonNull
    public final CommonBtn ivReward;

    @NonNull
    public final ViewGeHorlBinding viewGe1;

    @NonNull
    public final ViewGeHorlBinding viewGe2;

    public YifanDetailHeaderBottomViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideVerCenter, @NonNull ConstraintLayout layout,
            @NonNull CommonBtn ivRecord, @NonNull CommonBtn ivReward, @NonNull ViewGeHorlBinding viewGe1,
            @NonNull ViewGeHorlBinding viewGe2) {
        this.rootView = rootView;
        this.guideVerCenter = guideVerCenter;
        this.layout = layout;
        this.ivRecord = ivRecord;
        this.ivReward = ivReward;
        this.viewGe1 = viewGe1;
        this.viewGe2 = viewGe2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YifanDetailHeaderBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YifanDetailHeaderBottomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, and the manual addView below makes attachToParent true fail with
        // NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.yifan_detail_header_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YifanDetailHeaderBottomViewBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.guide_ver_center;
            Guideline guideVerCenter = ViewBindings.findChildViewById(rootView, id);
            if (guideVerCenter == null) {
                break missingId;
            }

            // The cast sits after the guideline lookup, so a missing guide_ver_center is reported
            // before a wrong root type could raise ClassCastException. Any later lookup failure
            // comes after the cast.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.iv_record;
            CommonBtn ivRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.id.iv_reward;
            CommonBtn ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }

            id = R.id.view_ge_1;
            View viewGe1 = ViewBindings.findChildViewById(rootView, id);
            if (viewGe1 == null) {
                break missingId;
            }
            // Each nested binding is built as soon as its view is found. Anything
            // ViewGeHorlBinding.bind throws leaves this method directly, not through the missingId
            // path, and view_ge_2 has not been checked by then.
            ViewGeHorlBinding binding_viewGe1 = ViewGeHorlBinding.bind(viewGe1);

            id = R.id.view_ge_2;
            View viewGe2 = ViewBindings.findChildViewById(rootView, id);
            if (viewGe2 == null) {
                break missingId;
            }
            ViewGeHorlBinding binding_viewGe2 = ViewGeHorlBinding.bind(viewGe2);

            return new YifanDetailHeaderBottomViewBinding((ConstraintLayout) rootView, guideVerCenter,
                    layout, ivRecord, ivReward, binding_viewGe1, binding_viewGe2);
        }
        // Only the lookups in this method reach here. id is the first of guide_ver_center,
        // iv_record, iv_reward, view_ge_1 and view_ge_2 that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
