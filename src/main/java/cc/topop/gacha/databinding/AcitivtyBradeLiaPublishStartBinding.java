/*
 * Binds the views of the acitivty_flea_market_publish_start layout to typed fields. inflate builds
 * the view tree and hands its root to bind. bind looks up the title include, the RecyclerView and
 * the GachaSwipeRefreshLayout by id, and fails fast if any of them is absent. The title include is
 * wrapped in its own ItemCommonTitleBinding, so its inner views are reached through titleBinding.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AcitivtyBradeLiaPublishStartBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView dataList;
    public final GachaSwipeRefreshLayout swipeRefreshLayout;
    public final ItemCommonTitleBinding titleBinding;

    /**
     * Parameter order differs from field order, and bind passes the views in this order, so a new
     * field must be added both to this signature and to the call in bind.
     */
    public AcitivtyBradeLiaPublishStartBinding(ConstraintLayout constraintLayout, ItemCommonTitleBinding itemCommonTitleBinding, RecyclerView recyclerView, GachaSwipeRefreshLayout gachaSwipeRefreshLayout) {
        this.rootView = constraintLayout;
        this.titleBinding = itemCommonTitleBinding;
        this.dataList = recyclerView;
        this.swipeRefreshLayout = gachaSwipeRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() { return this.rootView; }

    /**
     * With a null parent, the layout root's layout_* attributes are not resolved against any
     * parent, and the view is not attached anywhere.
     */
    public static AcitivtyBradeLiaPublishStartBinding inflate(LayoutInflater layoutInflater) { return inflate(layoutInflater, null, false); }

    public static AcitivtyBradeLiaPublishStartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached and added by hand, so bind receives the inflated root
        // rather than the parent. When attachToParent is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.acitivty_flea_market_publish_start, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AcitivtyBradeLiaPublishStartBinding bind(View view) {
        // i always holds the id of the view just looked up, so a null lookup leaves the throw
        // below reporting that id; for example, a layout without rv_data gives a message naming
        // R.id.rv_data.
        int i = R.id.layout_title;
        View findViewById = ViewBindings.findChildViewById(view, i);
        if (findViewById != null) {
            ItemCommonTitleBinding bind = ItemCommonTitleBinding.bind(findViewById);
            i = R.id.rv_data;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.swipe_refresh_layout;
                GachaSwipeRefreshLayout gachaSwipeRefreshLayout = ViewBindings.findChildViewById(view, i);
                if (gachaSwipeRefreshLayout != null) {
                    // The cast throws ClassCastException if the layout's root is not a
                    // ConstraintLayout.
                    return new AcitivtyBradeLiaPublishStartBinding((ConstraintLayout) view, bind, recyclerView, gachaSwipeRefreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
