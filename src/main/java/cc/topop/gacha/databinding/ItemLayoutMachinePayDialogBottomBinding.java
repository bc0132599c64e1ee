/*
 * Gives typed access to the views of a payment dialog's bottom area: an agreement checkbox, a
 * commit button, a cost text, a price-description container and an allowance-price text. Some
 * views are exposed under more than one field name, with each alias pointing at the same object.
 * inflate leads to bind, which finds five children, and the constructor fans them out into eight
 * fields.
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
import cc.topop.gacha.ui.v4.view.GachaCommitCheckAddressButton;
import cc.topop.gacha.ui.widget.AgreementCheckboxView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutMachinePayDialogBottomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AgreementCheckboxView agreementView;

    @NonNull
    public final GachaCommitCheckAddressButton tvCommit;

    /**
     * Holds the same reference as tvCommit. The constructor assigns one argument to tvCommit,
     * commitButton and btnCommit, so a change made through any of them affects the same view.
     */
    @NonNull
    public final GachaCommitCheckAddressButton commitButton;

    @NonNull
    public final GachaCommitCheckAddressButton btnCommit;

    @NonNull
    public final TextView tvCost;

    /**
     * Despite the tv prefix, this is a ConstraintLayout container, not a TextView. bind looks it
     * up with that type.
     */
    @NonNull
    public final ConstraintLayout tvPriceTotalDescription;

    @NonNull
    public final TextView tvTotalAllowancePrice;

    /**
     * Holds the same reference as tvTotalAllowancePrice, set from the same constructor argument,
     * so setting text on either field changes one view.
     */
    @NonNull
    public final TextView tvLowestPrice;

    public ItemLayoutMachinePayDialogBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull AgreementCheckboxView agreementView,
            @NonNull GachaCommitCheckAddressButton tvCommit, @NonNull TextView tvCost,
            @NonNull ConstraintLayout tvPriceTotalDescription,
            @NonNull TextView tvTotalAllowancePrice) {
        this.rootView = rootView;
        this.agreementView = agreementView;
        this.tvCommit = tvCommit;
        // Only five views are passed in, yet eight fields are filled. This line and the next reuse
        // the commit button argument.
        this.commitButton = tvCommit;
        this.btnCommit = tvCommit;
        this.tvCost = tvCost;
        this.tvPriceTotalDescription = tvPriceTotalDescription;
        this.tvTotalAllowancePrice = tvTotalAllowancePrice;
        // No separate lowest-price view is looked up. This field receives the allowance-price
        // view.
        this.tvLowestPrice = tvTotalAllowancePrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutMachinePayDialogBottomBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutMachinePayDialogBottomBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned view is the layout root, because attachToRoot is false. Attaching through
        // addView follows only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_layout_machine_pay_dialog_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutMachinePayDialogBottomBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.agreement_view;
            AgreementCheckboxView agreementView = ViewBindings.findChildViewById(rootView, id);
            if (agreementView == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            GachaCommitCheckAddressButton tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_cost;
            TextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tv_price_total_description;
            // The generic return type of findChildViewById is inferred from this variable. A view
            // with this id that is not a ConstraintLayout fails with a ClassCastException when
            // assigned, not with a null.
            ConstraintLayout tvPriceTotalDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTotalDescription == null) {
                break missingId;
            }

            id = R.id.tv_total_allowance_price;
            TextView tvTotalAllowancePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAllowancePrice == null) {
                break missingId;
            }

            return new ItemLayoutMachinePayDialogBottomBinding((ConstraintLayout) rootView,
                    agreementView, tvCommit, tvCost, tvPriceTotalDescription, tvTotalAllowancePrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
