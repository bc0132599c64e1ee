/*
 * Gives typed access to a ConstraintLayout root that holds an inner ConstraintLayout, an arrow
 * image and a text view. Calls flow from the inflate overloads into bind, which resolves the three
 * children in order and builds the binding. If any child is absent, bind throws instead of
 * returning a partly filled object.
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

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutPayWechatMiniStyleBgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A separate child container found by id, unlike bindings whose container field is the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout clWechatPayToMini;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvTogoWechatMiniPay;

    public ItemLayoutPayWechatMiniStyleBgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clWechatPayToMini, @NonNull ImageView ivArrow,
            @NonNull TextView tvTogoWechatMiniPay) {
        this.rootView = rootView;
        this.clWechatPayToMini = clWechatPayToMini;
        this.ivArrow = ivArrow;
        this.tvTogoWechatMiniPay = tvTogoWechatMiniPay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutPayWechatMiniStyleBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutPayWechatMiniStyleBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but without attaching gives the root parent-based layout
        // params, while still returning the root view for bind to cast.
        View root = inflater.inflate(R.layout.item_layout_pay_wechat_mini_style_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutPayWechatMiniStyleBgBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cl_wechat_pay_to_mini;
            // The inner container is searched for among the root's children and their descendants.
            // The root is not itself a candidate even if it carried this id.
            ConstraintLayout clWechatPayToMini = ViewBindings.findChildViewById(rootView, id);
            if (clWechatPayToMini == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_togo_wechat_mini_pay;
            TextView tvTogoWechatMiniPay = ViewBindings.findChildViewById(rootView, id);
            if (tvTogoWechatMiniPay == null) {
                break missingId;
            }

            return new ItemLayoutPayWechatMiniStyleBgBinding((ConstraintLayout) rootView,
                    clWechatPayToMini, ivArrow, tvTogoWechatMiniPay);
        }
        // With the arrow missing, id holds R.id.iv_arrow at the break, so the message names
        // iv_arrow and not the text view checked after it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
