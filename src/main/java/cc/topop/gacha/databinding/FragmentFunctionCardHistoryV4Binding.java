/*
 * Holds typed references to the list, refresh container and four text views of the
 * fragment_function_card_history_v4 layout. inflate builds the layout and passes its root to bind.
 * bind resolves six children by id in a fixed order and either returns a filled instance or
 * throws, naming the first missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class FragmentFunctionCardHistoryV4Binding implements ViewBinding {
    public final RecyclerView dataList;
    public final ConstraintLayout rootView;
    public final GachaSwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvCue;
    public final TextView tvPerspective;
    public final TextView tvPurchase;
    public final TextView tvRepick;

    /**
     * Four TextView parameters sit in a row, so their order must match the fields; a swap compiles
     * but puts the wrong view behind, for example, tvPurchase. The view found at rv_data is
     * exposed as dataList.
     */
    public FragmentFunctionCardHistoryV4Binding(ConstraintLayout rootView, RecyclerView rvData, GachaSwipeRefreshLayout swipeRefreshLayout, TextView tvCue, TextView tvPerspective, TextView tvPurchase, TextView tvRepick) {
        this.rootView = rootView;
        this.dataList = rvData;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCue = tvCue;
        this.tvPerspective = tvPerspective;
        this.tvPurchase = tvPurchase;
        this.tvRepick = tvRepick;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFunctionCardHistoryV4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false so parent only provides layout params. Attaching is done here by
     * hand, and it requires a non-null parent when attachToParent is true.
     */
    public static FragmentFunctionCardHistoryV4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_function_card_history_v4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFunctionCardHistoryV4Binding bind(View rootView) {
        // id tracks the lookup in progress. On the first null result, the search stops and the
        // message reports that id. If tv_cue is missing, for instance, tv_perspective and later
        // ids are never looked up.
        int id = R.id.rv_data;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.swipe_refresh_layout;
            GachaSwipeRefreshLayout gachaSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (gachaSwipeRefreshLayout != null) {
                id = R.id.tv_cue;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.tv_perspective;
                    TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        id = R.id.tv_purchase;
                        TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                        if (textView3 != null) {
                            id = R.id.tv_repick;
                            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                            if (textView4 != null) {
                                // The root is cast only here, after every lookup has succeeded. A
                                // root that is not a ConstraintLayout passes all six lookups and
                                // then throws ClassCastException.
                                return new FragmentFunctionCardHistoryV4Binding((ConstraintLayout) rootView, recyclerView, gachaSwipeRefreshLayout, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the id that failed, so the message points at the missing
        // view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
