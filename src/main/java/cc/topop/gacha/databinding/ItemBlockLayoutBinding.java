/*
 * Binds the item_block_layout layout, a ConstraintLayout root containing an ImageView background,
 * a GachaRecycleView dataList and a View line. The root is exposed both as rootView and as layout,
 * since bind passes the same instance for both. Inflation produces the tree, and bind resolves
 * iv_bg, rv_data and v_line in that order before constructing the holder.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.GachaRecycleView;

public final class ItemBlockLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView background;
    @NonNull
    public final GachaRecycleView dataList;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final View line;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind passes the same ConstraintLayout as both rootView and layout.
     */
    public ItemBlockLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull ImageView background, @NonNull GachaRecycleView dataList, @NonNull View line) {
        this.rootView = rootView;
        this.layout = layout;
        this.background = background;
        this.dataList = dataList;
        this.line = line;
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent only controls the addView call below; the inflater itself never attaches.
        View root = inflater.inflate(R.layout.item_block_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockLayoutBinding bind(@NonNull View rootView) {
        // The cast happens up front, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any child lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.iv_bg;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.rv_data;
            GachaRecycleView gachaRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (gachaRecycleView != null) {
                // Reaching this step means iv_bg and rv_data were both found; if v_line is
                // missing, id equals R.id.v_line for the message.
                id = R.id.v_line;
                View lineView = ViewBindings.findChildViewById(rootView, id);
                if (lineView != null) {
                    return new ItemBlockLayoutBinding(constraintLayout, constraintLayout, imageView, gachaRecycleView, lineView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
