/*
 * Binds the trade item layout: a ConstraintLayout root with a cover image, a background image and
 * six text views for caption, store link, product name, price, source name and trade type. inflate
 * creates the root, attaches it only on request, and hands it to bind. bind resolves the eight
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * All fields are final and set once by the constructor, so the binding holds the same views for
 * its whole life.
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
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostTradeV4Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final TextView tvCaption;

    @NonNull
    public final TextView tvJumpUserStore;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvProductSourceName;

    @NonNull
    public final TextView tvTradeTypeDesc;

    /**
     * Typed as an ImageView although its name and id, R.id.v_bg, use the v prefix, so the layout
     * must declare an ImageView (or subclass) there.
     */
    @NonNull
    public final ImageView vBg;

    /**
     * Stores the references without checking them; bind is the route that guarantees none is null.
     */
    public ItemPostTradeV4Binding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivCover, @NonNull TextView tvCaption,
            @NonNull TextView tvJumpUserStore, @NonNull TextView tvProductName,
            @NonNull TextView tvProductPrice, @NonNull TextView tvProductSourceName,
            @NonNull TextView tvTradeTypeDesc, @NonNull ImageView vBg) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvCaption = tvCaption;
        this.tvJumpUserStore = tvJumpUserStore;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvProductSourceName = tvProductSourceName;
        this.tvTradeTypeDesc = tvTradeTypeDesc;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostTradeV4Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root has no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostTradeV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only contributes layout params at this point. Attaching happens next
        // and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_post_trade_v4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses ViewBindings.findChildViewById, which searches only the descendants of rootView. For
     * example, a layout lacking R.id.tv_product_price passes four lookups and then throws naming
     * that id.
     */
    @NonNull
    public static ItemPostTradeV4Binding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id still set to the id being searched.
        missingId: {
            id = R.id.iv_cover;
            RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_caption;
            TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvCaption == null) {
                break missingId;
            }

            id = R.id.tv_jump_user_store;
            TextView tvJumpUserStore = ViewBindings.findChildViewById(rootView, id);
            if (tvJumpUserStore == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_product_price;
            TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_source_name;
            TextView tvProductSourceName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductSourceName == null) {
                break missingId;
            }

            id = R.id.tv_trade_type_desc;
            TextView tvTradeTypeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeTypeDesc == null) {
                break missingId;
            }

            // The last lookup: once R.id.v_bg is found, all eight children are known to exist.
            id = R.id.v_bg;
            ImageView vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here; any other root type throws
            // ClassCastException.
            return new ItemPostTradeV4Binding((ConstraintLayout) rootView, ivCover, tvCaption,
                    tvJumpUserStore, tvProductName, tvProductPrice, tvProductSourceName,
                    tvTradeTypeDesc, vBg);
        }
        // The missing id is turned into its resource name so the message identifies the exact
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
