/*
 * Binds a layout that is inflated straight into a caller-supplied parent, exposing eight TextViews
 * (titles and descriptions for buy, gold, post and rule) as fields. inflate has no parent-less
 * overload: it adds the inflated content to parent and then binds parent itself. So rootView is
 * the container, not a view created by this inflation. bind checks each child id in a fixed order
 * and fails on the first absent one.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ViewHuaweiCheckTipBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView tvBuyDesc;

    @NonNull
    public final TextView tvBuyTitle;

    @NonNull
    public final TextView tvGoldDesc;

    @NonNull
    public final TextView tvGoldTitle;

    @NonNull
    public final TextView tvPostDesc;

    @NonNull
    public final TextView tvPostTitle;

    @NonNull
    public final TextView tvRuleDesc;

    @NonNull
    public final TextView tvRuleTitle;

    public ViewHuaweiCheckTipBinding(@NonNull View rootView, @NonNull TextView tvBuyDesc,
            @NonNull TextView tvBuyTitle, @NonNull TextView tvGoldDesc,
            @NonNull TextView tvGoldTitle, @NonNull TextView tvPostDesc,
            @NonNull TextView tvPostTitle, @NonNull TextView tvRuleDesc,
            @NonNull TextView tvRuleTitle) {
        this.rootView = rootView;
        this.tvBuyDesc = tvBuyDesc;
        this.tvBuyTitle = tvBuyTitle;
        this.tvGoldDesc = tvGoldDesc;
        this.tvGoldTitle = tvGoldTitle;
        this.tvPostDesc = tvPostDesc;
        this.tvPostTitle = tvPostTitle;
        this.tvRuleDesc = tvRuleDesc;
        this.tvRuleTitle = tvRuleTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHuaweiCheckTipBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so this check makes a null parent fail at once
        // with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this two-argument inflate attaches the result to parent. The ids
        // then sit under parent, which is why bind receives parent rather than the inflate return
        // value.
        inflater.inflate(R.layout.view_huawei_check_tip, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewHuaweiCheckTipBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_buy_desc;
            TextView tvBuyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyDesc == null) {
                break missingId;
            }

            id = R.id.tv_buy_title;
            TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyTitle == null) {
                break missingId;
            }

            id = R.id.tv_gold_desc;
            TextView tvGoldDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldDesc == null) {
                break missingId;
            }

            id = R.id.tv_gold_title;
            TextView tvGoldTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldTitle == null) {
                break missingId;
            }

            id = R.id.tv_post_desc;
            TextView tvPostDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPostDesc == null) {
                break missingId;
            }

            id = R.id.tv_post_title;
            TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPostTitle == null) {
                break missingId;
            }

            id = R.id.tv_rule_desc;
            TextView tvRuleDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleDesc == null) {
                break missingId;
            }

            id = R.id.tv_rule_title;
            TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleTitle == null) {
                break missingId;
            }

            // No cast is applied to rootView, so its type is not checked beyond having all eight
            // ids beneath it.
            return new ViewHuaweiCheckTipBinding(rootView, tvBuyDesc, tvBuyTitle, tvGoldDesc,
                    tvGoldTitle, tvPostDesc, tvPostTitle, tvRuleDesc, tvRuleTitle);
        }
        // Reached only by a break, with id holding the first absent view; for example,
        // tv_gold_desc if both buy views were found. getResourceName turns it into the full
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
