/*
 * Binds the pay layout zs_bank_pay_layout, a ConstraintLayout with a logo image and two text
 * views, to typed fields. Both inflate overloads inflate it and pass the root to bind. bind casts
 * the root, finds the three children by id in a fixed order and returns the binding, or throws
 * naming the first id not found.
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

public final class ZsBankPayLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled by bind from the cast root, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView ivZsBankLogo;

    @NonNull
    public final TextView tvBankMsg;

    @NonNull
    public final TextView tvZsBankTitle;

    public ZsBankPayLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull ImageView ivZsBankLogo,
            @NonNull TextView tvBankMsg, @NonNull TextView tvZsBankTitle) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivZsBankLogo = ivZsBankLogo;
        this.tvBankMsg = tvBankMsg;
        this.tvZsBankTitle = tvZsBankTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZsBankPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZsBankPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only shapes layout params. attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.zs_bank_pay_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZsBankPayLayoutBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        missingId: {
            // Casting first means a root of another type throws ClassCastException before any
            // child is looked up.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.iv_zs_bank_logo;
            ImageView ivZsBankLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivZsBankLogo == null) {
                break missingId;
            }

            id = R.id.tv_bank_msg;
            TextView tvBankMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvBankMsg == null) {
                break missingId;
            }

            id = R.id.tv_zs_bank_title;
            TextView tvZsBankTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvZsBankTitle == null) {
                break missingId;
            }

            return new ZsBankPayLayoutBinding((ConstraintLayout) rootView, layout, ivZsBankLogo,
                    tvBankMsg, tvZsBankTitle);
        }
        // getResourceName yields the full package:type/name string for the first absent id; for
        // example, tv_bank_msg if the logo was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
