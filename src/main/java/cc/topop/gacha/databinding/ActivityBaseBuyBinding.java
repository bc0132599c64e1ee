/*
 * Gives typed access to the views of the activity_base_buy layout so callers never look them up by
 * id. Both inflate overloads create the layout and pass it to bind. bind finds each required child
 * in a fixed order, binds the two included layouts through their own binding classes, and builds
 * the instance. The first child it cannot find stops the chain with an exception that names its
 * id. Every field is final and set once in the constructor.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.machineboxv2.view.FreeShippingTipView;

public final class ActivityBaseBuyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FreeShippingTipView postageTipLayout;

    /**
     * bottomLayout and bottomBar are two names for one BuyBottomLayoutBinding, both set from the
     * i_bottom include, so they always point at the same views.
     */
    @NonNull
    public final BuyBottomLayoutBinding bottomLayout;

    @NonNull
    public final BuyBottomLayoutBinding bottomBar;

    @NonNull
    public final RecyclerView recyclerData;

    @NonNull
    public final ItemCommonTitleBinding titleLayout;

    @NonNull
    public final TextView alreadySelectText;

    /**
     * Arguments come in bind's lookup order: the tip view from cl_postage_tip_layout, the bottom
     * binding from i_bottom, the list from recy_data, the title binding from title_layout, and the
     * text from tv_already_select.
     */
    public ActivityBaseBuyBinding(@NonNull LinearLayout linearLayout, @NonNull FreeShippingTipView freeShippingTipView, @NonNull BuyBottomLayoutBinding buyBottomLayoutBinding, @NonNull RecyclerView recyclerView, @NonNull ItemCommonTitleBinding itemCommonTitleBinding, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.postageTipLayout = freeShippingTipView;
        this.bottomLayout = buyBottomLayoutBinding;
        this.bottomBar = buyBottomLayoutBinding;
        this.recyclerData = recyclerView;
        this.titleLayout = itemCommonTitleBinding;
        this.alreadySelectText = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBaseBuyBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so a null result that falls through to the throw
        // reports that view. For example, with no recy_data child, id equals R.id.recy_data at the
        // throw.
        int id = R.id.cl_postage_tip_layout;
        FreeShippingTipView freeShippingTipView = ViewBindings.findChildViewById(view, R.id.cl_postage_tip_layout);
        if (freeShippingTipView != null) {
            id = R.id.i_bottom;
            View bottomView = ViewBindings.findChildViewById(view, R.id.i_bottom);
            if (bottomView != null) {
                BuyBottomLayoutBinding buyBottomLayoutBindingBind = BuyBottomLayoutBinding.bind(bottomView);
                id = R.id.recy_data;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recy_data);
                if (recyclerView != null) {
                    id = R.id.title_layout;
                    View titleView = ViewBindings.findChildViewById(view, R.id.title_layout);
                    if (titleView != null) {
                        ItemCommonTitleBinding itemCommonTitleBindingBind = ItemCommonTitleBinding.bind(titleView);
                        id = R.id.tv_already_select;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_already_select);
                        if (textView != null) {
                            // The root passed to bind must itself be a LinearLayout, or this cast
                            // throws ClassCastException.
                            return new ActivityBaseBuyBinding((LinearLayout) view, freeShippingTipView, buyBottomLayoutBindingBind, recyclerView, itemCommonTitleBindingBind, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityBaseBuyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBaseBuyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view. Attaching happens below only when z is true, and in that case viewGroup must
        // be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.activity_base_buy, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
