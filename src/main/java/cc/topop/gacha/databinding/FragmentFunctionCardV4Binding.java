/*
 * Binds the fragment_function_card_v4 layout, which has just two required children: a RecyclerView
 * exposed as dataList and a GachaSwipeRefreshLayout. inflate builds the layout and hands its root
 * to bind, which resolves both by id or throws, naming the one missing.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class FragmentFunctionCardV4Binding implements ViewBinding {
    public final RecyclerView dataList;
    public final ConstraintLayout rootView;
    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    public FragmentFunctionCardV4Binding(ConstraintLayout rootView, RecyclerView rvData, GachaSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.dataList = rvData;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFunctionCardV4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so parent only supplies layout params. The root is added manually
     * when attachToParent is true, which requires parent to be non-null.
     */
    public static FragmentFunctionCardV4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_function_card_v4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rv_data is looked up first, so when both ids are missing, the error names rv_data.
     */
    public static FragmentFunctionCardV4Binding bind(View rootView) {
        int id = R.id.rv_data;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.swipe_refresh_layout;
            GachaSwipeRefreshLayout gachaSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (gachaSwipeRefreshLayout != null) {
                // The root is cast to ConstraintLayout only after both lookups succeed. Any other
                // root type throws ClassCastException at this point.
                return new FragmentFunctionCardV4Binding((ConstraintLayout) rootView, recyclerView, gachaSwipeRefreshLayout);
            }
        }
        // id still holds whichever of the two lookups returned null, and its resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
