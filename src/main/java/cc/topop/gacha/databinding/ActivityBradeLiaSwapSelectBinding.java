/*
 * Binds layout activity_flea_market_swap_select to its root, a commit button, a nested title
 * binding and one RecyclerView. inflate creates the tree and calls bind. bind looks up the three
 * required ids in order and throws NullPointerException naming the first missing one; otherwise it
 * returns a binding holding the found views.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBradeLiaSwapSelectBinding implements ViewBinding {
    /**
     * Cast from the view given to bind; a root that is not a ConstraintLayout fails with
     * ClassCastException only after all lookups pass.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GachaButtonViewV4 commitButton;

    /**
     * Nested binding built from the view at R.id.layout_title; the view itself is not kept as a
     * field.
     */
    @NonNull
    public final ItemCommonTitleBinding titleBar;

    /**
     * Bound from R.id.rv_data.
     */
    @NonNull
    public final RecyclerView dataList;

    /**
     * Arguments are stored unchecked, in the same order bind passes them.
     */
    public ActivityBradeLiaSwapSelectBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull GachaButtonViewV4 commitButton,
                                                @NonNull ItemCommonTitleBinding titleBar,
                                                @NonNull RecyclerView dataList) {
        this.rootView = rootView;
        this.commitButton = commitButton;
        this.titleBar = titleBar;
        this.dataList = dataList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBradeLiaSwapSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBradeLiaSwapSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflated with attach off, so parent only shapes layout params. When attachToParent is
        // true, addView does the attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_flea_market_swap_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBradeLiaSwapSelectBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id tried, so the throw after this block reports exactly the lookup
        // that returned null, such as R.id.rv_data if only that one is absent.
        missingId:
        {
            id = R.id.button_commit;
            GachaButtonViewV4 buttonCommit = ViewBindings.findChildViewById(rootView, id);
            if (buttonCommit == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            ItemCommonTitleBinding _titleBar = ItemCommonTitleBinding.bind(layoutTitle);

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            return new ActivityBradeLiaSwapSelectBinding((ConstraintLayout) rootView, buttonCommit,
                    _titleBar, rvData);
        }
        // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
