/*
 * Binds item_classify_head_view into a parent supplied by the caller. inflate adds the layout's
 * content to viewGroup, and bind then finds a ConstraintLayout, a ClassifyHeadButtonView and a
 * RecommendSortLayout inside it. The parent is kept as a plain View root, so getRoot returns
 * whatever view bind was given.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.home.view.ClassifyHeadButtonView;
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendSortLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClassifyHeadViewBinding implements ViewBinding {
    public final View a;
    public final ConstraintLayout filterLayout;
    public final ClassifyHeadButtonView homeButton;
    public final RecommendSortLayout sortLayout;

    public ItemClassifyHeadViewBinding(View view, ConstraintLayout constraintLayout, ClassifyHeadButtonView classifyHeadButtonView, RecommendSortLayout recommendSortLayout) {
        this.a = view;
        this.filterLayout = constraintLayout;
        this.homeButton = classifyHeadButtonView;
        this.sortLayout = recommendSortLayout;
    }

    /**
     * The lookup order is fl_filter_layout, home_button, rsl_sort_layout. For example, with the
     * first two present and rsl_sort_layout absent, the exception names rsl_sort_layout.
     */
    public static ItemClassifyHeadViewBinding bind(View view) {
        int i = R.id.fl_filter_layout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.home_button;
            ClassifyHeadButtonView classifyHeadButtonView = ViewBindings.findChildViewById(view, i);
            if (classifyHeadButtonView != null) {
                i = R.id.rsl_sort_layout;
                RecommendSortLayout recommendSortLayout = ViewBindings.findChildViewById(view, i);
                if (recommendSortLayout != null) {
                    // The root is not cast, so any View that contains the three children binds.
                    return new ItemClassifyHeadViewBinding(view, constraintLayout, classifyHeadButtonView, recommendSortLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * viewGroup is required because the layout is inflated into it; a null viewGroup throws with
     * the message parent before anything is inflated.
     */
    public static ItemClassifyHeadViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.item_classify_head_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.a;
    }
}
