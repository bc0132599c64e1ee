/*
 * Binds layout activity_feedback_select_type to ten final fields: the root, a ConstraintLayout, a
 * nested title binding, two image views, a RecyclerView, a refresh container and three text views.
 * inflate builds the tree and calls bind. bind resolves nine ids in order and wraps the include at
 * R.id.include_title in ItemCommonTitleBinding. It throws NullPointerException with the name of
 * the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackSelectTypeBinding implements ViewBinding {
    /**
     * Root, cast from the view passed to bind; the top element of the layout must be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from R.id.cl_customer.
     */
    @NonNull
    public final ConstraintLayout customerLayout;

    /**
     * A nested binding built from the view at R.id.include_title, not that view itself.
     */
    @NonNull
    public final ItemCommonTitleBinding includedTitle;

    /**
     * Bound from R.id.iv_customer_guide.
     */
    @NonNull
    public final ImageView customerGuideImage;

    /**
     * Bound from R.id.iv_to_go_customer.
     */
    @NonNull
    public final ImageView goCustomerImage;

    /**
     * Bound from R.id.rv_data; no adapter or layout manager is set by the binding.
     */
    @NonNull
    public final RecyclerView dataList;

    /**
     * Bound from R.id.swipe_refresh_layout and passed to the constructor as refreshLayout.
     */
    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    /**
     * customerText and customerTime come from R.id.tv_customer and R.id.tv_customer_time.
     */
    @NonNull
    public final TextView customerText;

    @NonNull
    public final TextView customerTime;

    /**
     * Bound from R.id.tv_setting_message.
     */
    @NonNull
    public final TextView settingMessage;

    /**
     * Arguments are stored unchecked. Several adjacent parameters share a type (two ImageViews,
     * three TextViews), so the call in bind must keep this order or fields would silently point at
     * the wrong views.
     */
    public ActivityFeedbackSelectTypeBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout customerLayout,
                                              @NonNull ItemCommonTitleBinding includedTitle,
                                              @NonNull ImageView customerGuideImage,
                                              @NonNull ImageView goCustomerImage,
                                              @NonNull RecyclerView dataList,
                                              @NonNull GachaSwipeRefreshLayout refreshLayout,
                                              @NonNull TextView customerText,
                                              @NonNull TextView customerTime,
                                              @NonNull TextView settingMessage) {
        this.rootView = rootView;
        this.customerLayout = customerLayout;
        this.includedTitle = includedTitle;
        this.customerGuideImage = customerGuideImage;
        this.goCustomerImage = goCustomerImage;
        this.dataList = dataList;
        this.swipeRefreshLayout = refreshLayout;
        this.customerText = customerText;
        this.customerTime = customerTime;
        this.settingMessage = settingMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Attach is off here, so parent only shapes layout params; addView below does any
        // attaching.
        View root = inflater.inflate(R.layout.activity_feedback_select_type, parent, false);
        // parent is dereferenced without a check on this path, so attachToParent true needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackSelectTypeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block past the return. The throw after it then
        // reports id, which still holds the lookup that failed.
        missingId:
        {
            id = R.id.cl_customer;
            ConstraintLayout clCustomer = ViewBindings.findChildViewById(rootView, id);
            if (clCustomer == null) {
                break missingId;
            }

            // Looked up as a plain View first, so a missing include is reported as
            // R.id.include_title before the nested bind runs.
            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            ItemCommonTitleBinding _includedTitle = ItemCommonTitleBinding.bind(includeTitle);

            id = R.id.iv_customer_guide;
            ImageView ivCustomerGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerGuide == null) {
                break missingId;
            }

            id = R.id.iv_to_go_customer;
            ImageView ivToGoCustomer = ViewBindings.findChildViewById(rootView, id);
            if (ivToGoCustomer == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_customer;
            TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomer == null) {
                break missingId;
            }

            id = R.id.tv_customer_time;
            TextView tvCustomerTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerTime == null) {
                break missingId;
            }

            id = R.id.tv_setting_message;
            TextView tvSettingMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingMessage == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new ActivityFeedbackSelectTypeBinding((ConstraintLayout) rootView, clCustomer,
                    _includedTitle, ivCustomerGuide, ivToGoCustomer, rvData, swipeRefreshLayout,
                    tvCustomer, tvCustomerTime, tvSettingMessage);
        }
        // Example: if cl_customer and include_title resolve but iv_customer_guide does not, the
        // message names R.id.iv_customer_guide. getResourceName throws Resources.NotFoundException
        // for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
