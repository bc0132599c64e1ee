/*
 * Binds layout activity_flea_market_swap_publish to eight final fields: the root, a commit button,
 * two ConstraintLayout groups, a nested title binding, a RecyclerView and two text views. inflate
 * builds the tree and hands it to bind. bind resolves each required id under the root in a fixed
 * order and throws NullPointerException naming the first id it cannot find. A binding is returned
 * only when all of the ids resolve.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBradeLiaSwapPublishBinding implements ViewBinding {
    /**
     * Root of the tree, cast from the view passed to bind, so the layout's top element must be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from R.id.button_commit.
     */
    @NonNull
    public final GachaButtonViewV4 commitButton;

    /**
     * Bound from R.id.cl_publish_product_layout.
     */
    @NonNull
    public final ConstraintLayout publishProductLayout;

    /**
     * Bound from R.id.cl_select_button_layout.
     */
    @NonNull
    public final ConstraintLayout selectButtonLayout;

    /**
     * A nested binding that ItemCommonTitleBinding.bind makes from the view at R.id.layout_title,
     * not that view itself.
     */
    @NonNull
    public final ItemCommonTitleBinding titleBar;

    /**
     * Bound from R.id.rv_select_data; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView selectList;

    @NonNull
    public final TextView selectText;

    /**
     * Bound from R.id.tv_select_tip, separate from selectText at R.id.tv_select.
     */
    @NonNull
    public final TextView selectTipText;

    /**
     * Stores each argument as given with no checks, so only a call through bind ensures the views
     * are non-null and come from one tree.
     */
    public ActivityBradeLiaSwapPublishBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull GachaButtonViewV4 commitButton,
                                                 @NonNull ConstraintLayout publishProductLayout,
                                                 @NonNull ConstraintLayout selectButtonLayout,
                                                 @NonNull ItemCommonTitleBinding titleBar,
                                                 @NonNull RecyclerView selectList,
                                                 @NonNull TextView selectText,
                                                 @NonNull TextView selectTipText) {
        this.rootView = rootView;
        this.commitButton = commitButton;
        this.publishProductLayout = publishProductLayout;
        this.selectButtonLayout = selectButtonLayout;
        this.titleBar = titleBar;
        this.selectList = selectList;
        this.selectText = selectText;
        this.selectTipText = selectTipText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBradeLiaSwapPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent: the root gets no parent-derived layout params
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBradeLiaSwapPublishBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // The inflater is told not to attach, so parent only shapes layout params; attaching, if
        // asked for, happens through addView below.
        View root = inflater.inflate(R.layout.activity_flea_market_swap_publish, parent, false);
        // parent is used here without a null check, so attachToParent true needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBradeLiaSwapPublishBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block past the return and reaches the throw, with
        // id still set to the id that failed.
        missingId:
        {
            id = R.id.button_commit;
            GachaButtonViewV4 buttonCommit = ViewBindings.findChildViewById(rootView, id);
            if (buttonCommit == null) {
                break missingId;
            }

            id = R.id.cl_publish_product_layout;
            ConstraintLayout clPublishProductLayout = ViewBindings.findChildViewById(rootView, id);
            if (clPublishProductLayout == null) {
                break missingId;
            }

            id = R.id.cl_select_button_layout;
            ConstraintLayout clSelectButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (clSelectButtonLayout == null) {
                break missingId;
            }

            // The include is found as a plain View first, so a missing include is reported by its
            // own id before the nested bind runs.
            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            ItemCommonTitleBinding _titleBar = ItemCommonTitleBinding.bind(layoutTitle);

            id = R.id.rv_select_data;
            RecyclerView rvSelectData = ViewBindings.findChildViewById(rootView, id);
            if (rvSelectData == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_select_tip;
            TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTip == null) {
                break missingId;
            }

            // Every lookup has passed by here; the cast throws ClassCastException if rootView is
            // not a ConstraintLayout.
            return new ActivityBradeLiaSwapPublishBinding((ConstraintLayout) rootView,
                    buttonCommit, clPublishProductLayout, clSelectButtonLayout, _titleBar,
                    rvSelectData, tvSelect, tvSelectTip);
        }
        // Example: if button_commit and cl_publish_product_layout are found but
        // cl_select_button_layout is missing, id is R.id.cl_select_button_layout and the message
        // carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
