/*
 * Binds item_bottom_navigation_layout_item by inflating it straight into a required parent and
 * then reading the views from that parent, so rootView is the parent itself rather than a new
 * root. bind finds iv_image, tv_text, view_image_right and view_title_notify_red_point, and wraps
 * the last in its own NotifyRedPointBinding through that class's bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemBottomNavigationLayoutItemBinding implements ViewBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView text;
    @NonNull
    public final View imageRight;
    /**
     * A nested binding for the red point view rather than the view itself; the red point's own
     * children are reached through that binding.
     */
    @NonNull
    public final NotifyRedPointBinding titleRedPoint;

    public ItemBottomNavigationLayoutItemBinding(@NonNull View rootView, @NonNull ImageView image, @NonNull TextView text, @NonNull View imageRight, @NonNull NotifyRedPointBinding titleRedPoint) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
        this.imageRight = imageRight;
        this.titleRedPoint = titleRedPoint;
    }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBottomNavigationLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent != null) {
            // The two-argument inflate attaches the layout to parent, so there is no attach flag
            // and no detached variant, and bind then searches parent's subtree.
            inflater.inflate(R.layout.item_bottom_navigation_layout_item, parent);
            return bind(parent);
        }
        // A null parent, despite the annotation, ends here with a NullPointerException whose
        // message is just parent.
        throw new NullPointerException("parent");
    }

    @NonNull
    public static ItemBottomNavigationLayoutItemBinding bind(@NonNull View rootView) {
        int id = R.id.iv_image;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.tv_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.view_image_right;
                View imageRightView = ViewBindings.findChildViewById(rootView, id);
                if (imageRightView != null) {
                    // The red point child is located like the others but is then handed to
                    // NotifyRedPointBinding.bind instead of being stored as a plain View.
                    id = R.id.view_title_notify_red_point;
                    View redPointView = ViewBindings.findChildViewById(rootView, id);
                    if (redPointView != null) {
                        return new ItemBottomNavigationLayoutItemBinding(rootView, imageView, textView, imageRightView, NotifyRedPointBinding.bind(redPointView));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
